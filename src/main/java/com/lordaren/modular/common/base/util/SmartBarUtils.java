/*
 * Computes a bar height once at class load from the device string. Whether the device has the bar
 * is answered first through reflection, then by device name.
 */
package com.lordaren.modular.common.base.util;

import android.os.Build;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Method;

public class SmartBarUtils {
    /**
     * smartbar的高度
     */
    public static int smartBarHeight = 0;

    static {
        int height = DisplayUtils.getDisplayHeight();
        String device = Build.DEVICE;

        LogUtil.i("SmartBarUtils", "DEVICE:" + device + ", height:" + height);

        // Listed device strings get fixed pixel heights; any other device gets 48 dp converted
        // with the density, so density 3.0 gives 144.
        if (device.contains("mx4") || device.equals("m1note")) {
            smartBarHeight = 144;
        } else if (device.equals("mx3")) {
            smartBarHeight = 120;
        } else {
            smartBarHeight = (int) (48 * DisplayUtils.getDensity());
        }
    }

    /**
     * 判断是否含有Smartbar
     */
    public static boolean hasSmartBar() {
        try {
            // 反射调用Build.hasSmartBar()
            Method method = Class.forName("android.os.Build").getMethod("hasSmartBar");
            return ((Boolean) method.invoke(null)).booleanValue();
        } catch (Exception e) {
            LogUtil.w("SmartBarUtils", "无法获取反射方法");
        }

        // 反射不行就只能强制修改了
        if (Build.DEVICE.equals("mx2") || Build.DEVICE.equals("mx3") || Build.DEVICE.contains("mx4")) {
            return true;
        } else if (Build.DEVICE.equals("mx")) {
            return false;
        } else if (Build.DEVICE.equals("m9")) {
            return false;
        }

        return false;
    }
}
