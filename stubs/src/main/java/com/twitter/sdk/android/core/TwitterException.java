/* Twitter Kit stand-in (see Twitter): a failed or cancelled sign-in. */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
