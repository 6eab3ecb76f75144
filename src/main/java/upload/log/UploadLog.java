package upload.log;

import android.util.Log;

import upload.api.UploadLogger;

/**
 * Internal logging facade for the upload2 subsystem.
 *
 * <p>All log statements are prefixed with {@code "upload2: "} and delegated to
 * the log sink registered in {@link UploadGlobals}. When no custom log sink is
 * set, calls fall back to the standard Android {@link Log} API.</p>
 */
public class UploadLog {
    /**
     * The prefix goes on the tag, not the message. For example, tag "Net" is logged as "upload2:
     * Net".
     */
    public static void logError(String tag, String msg) {
        UploadLogger sink = UploadGlobals.getLogSink();
        if (sink == null) Log.e("upload2: " + tag, msg);
        else sink.e("upload2: " + tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        UploadLogger sink = UploadGlobals.getLogSink();
        if (sink == null) Log.i("upload2: " + tag, msg);
        else sink.i("upload2: " + tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        UploadLogger sink = UploadGlobals.getLogSink();
        if (sink == null) Log.w("upload2: " + tag, msg);
        else sink.w("upload2: " + tag, msg);
    }
}
