/*
 * Supplies Handler objects through two Factory instances: one bound to the main thread's Looper,
 * the other to the Looper of a HandlerThread named "sBusinessHandler" that its create starts.
 * Neither create reads its parameter, so the getters pass null.
 */
package com.lordaren.modular.component.webview.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.context2.Factory;

public class HandlerHelper {
    private static final Factory<Handler, Void> sMainHandler = new Factory<Handler, Void>() {
        @Override
        public Handler create(Void params) {
            return new Handler(Looper.getMainLooper());
        }
    };

    private static final Factory<Handler, Void> sBusinessHandler = new Factory<Handler, Void>() {
        @Override
        public Handler create(Void params) {
            HandlerThread handlerThread = new HandlerThread("sBusinessHandler");
            // The thread must be started first, because HandlerThread.getLooper returns null for a
            // thread that is not alive.
            handlerThread.start();
            return new Handler(handlerThread.getLooper());
        }
    };

    public static Handler getDefaultBusinessHandler() {
        return sBusinessHandler.get(null);
    }

    public static Handler getDefaultMainHandler() {
        return sMainHandler.get(null);
    }
}
