/*
 * Stand-in for Twitter Kit (a sign-in SDK that no registry serves): a plain stand-in that lets the
 * app's Twitter provider run. It keeps the configuration it is given; nobody signs in through it,
 * so a sign-in is answered as one the user backs out of.
 */
package com.twitter.sdk.android.core;

public final class Twitter {
    private static volatile TwitterConfig config;

    private Twitter() {
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    public static TwitterConfig getConfig() {
        return config;
    }
}
