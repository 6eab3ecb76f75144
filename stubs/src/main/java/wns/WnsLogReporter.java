/*
 * Stand-in for the WNS client SDK's log upload: the log server can't be reached, so an upload
 * request is only written to the local log.
 */
package wns;

import android.util.Log;

public final class WnsLogReporter {
    private static final WnsLogReporter INSTANCE = new WnsLogReporter();

    private WnsLogReporter() {
    }

    public static WnsLogReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for the logs of the last span (ms) to be uploaded under the feedback task id.
     */
    public void reportLog(long span, String taskId) {
        Log.i("WnsLogReporter", "log upload requested: span=" + span + ", task=" + taskId);
    }
}
