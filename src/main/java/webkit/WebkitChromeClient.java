/*
 * Adapts WebView chrome events for the app: console messages, alerts, progress, titles and file
 * choosers are logged through WebLog and passed on to a ChromeCallback or a ChooserHost. Both are
 * held by weak reference, so this client does not keep them reachable, and each handler that uses
 * one checks whether it has been cleared. Callbacks receive payload, an IWebView, in place of the
 * raw WebView. The super calls go to BaseChromeClient, which is built with the plugin engine.
 */
package webkit;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import webcore.ChooserHost;
import webcore.ChromeCallback;
import webcore.IWebView;
import plugin.PluginEngine;
import app.display.WebLog;

import java.lang.ref.WeakReference;

public class WebkitChromeClient extends BaseChromeClient {
    public WeakReference<ChromeCallback> callbackRef;
    public IWebView payload;
    public WeakReference<ChooserHost> activityRef;

    public WebkitChromeClient(PluginEngine pluginEngine, WeakReference<ChromeCallback> callbackRef, IWebView payload, WeakReference<ChooserHost> activityRef) {
        super(pluginEngine);
        this.callbackRef = callbackRef;
        this.payload = payload;
        this.activityRef = activityRef;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        if (cm != null) {
            String msg = cm.message();
            // Only the first 300 characters are logged; the full message still goes to the super
            // call.
            if (msg.length() > 300) {
                msg = msg.substring(0, 300);
            }
            WebLog.info("ChromeClientForWebkit", "onConsoleMessage, ConsoleMessage: " + msg);
            return super.onConsoleMessage(cm);
        }
        WebLog.info("ChromeClientForWebkit", "onConsoleMessage, ConsoleMessage is null");
        return false;
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        WebLog.info("ChromeClientForWebkit", "onJsAlert, url: " + url + ", message: " + message);
        // If the host is gone or not alive, or the callback is gone, the alert is cancelled and
        // true is returned, so the page continues without a dialog. Otherwise the callback's
        // answer decides.
        ChooserHost act = activityRef.get();
        if (act != null && act.isAlive()) {
            ChromeCallback chromeCallback = callbackRef.get();
            if (chromeCallback != null) {
                boolean alertRet = chromeCallback.onJsAlert(payload, url, message, result);
                WebLog.info("ChromeClientForWebkit", "call super onJsAlert, res: " + alertRet);
                return alertRet;
            }
        }
        WebLog.info("ChromeClientForWebkit", "activity not available while onJsAlert");
        result.cancel();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebLog.info("ChromeClientForWebkit", "onProgressChanged:" + newProgress);
        // The superclass handles the event before the callback hears of it.
        super.onProgressChanged(view, newProgress);
        ChromeCallback chromeCallback = callbackRef.get();
        if (chromeCallback != null) {
            chromeCallback.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        WebLog.info("ChromeClientForWebkit", "onReceivedTitle title: " + title);
        super.onReceivedTitle(view, title);
        ChromeCallback chromeCallback = callbackRef.get();
        if (chromeCallback != null) {
            chromeCallback.onReceivedTitle(payload, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        WebLog.info("ChromeClientForWebkit", "openFileChooser >= 5.0");
        ChooserHost act = activityRef.get();
        if (act != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes.length > 0 && acceptTypes[0].equalsIgnoreCase("video/*")) {
                act.openPicChooseDialog(null, valueCallback, "video/*");
            } else if (acceptTypes.length > 0 && acceptTypes[0].equalsIgnoreCase("audio/*")) {
                act.openAudioChoose(null, valueCallback);
            } else if (acceptTypes.length > 0 && acceptTypes[0].contains("video")) {
                act.recordVideo(null, valueCallback);
            } else {
                act.openPicChooseDialog(null, valueCallback, acceptTypes.length > 0 ? acceptTypes[0] : null);
            }
            return true;
        }
        // With no host the callback still receives null, as WebView expects once true is returned,
        // so a later chooser request can start.
        valueCallback.onReceiveValue(null);
        return true;
    }
}
