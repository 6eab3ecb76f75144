/* Twitter Kit stand-in (see Twitter): a signed-in user's session. */
package com.twitter.sdk.android.core;

/**
 * Unlike Twitter Kit's, keeps no user name.
 */
public final class TwitterSession {
    private final TwitterAuthToken authToken;
    private final long userId;

    public TwitterSession(TwitterAuthToken authToken, long userId) {
        this.authToken = authToken;
        this.userId = userId;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public long getUserId() {
        return userId;
    }
}
