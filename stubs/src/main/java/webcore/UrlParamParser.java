/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webcore;

import android.content.Context;

/**
 * The web view core's global settings, as the container's initializer sets them.
 */
public final class UrlParamParser {
    private static Context context;
    private static String cachePath;
    private static String dataPath;
    private static BridgePlugin reportListener;
    private static boolean debug;
    private static boolean enableX5;
    private static int level;
    private static boolean enableCrashReport;
    private static int processType;

    private UrlParamParser() {
    }

    public static Context getContext() { return context; }

    public static void setContext(Context value) { context = value; }

    public static void setCachePath(String value) { cachePath = value; }

    public static void setDataPath(String value) { dataPath = value; }

    /**
     * Where the core's own resources sit: the data path when set, else the cache path.
     */
    public static String getResourcePath() { return dataPath != null ? dataPath : cachePath; }

    public static void setReportListener(BridgePlugin value) { reportListener = value; }

    public static void setDebug(boolean value) { debug = value; }

    public static void setEnableX5(boolean value) { enableX5 = value; }

    public static void setLevel(int value) { level = value; }

    public static void setEnableCrashReport(boolean value) { enableCrashReport = value; }

    public static void setProcessType(int value) { processType = value; }

    /**
     * Appended to the web view's user agent.
     */
    public static String getUserAgentSuffix() { return " KaraWebView"; }
}
