/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webcore;

/**
 * The container side of file choosers, downloads and the scheme calls a page makes.
 */
public interface ChooserHost {
    void openPicChooseDialog(Object arg1, Object arg2, String arg3);

    void openAudioChoose(Object arg1, Object arg2);

    void reportSchemeForH5(String url, String sourceApp);

    void recordVideo(Object arg1, Object arg2);

    boolean isAlive();

    void dispatchJsCall(String data);

    void dispatchOtherCall(String data);

    void startExternalSchema(String url);

    boolean checkExternalSchema(String url);

    boolean checkTourist(String url);

    void startDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

    void setUrl(String url);

    void aiSeeFeedback(String response);
}
