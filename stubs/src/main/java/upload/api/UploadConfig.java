// Stand-in for the maker's upload SDK: what the SDK asks of the app for one upload. The app sends
// the SDK's pre-upload (stage 0) and post-upload (stage 1) requests over its own connection and
// hands each answer back through UploadManager.f; the post-upload answer goes to
// processUploadPackageFinishRsp.
package upload.api;

public interface UploadConfig {
    boolean sendQnuRequest(int stage, String command, byte[] reqData, int timeout);

    void report(int cmdId, String desc, int extra);

    boolean isNetV6();

    String getUploadContentType();

    String getTestServerAddr(int type);

    void processUploadInfo(String key, String value);

    String getConfigServerIPs();

    String getConfigServerDomain();

    String getConfigServerPorts();

    byte[] getControlPackageData();

    byte[] getUploadPackageData(boolean isCommit, long cmdId);

    boolean processUploadPackageFinishRsp(byte[] rspData);

    byte[] getControlInfoData();

    default long getCounter() {
        return 0L;
    }

    default String getConfigValue(String key, String defValue) {
        return defValue;
    }

    default boolean isEnabled() {
        return false;
    }
}
