// Stand-in for the maker's upload SDK: the log sink it writes to (the app hands one in).
package upload.api;

public interface UploadLogger {
    void e(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);
}
