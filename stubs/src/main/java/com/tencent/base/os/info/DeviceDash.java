// Stand-in for the maker's device-info helper (com.tencent.base.os.info.DeviceDash): the device
// description string "key=value&key=value..." built from android.os.Build.
package com.tencent.base.os.info;

import android.os.Build;

public class DeviceDash {
    private static final DeviceDash INSTANCE = new DeviceDash();

    private volatile String mDeviceInfo = "";

    public static DeviceDash getInstance() {
        return INSTANCE;
    }

    /** The description, built on first use. */
    public String getDeviceInfo() {
        if (mDeviceInfo.isEmpty()) {
            updateDeviceInfo();
        }
        return mDeviceInfo;
    }

    /** Rebuilds the description from the device's current values. */
    public void updateDeviceInfo() {
        mDeviceInfo = "manufacturer=" + Build.MANUFACTURER
                + "&model=" + Build.MODEL
                + "&os=" + Build.VERSION.RELEASE
                + "&sdk=" + Build.VERSION.SDK_INT;
    }
}
