/*
 * Stand-in for the maker's device and network state library (packages network, statistic, device,
 * cpu), over the Android framework.
 */
package statistic;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device facts a client reports, as key-value pairs written "k=v&k=v".
 */
public class ActivityHostApi {
    private final Map<String, String> values = new LinkedHashMap<>();

    public ActivityHostApi() {
        refresh();
    }

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    /**
     * Reads the device facts again.
     */
    public void refresh() {
        values.put("f", Build.MANUFACTURER);
        values.put("m", Build.MODEL);
        values.put("v", Build.VERSION.RELEASE);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
