// Stand-in for the maker's unified downloader (com.tencent.libunifydownload): a task id out-parameter.
package com.tencent.libunifydownload;

public final class TaskIdObj {
    long taskId;

    public long getTaskId() {
        return taskId;
    }
}
