package logging;

import android.util.Log;

import route.Logger;

/**
 * The routing code's default log sink: writes each line to logcat under its tag.
 */
public class LogcatLogger implements Logger {
    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
