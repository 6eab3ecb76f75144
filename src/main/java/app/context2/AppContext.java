/*
 * Holds the Application in a static field after init, and hands it, or a replacement context set
 * through setContext, to code that has no context of its own. getContext, getPackageName,
 * getResources, getAssets and getCacheDirectory prefer the replacement, while the other getters
 * use the Application. Before init, get, getAppContext and getApplication return null, and the
 * methods that call into application throw NullPointerException.
 */
package app.context2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import java.io.File;

/**
 * The application context, set once by the Application and read everywhere.
 */
public final class AppContext {

    /**
     * Static, so it lives as long as the process. Calling init again replaces it.
     */
    private static Application application;

    /** The context that replaces the application's for resources, e.g. after a language switch. */
    private static Context context;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return context != null ? context : application;
    }

    public static void setContext(Context newContext) {
        context = newContext;
    }

    public static Context get() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Context getApplicationContext() {
        return application.getApplicationContext();
    }

    public static File getFilesRoot() {
        return application.getFilesDir();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static android.content.res.AssetManager getAssets() {
        return getResources().getAssets();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return application.getSharedPreferences(name, mode);
    }

    public static File getCacheDirectory() {
        return getContext().getCacheDir();
    }

    public static File getFilesDir() {
        return application.getFilesDir();
    }

    public static Object getSystemService(String name) {
        return application.getSystemService(name);
    }

    public static boolean isDebug() {
        // True when the installed app is built debuggable, read from its ApplicationInfo flags
        // rather than a build constant.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }
}
