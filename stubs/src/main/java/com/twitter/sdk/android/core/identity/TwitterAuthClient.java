/*
 * Twitter Kit stand-in (see com.twitter.sdk.android.core.Twitter): the sign-in. Twitter can't be
 * had here, so a sign-in ends as one that the user backs out of.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Authorization canceled."));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
