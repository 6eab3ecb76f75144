package com.lordaren.modular.common.base.util;

import android.content.pm.PackageManager;

import app.context2.AppContext;

/**
 * Device traits that change how screens are laid out.
 */
public final class DeviceQuirks {
    private static final String FEATURE_HINGE_ANGLE = "android.hardware.sensor.hinge_angle";

    private DeviceQuirks() {
    }

    /**
     * A device with a hinge sensor folds.
     */
    public static boolean isFoldableDevice() {
        PackageManager pm = AppContext.getContext().getPackageManager();
        return pm != null && pm.hasSystemFeature(FEATURE_HINGE_ANGLE);
    }
}
