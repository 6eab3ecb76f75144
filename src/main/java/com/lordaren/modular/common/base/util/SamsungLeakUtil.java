/*
 * Uses reflection on system classes to drop references to an activity. The mContext field of the
 * SemClipboardManager service is set to null. The mContext of the SemEmergencyManager singleton is
 * pointed at the application instead. The method runs only when the manufacturer string matches
 * and the SDK is below P; any reflection failure is logged and the remaining steps are skipped.
 */
package com.lordaren.modular.common.base.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;

public class SamsungLeakUtil {


    /**
     * Clears the context references held by Samsung system services so the activity can be released.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void fixLeak(Activity activity) {
        if (activity == null) {
            return;
        }
        // The comparison is case sensitive, so a manufacturer string in another case returns
        // early.
        if (!Build.MANUFACTURER.equals("samsung")) {
            return;
        }
        Object systemService = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LogUtil.i("SamsungLeakUtil", "android 9.0 do not execute");
                return;
            }
            Class<?> managerClass = Class.forName("com.samsung.android.content.clipboard.SemClipboardManager");
            systemService = activity.getSystemService(managerClass);
            if (systemService != null) {
                Field mContextField = systemService.getClass().getDeclaredField("mContext");
                if (mContextField != null) {
                    mContextField.setAccessible(true);
                    mContextField.set(systemService, null);
                }
            }
            Class<?> emergencyClass = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager");
            Field sInstanceField = emergencyClass.getDeclaredField("sInstance");
            sInstanceField.setAccessible(true);
            // Reads the static singleton with a null receiver; if it is null, setting mContext on
            // it throws and the exception is logged.
            Object instance = sInstanceField.get(null);
            Field mContextField = emergencyClass.getDeclaredField("mContext");
            mContextField.setAccessible(true);
            mContextField.set(instance, activity.getApplication());
        } catch (Exception e) {
            LogUtil.e("SamsungLeakUtil", "samsung leak", e);
        }
    }
}
