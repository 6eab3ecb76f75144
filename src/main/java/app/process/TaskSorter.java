/*
 * Orders tasks so that every parent comes before its children, using Kahn's algorithm on in-degree
 * counts. A first pass seeds each task's count from its parent list, gives it an empty child list
 * in the caller's nextMap, and queues tasks that have no parents. A second pass fills those child
 * lists. Draining the queue then lowers each child's count and queues the child when the count
 * reaches zero. If any task is never reached, it throws and lists those tasks. The caller's
 * nextMap is left holding the finished child lists.
 */
package app.process;

import app.init2.ModularDispatcher;
import app.init3.MutableValue;
import init.task.Task;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通过拓扑排序（入度递减计数）对任务排序
 *
 */
public class TaskSorter {

    /**
     * 任务拓扑排序
     *
     * @param taskMap 待排序的任务列表
     * @param nextMap 拓扑排序的拓扑图
     * @return 拓扑排序后的任务结果集
     */
    public static List<Task> topologicalSort(Map<String, Task> taskMap, HashMap<String, List<String>> nextMap,  ModularDispatcher moduleDispatcher) {
        // 存入排列后的拓扑任务列表
        List<Task> sortedTasks = new ArrayList<>();
        // 入度表
        Map<String, MutableValue> entryDegrees = new HashMap<>();
        // 可以运行的任务id队列
        ArrayDeque<String> queue = new ArrayDeque<>();

        for (Task task : taskMap.values()) {
            // A null parent list counts as zero. A parent named twice counts twice and also gets
            // the child added twice, so the counts still reach zero. Root order follows the
            // iteration order of taskMap.
            entryDegrees.put(task.id(), new MutableValue(task.getParents() == null ? 0 : task.getParents().size()));
            nextMap.put(task.id(), new ArrayList<>());
            // 找寻入度为0的任务（根任务）
            if (entryDegrees.get(task.id()).getValue() == 0) {
                queue.offer(task.id());
            }
        }

        // 构建图结构的任务邻近列表
        for (Task task : taskMap.values()) {
            List<String> parents = task.getParents();
            if (parents != null) {
                for (String parent : parents) {
                    List<String> nexts = nextMap.get(parent);
                    if (nexts == null) {
                        // A parent with no entry in nextMap fails at once. The message names the
                        // scheduler, the condition states, the child and the missing parent.
                        throw new RuntimeException("进程：" + moduleDispatcher.getScheduler().getName() +
                                "\n" + "条件集：" + moduleDispatcher.getConditionStates().toString() + "\n" + "任务：" + task.id() + "依赖的父任务：" + parent + "没有注册！");
                    }
                    nexts.add(task.id());
                }
            }
        }
        // 遍历拓扑
        while (!queue.isEmpty()) {
            // Example: A has no parents, B has [A], C has [A, B]. The counts start at A0, B1, C2
            // and the queue holds A. Polling A drops B to 0 (queued) and C to 1. Polling B drops C
            // to 0. The result is A, B, C.
            String id = queue.poll();
            Task task = taskMap.get(id);
            sortedTasks.add(task);
            for (String nextId : nextMap.get(id)) {
                MutableValue value = entryDegrees.get(nextId);
                value.setValue(value.getValue() - 1);
                if (value.getValue() == 0) {
                    queue.offer(nextId);
                }
            }
        }
        // Tasks in a cycle never reach zero, so they are never added. A shorter sorted list is how
        // a cycle shows up.
        if (sortedTasks.size() != taskMap.size()) {
            ArrayList<Task> lostedTask = new ArrayList<>();
            for (Task task : taskMap.values()) {
                if(!sortedTasks.contains(task)) {
                    lostedTask.add(task);
                }
            }
            StringBuilder builder = new StringBuilder();
            builder.append("以下任务存在循环依赖：\n");
            for (Task task : lostedTask) {
                builder.append(task.id() + "-->" + task.getParents() +"\n");
            }
            throw new RuntimeException(builder.toString());
        }
        return sortedTasks;
    } //~ topologicalSort

}
