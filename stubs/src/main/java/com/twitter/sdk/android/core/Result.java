/* Twitter Kit stand-in (see Twitter): a successful call's data and its HTTP response. */
package com.twitter.sdk.android.core;

public final class Result<T> {
    public final T data;
    public final retrofit2.Response<?> response;

    public Result(T data, retrofit2.Response<?> response) {
        this.data = data;
        this.response = response;
    }
}
