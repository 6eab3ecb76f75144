/*
 * Switches one activity's status bar between light and normal appearance by setting or clearing a
 * bit in the decor view's system UI visibility. The chosen mode lives in a static shared by all
 * instances: the first real change probes modes 1, 2 and 3 in turn, and later changes reuse the
 * stored mode. applyStatusBarMode treats 1 and 2 exactly like 3, while mode 0 changes nothing.
 */
package statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.tencent.component.utils.LogUtil;

public class StatusBarColorHelper {
    // 0: 默认, 1: MIUI, 2: FLYME, 3: 6.0, -1: 尚未确定
    public static int currentMode = -1;
    public boolean lightMode;
    public Activity activity;

    public StatusBarColorHelper(Activity activity) {
        this.lightMode = false;
        this.activity = activity;
    }

    public boolean isLightMode() {
        return this.lightMode;
    }

    /**
     * Calls with the current value are ignored, so a new helper's first call with false does
     * nothing. If the window is missing on the first real call, currentMode stays 0 and later
     * calls go through mode 0, which leaves the bar unchanged.
     */
    public void setLightStatusBar(boolean lightMode) {
        if (this.lightMode != lightMode) {
            this.lightMode = lightMode;
            if (currentMode >= 0) {
                this.applyStatusBarMode(currentMode, lightMode);
            } else {
                currentMode = 0;
                Window window = this.activity.getWindow();
                if (window == null) {
                    return;
                }

                // Because mode 1 is rewritten to 3, this first probe succeeds whenever the decor
                // view exists; applyStatusBarMode sets currentMode to 3, which the next line
                // overwrites with 1.
                if (this.applyStatusBarMode(1, lightMode)) {
                    currentMode = 1;
                    LogUtil.i("StatusBarMode", "setStatusBarColor MIUI " + lightMode);
                } else if (this.applyStatusBarMode(2, lightMode)) {
                    currentMode = 2;
                    LogUtil.i("StatusBarMode", "setStatusBarColor FLYME " + lightMode);
                } else if (this.applyStatusBarMode(3, lightMode)) {
                    currentMode = 3;
                    LogUtil.i("StatusBarMode", "setStatusBarColor 6.0 " + lightMode);
                } else {
                    this.applyStatusBarMode(0, lightMode);
                }

            }
        }
    }

    public final boolean applyStatusBarMode(int mode, boolean lightStatusBar) {
        Window window = this.activity.getWindow();
        if (window == null) {
            return false;
        } else {
            // MIUI 和 FLYME 也按 6.0 的方式处理
            if (mode == 1) {
                mode = 3;
            }

            if (mode == 2) {
                mode = 3;
            }

            if (mode == 3) {
                View decorView = window.getDecorView();
                if (decorView == null) {
                    return false;
                } else {
                    currentMode = 3;
                    LogUtil.i("StatusBarMode", "setStatusBarColor 6.0 " + lightStatusBar);
                    // 8192 is set for a light bar, and -8193, its bitwise complement, clears only
                    // that bit, e.g. 8193 becomes 1.
                    int vis = decorView.getSystemUiVisibility();
                    if (lightStatusBar) {
                        vis |= 8192;
                    } else {
                        vis &= -8193;
                    }

                    decorView.setSystemUiVisibility(vis);
                    return true;
                }
            } else {
                return mode == 0;
            }
        }
    }
}
