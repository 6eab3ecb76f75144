/*
 * Both methods hand the toast to ThreadUtils2.runOnMainThread, so callers need not be on the main
 * thread. They build it on the application context rather than on an activity.
 */
package com.lordaren.modular.common.base.util;

import android.widget.Toast;

import app.context2.AppContext;

/**
 * Short toasts over the application context, shown from the main thread.
 */
public final class ToastUtils {
    public static void showTextToast(CharSequence text) {
        ThreadUtils2.INSTANCE.runOnMainThread(() -> {
            Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
            // The Java lambda returns Unit because the Kotlin function type it implements expects
            // a Unit result.
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void showGlobalToast(int duration, CharSequence text, int gravity) {
        ThreadUtils2.INSTANCE.runOnMainThread(() -> {
            Toast toast = Toast.makeText(AppContext.getContext(), text, duration);
            toast.setGravity(gravity, 0, 0);
            toast.show();
            return kotlin.Unit.INSTANCE;
        });
    }
}
