/* Stand-in for the WNS client SDK's (com.tencent.wns) observer of service events. */
package com.tencent.wns.client;

import android.os.Message;

import java.util.Map;

public abstract class WnsObserver {
    public abstract void onServiceConnected(long now);
    public abstract void onConfigUpdate(Map<String, byte[]> map);
    public abstract void onAuthFailed(String uin, int errorCode);
    public abstract void onServerLoginSucc(long uid, int now);
    public abstract void onServerLoginFailed(long uid, int errorCode, String errorMessage);
    public abstract void onOtherEvent(Message msg);
    public abstract void onExpVersionLimit(int errorCode, String minVersion, String maxVersion);
    public abstract void onGetClinetInfo(Map<String, String> clientInfo);
    public abstract void onlineStateUpdate();
    public abstract void onSuicideTime(int i);
    public abstract void onInternalError(int code, String msg);
    public abstract void onWnsHeartbeat(int v1, long v2);
    public abstract void onServerStateUpdate(int state, int i2);
}
