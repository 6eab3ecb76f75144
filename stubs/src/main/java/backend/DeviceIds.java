/*
 * Stand-in for the device-id (OStar) proxy that the report task asks on a first run, served at
 * /trpc/proxy by the backend's HTTP server (Files). The request body is {"app", "os",
 * "qimeiParams": the SDK's token, a JSON object of the device's parameters}; the answer is
 * {"code": 0, "data": "{\"data\": {\"q16\": ..., \"q36\": ...}}"}, two ids made from the device's
 * Android id (16 hex digits and a 36-character UUID), the same for the same device.
 */
package backend;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class DeviceIds {
    private DeviceIds() {
    }

    /** The answer, or null (not found) for a request that is no device-id request. */
    static byte[] answer(byte[] request) {
        try {
            JSONObject params = new JSONObject(new String(request, StandardCharsets.UTF_8)).getJSONObject("qimeiParams");
            String q36 = UUID.nameUUIDFromBytes(("device:" + params.optString("androidId")).getBytes(StandardCharsets.UTF_8)).toString();
            JSONObject ids = new JSONObject().put("q16", q36.replace("-", "").substring(0, 16)).put("q36", q36);
            return new JSONObject().put("code", 0).put("data", new JSONObject().put("data", ids).toString())
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
