/* Twitter Kit stand-in (see Twitter): where a call's outcome goes. */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
