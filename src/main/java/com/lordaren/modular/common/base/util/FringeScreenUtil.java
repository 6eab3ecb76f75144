package com.lordaren.modular.common.base.util;

import android.content.res.Resources;

/**
 * Fringe (notch) screens: the host reports one through the system's notch height dimension.
 */
public final class FringeScreenUtil {
    private FringeScreenUtil() {
    }

    public static boolean isSupportFringe() {
        return getFringeHeight() > 0;
    }

    public static int getFringeHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("notch_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
