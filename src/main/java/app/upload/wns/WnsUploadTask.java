/*
 * Supplies upload configuration whose request stages travel over a WnsClient. sendQnuRequest picks
 * the pre- or post-upload command by stage and sends the payload. When the answer arrives, it
 * passes the WNS code, business code, message and body, with the stored task id, to
 * UploadManager.f. The uid given at construction identifies the user in every request, and
 * UploadHelper reads it through getUid. Most other UploadConfig members return null or do nothing.
 */
package app.upload.wns;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.ipc.RemoteCallback.TransferCallback;
import com.tencent.wns.ipc.RemoteData.TransferArgs;
import com.tencent.wns.ipc.RemoteData.TransferResult;
import com.lordaren.karaoke.upload.UploadManager;

import upload.api.UploadConfig;

public abstract class WnsUploadTask implements UploadConfig {
    /**
     * Read when a response arrives, not when the request is sent, so an id set after sending still
     * reaches the callback; UploadHelper sets it under this task's lock, which the answer waits for.
     */
    private long mTaskId = 0L;
    /**
     * Sent both as the string uid and as the numeric account uin of each request.
     */
    private long mUid;
    private WnsClient mWnsClient;
    private String mPreUploadCmd;
    private String mPostUploadCmd;

    public WnsUploadTask(WnsClient wnsClient, String preUploadCmd, String postUploadCmd, long uid) {
        this.mWnsClient = wnsClient;
        this.mPreUploadCmd = preUploadCmd;
        this.mPostUploadCmd = postUploadCmd;
        this.mUid = uid;
    }

    private boolean sendWnsRequest(final String command, byte[] reqData, int timeout, final TransferCallback stage) {
        // Returns false without sending when no client was given; true below only means the
        // request was handed to transfer, not that it was answered.
        if (this.mWnsClient == null) return false;
        String uid = Long.toString(this.mUid);
        TransferArgs args = new TransferArgs();
        args.setUid(uid);
        args.setAccountUin(this.mUid);
        /** 发送的二进制数据 */
        args.setBusiData(reqData);
        /** 服务名字 */
        args.setCommand(command);
        args.setNeedCompress(true);
        args.setRetryCount(0);
        args.setRetryFlag(0);
        // Current time in milliseconds fills the retry package id.
        args.setRetryPkgId(System.currentTimeMillis());
        // timeout is taken in seconds and converted to milliseconds, e.g. 15 becomes 15000.
        args.setTimeout(timeout * 1000);
        args.setTlvFlag(false);
        args.setPriority((byte) 0);
        args.setRetrySend(true);
        this.mWnsClient.transfer(args, stage);
        return true;
    }

    @Override
    /** 发送 request */
    public final boolean sendQnuRequest(int stage, String command, byte[] reqData, int timeout) {
        // Stage 0 selects the pre-upload command and every other stage the post-upload one; the
        // step is captured so the answer reports the stage it belongs to.
        int step = stage;
        return sendWnsRequest(step == 0 ? this.mPreUploadCmd : this.mPostUploadCmd, reqData, timeout, new TransferCallback() {
                @Override
                public void onTransferFinished(TransferArgs transferArgs, TransferResult rsp) {
                    int _wnsReturn = rsp.getWnsCode();
                    int errorCode = rsp.getBizCode();
                    String errorMsg = rsp.getBizMsg();
                    byte[] responseData = rsp.getBizBuffer();
                    long taskId;
                    synchronized (WnsUploadTask.this) {
                        taskId = mTaskId;
                    }
                    UploadManager.f(taskId, step, _wnsReturn, errorCode, errorMsg, responseData);
                }
            });
    }

    /**
     * Accepts report calls and discards them.
     */
    @Override
    public final void report(int cmdId, String desc, int extra) {
    }

    @Override
    public boolean isNetV6() {
        // Without a client the connection is reported as not IPv6.
        if (this.mWnsClient == null) return false;
        return this.mWnsClient.isNetV6();
    }

    @Override
    public String getUploadContentType() {
        return null;
    }

    @Override
    public final String getTestServerAddr(int type) {
        return null;
    }

    @Override
    public void processUploadInfo(String key, String value) {
    }

    @Override
    public final String getConfigServerIPs() {
        return null;
    }

    @Override
    public final String getConfigServerDomain() {
        return null;
    }

    @Override
    public final String getConfigServerPorts() {
        return null;
    }

    @Override
    public final byte[] getControlPackageData() {
        return null;
    }

    @Override
    public final byte[] getUploadPackageData(boolean isCommit, long cmdId) {
        return null;
    }

    public long getUid() {
        return mUid;
    }

    public void setTaskId(long taskId) {
        this.mTaskId = taskId;
    }

}
