// Stand-in for the maker's crash reporter SDK (called here under the package "crash"): the app's
// hooks into the handling of a crash.
package crash;

public interface CrashHandleListener {
    void onCrashHandleStart(boolean isNativeCrashed);

    /** Returns whether the crash is to be saved. */
    boolean onCrashSaving(boolean isNativeCrashed, String crashType, String stack, String crashPath, int logLevel,
                          long previousBlackTime, String processName, String javaCrashPath, String threadName, String logPath);

    byte[] getCrashExtraData(boolean isNativeCrashed, String crashType, String stack, String crashPath, int logLevel, long crashTime);

    String getCrashExtraMessage(boolean isNativeCrashed, String crashType, String stack, String crashPath, int logLevel, long crashTime);

    boolean onCrashHandleEnd(boolean isNativeCrashed);
}
