// Stand-in for the maker's OStar device-id SDK (com.ola.star): it keeps the settings the app gives
// it, builds the request token from them as a JSON object, and checks fetched ids locally. It sends
// nothing; the app's own request delegate asks its backend.
package com.ola.star.sdk;

import android.app.Application;

import com.ola.star.log.IObservableLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class EvroniaSDK {
    private static final Map<String, EvroniaSDK> INSTANCES = new HashMap<>();

    private final String appKey;
    private final Strategy strategy = new Strategy();
    private final Map<String, String> userIds = new HashMap<>();
    private String appVersion;
    private String channelId;
    private boolean logAble;
    private IObservableLog logObserver;
    private Application application;

    private EvroniaSDK(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized EvroniaSDK getInstance(String appKey) {
        EvroniaSDK sdk = INSTANCES.get(appKey);
        if (sdk == null) {
            sdk = new EvroniaSDK(appKey);
            INSTANCES.put(appKey, sdk);
        }
        return sdk;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public EvroniaSDK setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public EvroniaSDK setChannelID(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public EvroniaSDK addUserId(String key, String value) {
        userIds.put(key, value);
        return this;
    }

    public EvroniaSDK setLogAble(boolean logAble) {
        this.logAble = logAble;
        return this;
    }

    public EvroniaSDK setLogObserver(IObservableLog logObserver) {
        this.logObserver = logObserver;
        return this;
    }

    /** True once an application is given. */
    public boolean init(Application application) {
        this.application = application;
        log("init " + appKey + ", version " + appVersion + ", channel " + channelId);
        return application != null;
    }

    /** The device parameters the backend derives the ids from, as a JSON object. */
    public String getToken() {
        JSONObject token = new JSONObject();
        try {
            token.put("appKey", appKey);
            token.put("androidId", strategy.androidId == null ? "" : strategy.androidId);
            token.put("appVersion", appVersion == null ? "" : appVersion);
            token.put("channelId", channelId == null ? "" : channelId);
            token.put("userIds", new JSONObject(userIds));
        } catch (JSONException e) {
            log("token: " + e);
        }
        return token.toString();
    }

    /** A 16-character id or a 36-character id is a usable answer. */
    public boolean isEvroniaValid(String evronia16, String evronia36) {
        return (evronia16 != null && evronia16.length() == 16)
                || (evronia36 != null && evronia36.length() == 36);
    }

    private void log(String message) {
        if (logAble && logObserver != null) {
            logObserver.onLog(message);
        }
    }

    public static class Strategy {
        private String androidId;

        public Strategy setAndroidId(String androidId) {
            this.androidId = androidId;
            return this;
        }
    }
}
