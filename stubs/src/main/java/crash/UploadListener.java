// Stand-in for the maker's crash reporter SDK (called here under the package "crash"): the upload of
// saved reports to the maker's server.
package crash;

public interface UploadListener {
    void onUploadStart(int requestKey);

    void onUploadEnd(int requestKey, int errorCode, long sent, long received, boolean success, String message);
}
