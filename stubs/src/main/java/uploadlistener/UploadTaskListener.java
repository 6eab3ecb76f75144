// Stand-in for the maker's upload SDK: what an upload task tells its caller.
package uploadlistener;

public interface UploadTaskListener {
    void onConnected(long taskId, String ip);

    void onProgress(long taskId, long sendSize, long totalSize);

    void onSucceed(long taskId, long totalSize);

    void onFailed(long taskId, int errCode, int subErrCode, String errMsg, int retryCount, int coolTime,
                  String coolMsg, String jumpUrl);

    void onCanceled(long taskId, int flag, int tryCount);

    void onStateChanged(long taskId, int newState);

    void onControlRsp(long taskId, long updateTime);
}
