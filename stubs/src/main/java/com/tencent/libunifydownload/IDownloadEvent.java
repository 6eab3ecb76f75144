// Stand-in for the maker's unified downloader (com.tencent.libunifydownload): a task's events.
package com.tencent.libunifydownload;

import java.util.Map;

public interface IDownloadEvent {
    default void onDownloadStart(long taskId, TaskInfo taskInfo) {
    }

    default void onHttpHeaderResp(long taskId, TaskInfo taskInfo, int httpCode, Map<String, String> respHeaderMap) {
    }

    default void onStreamData(long taskId, TaskInfo taskInfo, byte[] data, long dataLen, long offset) {
    }

    /** percentage runs from 0 to 100. */
    default void onDownloadProgress(long taskId, TaskInfo taskInfo, double percentage) {
    }

    void onDownloadSuccess(long taskId, TaskInfo taskInfo);

    void onDownloadFail(long taskId, TaskInfo taskInfo, int errorCode);
}
