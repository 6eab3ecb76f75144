/*
 * Builds the web view container configuration on request. Each get call installs a new
 * TownWebViewEnvImpl into TownWebViewApi, then returns a config that uses the application context,
 * enables H5 bundles and both system and X5 web views, keeps a system web view pool of two, and
 * sets a custom bridge that passes each web view and its parent to configureWebView.
 */
package webview2;

import android.view.ViewGroup;

import app.context2.AppContext;

import bridge2.TownWebViewEnvImpl;

import com.lordaren.modular.component.webview.TownWebViewApi;
import com.lordaren.modular.component.webview.WebViewContainerConfig;
import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

import provider.Provider2;

public class WebViewConfigProvider implements Provider2<WebViewContainerConfig> {
    public static void configureWebView(BaseKaraWebView webView, ViewGroup parent) {
    }

    @Override
    public WebViewContainerConfig get() {
        TownWebViewApi.INSTANCE.setTownWebViewEnv(new TownWebViewEnvImpl());
        WebViewContainerConfig.Builder builder = new WebViewContainerConfig.Builder();
        builder.setMContext(AppContext.getContext());
        builder.setMEnableH5Bundle(true);
        builder.setMEnableSystemWebView(true);
        builder.setMEnableX5WebView(true);
        builder.setMSysWebViewInstancePoolSize(2);
        builder.setMICustomWebBridge((webView, parent) -> {
            configureWebView(webView, parent);
        });
        return builder.build();
    }
}
