/*
 * Toggles the keep-screen-on window flag for an activity, applying the change on that activity's
 * UI thread.
 */
package com.lordaren.modular.common.base.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.component.utils.LogUtil;

public class WindowUtil {

    /**
     * 是否保持屏幕常亮
     */
    public static void setKeepScreenOn(final Activity activity, final boolean keepScreenOn) {
        try {
            final Window window = activity.getWindow();
            // The flag is changed inside a Runnable so that it happens on the UI thread.
            // runOnUiThread runs it at once when already on that thread and posts it otherwise.
            final Runnable keepScreenOnRunnable = new Runnable() {

                @Override
                public void run() {
                    if (keepScreenOn) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    } else {
                        // Clears only when the flag is set, so no attribute change is made when it
                        // is already off.
                        if (((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                    }
                }
            };

            activity.runOnUiThread(keepScreenOnRunnable);
        } catch (Exception e) {
            LogUtil.e(
                    "WindowUtil",
                    String.format("keepScreenOn -> exception [%s]",
                            e.getMessage()));
        }
    }
}
