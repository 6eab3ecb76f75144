/*
 * Host contract that supplies user info and reports page performance figures (delay, fps, fids,
 * cls) for a URL through a string result callback.
 */
package com.lordaren.lib_webbridge.proxy;

import android.os.Bundle;

import bridgedata.UserInfo;

import web.bridge.LifecycleListener;
import web.bridge.ResultCallback;

public interface WebContainerHost extends LifecycleListener {
    UserInfo getTracker();

    void reportPerformance(Bundle extra, long delayTime, long fpsTime, long fids, long cls, String reportUrl,
                           ResultCallback<String> callback);
}
