/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.adapter.exception;

import android.util.Log;

import com.tencent.mtt.hippy.common.HippyJsException;

/** Told of page script errors and of native errors raised during module calls. */
public class DefaultExceptionHandler {
    public void handleJsException(HippyJsException exception) {
        Log.e("HippyEngine", "js exception", exception);
    }

    public void handleNativeException(Exception exception, boolean isFromAnotherThread) {
        Log.e("HippyEngine", "native exception", exception);
    }

    public void handleBackgroundTracing(String details) {
        Log.i("HippyEngine", String.valueOf(details));
    }
}
