package com.lordaren.lib_webbridge.proxy;

import android.os.Bundle;

import detail.Tracker;

import web.bridge.LifecycleListener;
import web.bridge.ResultCallback;

public interface WebContainerHost extends LifecycleListener {
    Tracker getTracker();

    /**
     * The result arrives through the callback as a String rather than as a return value.
     */
    void reportPerformance(Bundle extra, long delayTime, long fpsTime, long fids, long cls, String reportUrl,
                           ResultCallback<String> callback);
}
