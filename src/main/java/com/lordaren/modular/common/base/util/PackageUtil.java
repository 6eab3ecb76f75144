/*
 * Looks up the installed APK path of a package through the package manager. It returns null for an
 * empty name or a package that is not found.
 */
package com.lordaren.modular.common.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageUtil {

    /**
     * 获取给定包名的应用程序的源目录路径。
     *
     * @param context     上下文对象
     * @param packageName 包名
     * @return 源目录路径，如果未找到则返回 null
     */
    public static String getApkPath(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            // Flags 0 requests no extra metadata; only sourceDir is read.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            return applicationInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
