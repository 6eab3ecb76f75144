// Stand-in for the maker's unified downloader (com.tencent.libunifydownload): a running task.
package com.tencent.libunifydownload;

public final class TaskInfo {
    public final String url;
    public final String filePath;

    TaskInfo(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }
}
