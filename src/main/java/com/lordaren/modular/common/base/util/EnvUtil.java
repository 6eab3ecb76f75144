package com.lordaren.modular.common.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.tencent.component.utils.LogUtil;

public class EnvUtil {

    public static float density = 0;

    public static float getDensity(Context context) {
        // This density cache is separate from the one in DisplayUtils. The first context passed
        // wins, and later contexts are ignored.
        if (density == 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            density = metrics.density;
        }
        return density;
    }

    /**
     * 谨慎调整.
     *
     * @param window The {@link Window} to update.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void enableImmersiveMode(Window window) {
        if (window == null) {
            LogUtil.e("EnvUtil", "window is null");
            return;
        }

        // These flags replace the whole system UI visibility value, so any flags set earlier are
        // cleared. Sticky immersion lets a swipe show the bars only briefly.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 隐藏状态栏, 系统UI可见性变化时重新隐藏.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void hideTopBar(Window window) {
        if (window == null) {
            LogUtil.e("EnvUtil", "hideTopBar() >>> window is null");
            return;
        }

        final View decorView = window.getDecorView();
        if (decorView == null) {
            LogUtil.e("EnvUtil", "hideTopBar() >>> fail to get decorView");
            return;
        }
        // Re-applies the flags on every visibility change, so the status bar hides again after the
        // system shows it. This replaces any listener already set on the decor view.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                // Remember that you should never show the action bar if the
                                // status bar is hidden, so hide that too if necessary.
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });

        // Unlike enableImmersiveMode, this does not hide the navigation bar.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        // Remember that you should never show the action bar if the
                        // status bar is hidden, so hide that too if necessary.
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
