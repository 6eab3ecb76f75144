package runtime;

import android.app.Application;

/**
 * The running application, kept from its start.
 */
public final class AppRuntime {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
