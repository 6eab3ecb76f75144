/*
 * isMainProcess is true only when ProcessNames reports a name equal to the package name, so a null
 * name yields false.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;

import app.process.ProcessNames;

/**
 * Process checks on top of ProcessNames.
 */
public final class ProcessUtil {

    public static String getProcessName(Context context) {
        return ProcessNames.getProcessName(context);
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }
}
