/*
 * Holds the process-wide Application in static volatile fields set by init. Its shortcuts forward
 * to that Application for preferences, resources, the files directory and the application context.
 * init must run before any getter, since each getter dereferences appContext, which starts out
 * null. The debuggable flag is read from the application info only outside the inner flavor.
 */
package app.global;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.util.FlavorUtils;

import java.io.File;

/**
 * GlobalContext负责维护全局的单例，例如Application、Context等。
 */
public class GlobalContext {

    public static volatile Context appContext = null;
    public static volatile Application application = null;
    public static volatile boolean debuggable;

    public static void init(Application context) {
        appContext = context;
        application = context;

        // In the inner flavor this block is skipped, so debuggable keeps whatever value it already
        // had, which is false on first load.
        if (!FlavorUtils.isInnerFlavor(FlavorAlienationPoint.INIT_GLOBAL_CONTEXT)) {
            try {
                // FLAG_DEBUGGABLE is one bit in ApplicationInfo.flags, so a nonzero AND means the
                // build is debuggable.
                debuggable = (0 != (appContext.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE));
                if (debuggable) {
                    LogUtil.w("Wns.Global.Runtime", "DEBUG is ON");
                }
            }
            catch (Exception e) {
                debuggable = false;
            }
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static SharedPreferences getSharedPreferences2(String name, int mode) {
        return getContext().getSharedPreferences(name, mode);
    }

    public static Context getApplicationContext2() {
        return getContext().getApplicationContext();
    }

    public static Resources getResources2() {
        return getContext().getResources();
    }

    public static File getFilesDir2() {
        return getContext().getFilesDir();
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static boolean is64Bit() {
        return android.os.Process.is64Bit();
    }
}
