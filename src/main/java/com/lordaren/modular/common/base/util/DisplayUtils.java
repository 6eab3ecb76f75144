/*
 * Supplies screen sizes, density and dp/pixel conversions from the application context held by
 * AppContext. Width and height are cached in static fields at class load and are re-read when the
 * stored width exceeds the height. The real-size getters query the display and fall back to those
 * cached values. Long-screen detection runs once, and its result decides whether getDisplayHeight
 * returns the cached height or the real one. Density is resolved lazily and cached, and the DP_
 * constants are computed from it during class initialization, so AppContext must already hold a
 * context when this class first loads.
 */
package com.lordaren.modular.common.base.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.context2.AppContext;

public final class DisplayUtils {

    /**
     * These values are overwritten by the static block during class initialization. The block runs
     * after these field initializers because it appears later in the source.
     */
    public static int screenWidth = 320;
    public static int screenHeight = 480;
    /**
     * Zero means not yet resolved. The DP_ initializers below resolve it during class
     * initialization, so getDensity normally returns the cached value.
     */
    public static float density = 0;
    /**
     * Guard for the one-time check in isLongScreen; once it is set, later calls return the stored
     * longScreen without querying the display again.
     */
    public static volatile boolean longScreenChecked = false;
    public static volatile boolean longScreen = false;

    public static float resolveDensity(Context context) {
        // Caches on the first call, so a context passed later is ignored once a density is stored.
        if (density == 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            density = metrics.density;
        }
        return density;
    }

    static {
        // Uses the default display's current size, which depends on orientation at load time; the
        // getters below re-read it when the stored width exceeds the height.
        WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }


    public static int getScreenHeight() {
        // 横竖屏切换后ScreenWidth就不正确了，纠正之
        if (screenWidth > screenHeight) {
            // Re-reads only when the stored values are landscape, for example 2340x1080; a stored
            // portrait pair is returned without querying the display.
            WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
            screenWidth = wm.getDefaultDisplay().getWidth();
            screenHeight = wm.getDefaultDisplay().getHeight();
        }
        return screenHeight;
    }

    /*************************************************
     * Get the Real ScreenHeight
     *
     *
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getRealScreenHeight() {
        // Real metrics cover the whole physical display area, so this can exceed getScreenHeight;
        // a missing window service or display falls back to the cached height.
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager != null) {
            final Display display = windowManager.getDefaultDisplay();
            if (display == null) {
                return screenHeight;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            return metrics.heightPixels;
        }
        return screenHeight;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getRealScreenHeight(Context context) {
        // Same as the no-argument overload, but asks the given context for the window service.
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager != null) {
            final Display display = windowManager.getDefaultDisplay();
            if (display == null) {
                return screenHeight;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            return metrics.heightPixels;
        }
        return screenHeight;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getRealScreenWidth(Context context) {
        // Returns the real width in pixels, falling back to the cached screenWidth when the
        // service or display is missing.
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager != null) {
            final Display display = windowManager.getDefaultDisplay();
            if (display == null) {
                return screenWidth;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            return metrics.widthPixels;
        }
        return screenWidth;
    }

    public static int getDisplayHeight() {
        // Ordinary screens use the cached height; long screens use the real physical height
        // instead.
        if (!isLongScreen()) {
            return getScreenHeight();
        }
        return getRealScreenHeight();
    }

    public static int getDisplayHeight(Context context) {
        if (!isLongScreen()) {
            return getScreenHeight();
        }
        // A null context falls back to the overload that uses the application context.
        if (context != null) {
            return getRealScreenHeight(context);
        }
        return getRealScreenHeight();
    }

    public static int getScreenWidth() {
        // 横竖屏切换后ScreenWidth就不正确了，纠正之
        if (screenWidth > screenHeight) {
            // Same landscape correction as in getScreenHeight, so whichever getter runs first
            // refreshes both cached sizes.
            WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
            screenWidth = wm.getDefaultDisplay().getWidth();
            screenHeight = wm.getDefaultDisplay().getHeight();
        }
        return screenWidth;
    }

    /**
     * 刘海屏/水滴屏 真实物理高度大于普通屏幕的高度
     */
    public static synchronized boolean isLongScreen() {
        // Synchronized, so only one thread performs the first query and later calls return the
        // cached flag.
        if (longScreenChecked) {
            return longScreen;
        }
        // The flag is marked checked before the display query, so a missing window service leaves
        // longScreen false for the rest of the process.
        longScreenChecked = true;
        longScreen = false;
        WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(
                Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // The ratio is the longer real side over the shorter one. For example, a 1080x2340
            // screen gives 2.17, which reaches the 1.97 threshold.
            float max = Math.max(point.x, point.y);
            float min = Math.min(point.x, point.y);
            // The ratio is taken from the real size, so it does not depend on orientation or on
            // system bars.
            float result = max / min;
            if (result >= 1.97f) {
                longScreen = true;
            }
            // Foldable devices also count as long when the ratio is below 1.44, a nearly square
            // panel; 2208x1768 gives 1.25 and qualifies.
            if (DeviceQuirks.isFoldableDevice() && (max / min < 1.44f)) {
                longScreen = true;
            }
        }
        return longScreen;

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean hasNavigationBar(Context context) {
        // Returns false for a null context, a missing window service or a missing display.
        if (context == null) {
            return false;
        }
        Display display = null;
        final WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        display = windowManager.getDefaultDisplay();
        if (display == null) {
            return false;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        int realWidth = metrics.widthPixels;
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int defHeight = metrics.heightPixels;
        int defWidth = metrics.widthPixels;
        // Compares the full physical size with the size available to the app; any positive gap in
        // either dimension, such as a real height of 2340 against 2200, reports true.
        return realHeight - defHeight > 0 || realWidth - defWidth > 0;
    }

    //------------------------------------------------------------------------------

    public static final int DP_1 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 1);

    /**
     * Like DP_1 above, each DP_ constant is computed once at class initialization with
     * dpToPxWithContext, so it keeps the density seen at load; with density 2.75, DP_2 is
     * (int)(5.5 + 0.5) = 6.
     */
    public static final int DP_2 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 2);
    public static final int DP_3 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 3);
    public static final int DP_4 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 4);
    public static final int DP_5 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 5);
    public static final int DP_6 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 6);
    public static final int DP_7 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 7);
    public static final int DP_8 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 8);
    public static final int DP_9 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 9);
    public static final int DP_10 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 10);
    public static final int DP_11 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 11);
    public static final int DP_12 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 12);
    public static final int DP_13 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 13);

    public static final int DP_15 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 15);
    public static final int DP_16 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 16);
    public static final int DP_18 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 18);
    public static final int DP_19 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 19);
    public static final int DP_20 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 20);
    public static final int DP_21 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 21);
    public static final int DP_22 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 22);
    public static final int DP_25 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 25);
    public static final int DP_24 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 24);
    public static final int DP_26 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 26);
    public static final int DP_28 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 28);
    public static final int DP_29 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 29);
    public static final int DP_30 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 30);
    public static final int DP_32 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 32);
    public static final int DP_35 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 35);
    public static final int DP_34 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 34);
    public static final int DP_40 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 40);
    public static final int DP_43 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 43);
    public static final int DP_45 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 45);
    public static final int DP_48 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 48);
    public static final int DP_50 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 50);
    public static final int DP_52 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 52);
    public static final int DP_55 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 55);
    public static final int DP_56 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 56);
    public static final int DP_60 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 60);
    public static final int DP_62 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 62);
    public static final int DP_64 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 64);
    public static final int DP_65 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 65);
    public static final int DP_68 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 68);
    public static final int DP_70 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 70);
    public static final int DP_75 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 75);
    public static final int DP_85 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 85);
    public static final int DP_90 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 90);
    public static final int DP_105 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 105);
    public static final int DP_110 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 110);
    public static final int DP_120 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 120);
    public static final int DP_125 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 125);
    public static final int DP_130 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 130);
    public static final int DP_140 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 140);
    public static final int DP_150 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 150);
    public static final int DP_170 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 170);
    public static final int DP_200 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 200);
    public static final int DP_220 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 220);
    public static final int DP_240 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 240);
    public static final int DP_243 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 243);
    public static final int DP_250 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 250);
    public static final int DP_270 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 270);
    public static final int DP_330 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 330);
    public static final int DP_360 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 360);
    public static final int DP_690 = DisplayUtils.dpToPxWithContext(AppContext.getContext(), 690);

    //------------------------------------------------------------------------------

    public static int dpToPx(float dp) {
        // Adds 0.5 before truncating so that positive values round to the nearest pixel; 13 dp at
        // density 2.75 is 35.75, giving 36.
        return (int) (dp * resolveDensity(AppContext.getApplicationContext()) + 0.5F);
    }

    //------------------------------------------------------------------------------

    public static int dpToPxWithContext(Context context, float dipValue) {
        // Same rounding as dpToPx, but resolves density from the given context if none is cached
        // yet.
        return (int) (dipValue * resolveDensity(context) + 0.5F);
    }

    public static float getDensity() {
        return density;
    }

    public static int pxToDp(float px) {
        // Reads the system resources density, not the cached field; 100 px at density 3 is 33.33 +
        // 0.5, which truncates to 33.
        return (int) ((px / Resources.getSystem().getDisplayMetrics().density) + 0.5F);
    }
}
