// Stand-in for the maker's Beacon analytics SDK (com.tencent.beacon): it records what the app
// hands it (app key, config, version, channel, user ids, device ids) in memory and sends nothing.
package com.tencent.beacon.event.open;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();

    private volatile String appKey;
    private volatile BeaconConfig config;
    private volatile String appVersion;
    private volatile String channelId;
    private volatile boolean collectProcessInfo = true;
    private volatile boolean logAble = true;
    private volatile String evronia16;
    private volatile String evronia36;
    private final Map<String, String> userIds = new ConcurrentHashMap<>();

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCollectProcessInfo(boolean collectProcessInfo) {
        this.collectProcessInfo = collectProcessInfo;
    }

    public void setLogAble(boolean logAble) {
        this.logAble = logAble;
    }

    public void setChannelID(String channelId) {
        this.channelId = channelId;
    }

    /** Records the app key and config; no connection is opened. */
    public void start(Context context, String appKey, BeaconConfig config) {
        this.appKey = appKey;
        this.config = config;
    }

    public void setUserID(String appKey, String userId) {
        if (appKey != null && userId != null) {
            userIds.put(appKey, userId);
        }
    }

    public void setEvronia(String evronia16, String evronia36) {
        this.evronia16 = evronia16;
        this.evronia36 = evronia36;
    }
}
