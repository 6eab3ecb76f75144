/*
 * Finds the name of the running process and keeps it in a static cache. getProcessName tries three
 * sources in turn and stops at the first non-empty name: the platform call on API 28 and up, a
 * reflective call to ActivityThread.currentProcessName, and a search of the activity manager's
 * running processes for this pid. Only a non-empty result ends later calls early. If every source
 * gives null or empty, the next call runs the whole chain again.
 */
package app.process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 获取当前进程的名称，结果会被缓存
 */
public class ProcessNames {

    public static String getProcessName(@NonNull Context context) {
        if (!TextUtils.isEmpty(cachedName)) {
            return cachedName;
        }

        cachedName = getNameFromApplication();
        if (!TextUtils.isEmpty(cachedName)) return cachedName;

        cachedName = getNameFromActivityThread();
        if (!TextUtils.isEmpty(cachedName)) return cachedName;

        // This is the last source. Its result is stored even when null, but a null or empty cache
        // is skipped on the next call.
        cachedName = getNameFromActivityManager(context);
        return cachedName;
    }

    public static String getNameFromActivityManager(@NonNull Context context) {
        if (context == null) return null;
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            if (runningAppProcesses == null) return null;
            // Matches on this process's pid. Returns null when the list is null or has no entry
            // for that pid.
            for (ActivityManager.RunningAppProcessInfo process: runningAppProcesses) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    public static String getNameFromActivityThread() {
        String name = null;
        try {
            // Loads the class without initializing it, using the framework class loader. Any
            // failure in the lookup or the invoke is printed, and the method returns null.
            Class<?> clz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clz.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object ret = method.invoke(null);
            if (ret instanceof String) {
                name = (String) ret;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return name;
    }

    public static String getNameFromApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String cachedName;
}
