// Stand-in for the maker's crash reporter SDK (called here under the package "crash"). It catches
// the app's uncaught Java exceptions, lets the app's listener take part and keeps each report as a
// file in the tomb folder, then hands the exception on. The maker's server that takes the reports
// can't be had, so nothing is uploaded.
package crash;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public final class CrashSdk {

    private static volatile File tombDir;

    public static void init(Context context, String appKey, CrashHandleListener listener, UploadListener uploadListener,
                            boolean debug, CrashConfig config) {
        if (!config.crashCaptureEnabled) {
            return;
        }
        Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                save(context, listener, thread, e);
            } finally {
                if (next != null) {
                    next.uncaughtException(thread, e);
                }
            }
        });
    }

    public static void initTombDirectory(Context context, String path, boolean create) {
        File dir = new File(path);
        if (create) {
            dir.mkdirs();
        }
        tombDir = dir;
    }

    private static void save(Context context, CrashHandleListener listener, Thread thread, Throwable e) {
        listener.onCrashHandleStart(false);
        long time = System.currentTimeMillis();
        String type = e.getClass().getName();
        String stack = Log.getStackTraceString(e);
        File dir = tombDir != null ? tombDir : context.getDir("tomb", Context.MODE_PRIVATE);
        File file = new File(dir, "crash_" + time + ".txt");
        if (listener.onCrashSaving(false, type, stack, file.getPath(), Log.ERROR, 0, context.getPackageName(),
                file.getPath(), thread.getName(), dir.getPath())) {
            String extra = listener.getCrashExtraMessage(false, type, stack, file.getPath(), Log.ERROR, time);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("pid " + Process.myPid() + " thread " + thread.getName() + "\n" + stack + "\n"
                        + (extra == null ? "" : extra)).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
        listener.onCrashHandleEnd(false);
    }
}
