/*
 * Fallback callback that drops every result and logs an error. The id-and-data form also reports
 * use_default_err for that id.
 */
package web.bridge;

import org.json.JSONObject;

public class DefaultBridgeCallback implements BridgeCallback {

    @Override
    public void callback(JSONObject jsonObject) {
        app.display.WebLog.error("BridgeCallbackDefault", "callBack err");
    }

    @Override
    public void callback(String callbackId, String data) {
        app.display.WebLog.error("BridgeCallbackDefault", "callBack err");
        BridgeReport.reportCallback(callbackId, "use_default_err");
    }
}
