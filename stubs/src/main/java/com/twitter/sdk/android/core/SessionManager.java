/* Twitter Kit stand-in (see Twitter): the signed-in session, which there never is. */
package com.twitter.sdk.android.core;

public final class SessionManager {
    private volatile TwitterSession activeSession;

    public TwitterSession getActiveSession() {
        return activeSession;
    }
}
