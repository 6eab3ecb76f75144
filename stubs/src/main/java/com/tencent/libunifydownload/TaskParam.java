// Stand-in for the maker's unified downloader (com.tencent.libunifydownload): what to download.
package com.tencent.libunifydownload;

public final class TaskParam {
    public enum TaskPriority { TASK_PRIOTITY_NORMAL, TASK_PRIOTITY_HIGH }

    final String url;
    final String filePath;
    final String taskTag;
    final TaskPriority priority;

    private TaskParam(Builder builder) {
        url = builder.url;
        filePath = builder.filePath;
        taskTag = builder.taskTag;
        priority = builder.priority;
    }

    public static final class Builder {
        private String url;
        private String filePath;
        private String taskTag;
        private TaskPriority priority = TaskPriority.TASK_PRIOTITY_NORMAL;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder taskTag(String taskTag) {
            this.taskTag = taskTag;
            return this;
        }

        public Builder priority(TaskPriority priority) {
            this.priority = priority;
            return this;
        }

        public TaskParam build() {
            return new TaskParam(this);
        }
    }
}
