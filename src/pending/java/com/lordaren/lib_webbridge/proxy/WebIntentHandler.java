package com.lordaren.lib_webbridge.proxy;

import android.os.Bundle;

import web.bridge.BridgeCallback;
import web.bridge.LifecycleListener;

public interface WebIntentHandler extends LifecycleListener {
    /**
     * Takes the intent as a Bundle and reports back through the BridgeCallback.
     */
    boolean handleIntent(Bundle intent, BridgeCallback callback);
}
