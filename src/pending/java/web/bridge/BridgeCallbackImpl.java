package web.bridge;

import org.json.JSONObject;

/**
 * Passes both callback forms straight to the wrapped web view; the id form is logged first.
 */
public class BridgeCallbackImpl implements BridgeCallback {
    public final BridgeHost webView;

    public BridgeCallbackImpl(BridgeHost webView) {
        this.webView = webView;
    }

    @Override
    public void callback(JSONObject jsonObject) {
        webView.callback(jsonObject);
    }

    @Override
    public void callback(String callbackId, String data) {
        app.display.WebLog.info("BridgeCallbackImpl", "callback: cmd=" + callbackId + ", msg=" + data);
        webView.callback(callbackId, data);
    }
}
