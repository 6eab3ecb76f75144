/*
 * Routes info messages to logcat through a lazily created shared instance. As shown, getDelegate
 * always throws and isInitialized always returns false, so no delegate is ever reached.
 */
package app.media;

import android.util.Log;

public class Logger {
  /**
   * Public and mutable, so other code may replace or clear the shared instance directly.
   */
  public static Logger sInstance;

  public static void info(String tag, String msg) {
    // getDelegate() throws when nothing is set up; the message still goes to logcat
    try {
      Logger.getInstance().getDelegate();
      Log.i(tag, msg);
    } catch (Exception e) {
      Log.i(tag, msg);
    }
  }

  public static Logger getInstance() {
    if (sInstance == null) {
      sInstance = new Logger();
    }
    return sInstance;
  }

  public LogDelegate getDelegate() {
    throw new IllegalArgumentException("call init() first");
  }

  public boolean isInitialized() {
    return false;
  }

  public ImageLoader getImageLoader() {
    getDelegate();
    throw null;
  }
}
