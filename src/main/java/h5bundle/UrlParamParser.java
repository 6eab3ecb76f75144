package h5bundle;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * One web view's offline bundle state: the project its page belongs to and the loading page it
 * shows while that project downloads.
 */
public class UrlParamParser {
    private final WeakReference<WebView> webView;
    public String project;
    public boolean showLoadingPage = false;
    public String loadingPageUrl;

    public UrlParamParser(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    public Context getContext() {
        WebView view = webView.get();
        return view == null ? null : view.getContext();
    }
}
