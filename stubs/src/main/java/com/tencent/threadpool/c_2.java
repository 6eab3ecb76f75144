/* Stand-in for the maker's thread pool library (com.tencent.threadpool): its set-up entry point. */
package com.tencent.threadpool;

import android.content.Context;

public final class c_2 {
    /** Parameters handed to a configuration (none are read here). */
    public interface e_2 {
    }

    /** The app's configuration of the pools. */
    public interface c_3 {
        void a(e_2 parameter);

        a_2 c(a_2.b builder);

        void b();
    }

    /** Sets the shared pool up from the configuration. */
    public static void b(Context context, c_3 config) {
        a_2 settings = config.c(new a_2.b());
        ThreadPoolProxy.configure(settings.coreSize, settings.maxSize);
        config.b();
    }
}
