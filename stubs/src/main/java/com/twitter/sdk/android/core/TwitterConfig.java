/* Twitter Kit stand-in (see Twitter): the SDK's settings. */
package com.twitter.sdk.android.core;

import android.content.Context;

public final class TwitterConfig {
    public final Context context;
    public final TwitterAuthConfig twitterAuthConfig;
    public final boolean debug;

    TwitterConfig(Context context, TwitterAuthConfig authConfig, boolean debug) {
        this.context = context;
        this.twitterAuthConfig = authConfig;
        this.debug = debug;
    }

    public static final class Builder {
        private final Context context;
        private TwitterAuthConfig authConfig;
        private boolean debug;

        /**
         * Twitter Kit throws on a null context and keeps the application context, while this stub
         * keeps the context as given.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context, authConfig, debug);
        }
    }
}
