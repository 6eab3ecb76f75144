/*
 * Returns results either as a JSON object or as a callback id with data.
 */
package web.bridge;

import org.json.JSONObject;

public interface BridgeCallback {
    void callback(JSONObject jsonObject);

    void callback(String callbackId, String data);
}
