package app.res;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The app's shared handlers: one on the main thread, one on a shared background thread.
 */
public final class AppHandlers {

    public static final class Main {
        public static Handler handler;
    }

    public static final class Shared {
        public static Handler handler;
    }

    public static void init(Application application) {
        Main.handler = new Handler(Looper.getMainLooper());
        HandlerThread thread = new HandlerThread("AppHandlers-shared");
        thread.start();
        Shared.handler = new Handler(thread.getLooper());
    }
}
