/*
 * Connects the app's AuthProvider login flow to the Twitter SDK. The constructor builds an SDK
 * config from the consumer key and secret and initializes the SDK. auth wraps the caller's
 * DataCallback in a TwitterLoginCallback and hands the activity reference to authInner. authInner
 * either reports an already active session at once or starts an interactive authorization on a
 * TwitterAuthClient that it creates lazily. The host must route activity results back:
 * isChannelRequestCode matches the config's request code, and onActivityResult forwards to that
 * client, so results only reach the SDK after an authorization has been started.
 */
package com.tencent.wesing.module.loginsdk.thirdauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;

import app.callback2.AuthProvider;
import app.callback2.DataCallback;
import app.config.LoginReportKeys;
import app.login.TwitterLoginCallback;

import auth2.AuthContext;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import retrofit2.Response;

import java.lang.ref.WeakReference;

public class TwitterAuth extends AuthProvider {
    private static final String TAG = "TwitterAuth";

    /**
     * Set from the weak reference on each auth call and held strongly until unInit clears it.
     */
    private Activity activity;
    private TwitterConfig mConfig;
    /**
     * Stays null until authInner needs interactive authorization, and is then reused for later
     * calls.
     */
    private TwitterAuthClient mTwitterAuthClient = null;
    private TwitterAuthConfig mAuthConfig = new TwitterAuthConfig(LoginReportKeys.twitterConsumerKey, LoginReportKeys.twitterConsumerSecret);

    public TwitterAuth(Context context) {
        super(context);
        mConfig = new TwitterConfig.Builder(context).twitterAuthConfig(mAuthConfig).debug(true).build();
        // Runs again for every TwitterAuth instance that is constructed.
        Twitter.initialize(mConfig); // 初始化Twitter SDK
    }

    //授权，可指定activity
    private void authInner(WeakReference<Activity> activityRef, final Callback<TwitterSession> rawCallback) {
        LogUtil.i(TAG, "auth twitter");

        // With no callback there is nothing to report a failure to, so it only logs and returns.
        if (rawCallback == null) {
            LogUtil.e(TAG, "auth fail callback is null");
            return;
        }
        if (activityRef == null) {
            LogUtil.e(TAG, "auth twitter fail,activity is null");
            rawCallback.failure(new TwitterException("activity is null"));// 失败
            return;
        } else {
            // The weak reference can be cleared once the activity is collected; a null reference
            // and a cleared one fail the same way.
            activity = activityRef.get();
            if (activity == null) {
                LogUtil.e(TAG, "auth twitter fail,activity is null");
                rawCallback.failure(new TwitterException("activity is null"));// 失败
                return;
            }
        }

        TwitterSession twitterSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
        // Interactive authorization is needed if the session, its token object or the token string
        // is missing or empty; the cast is needed to read the token field.
        if (null == twitterSession || null == twitterSession.getAuthToken() || TextUtils.isEmpty(((TwitterAuthToken) twitterSession.getAuthToken()).token)) {
            LogUtil.i(TAG, "authInner twitterSession is null");
            try {
                if (mTwitterAuthClient == null) {
                    mTwitterAuthClient = new TwitterAuthClient();
                }
                // The outcome arrives later, through onActivityResult forwarding to this same
                // client.
                mTwitterAuthClient.authorize(activity, rawCallback);
            } catch (IllegalStateException e) {
                LogUtil.i(TAG, "loginTwitter exception:" + e.getMessage());
                rawCallback.failure(new TwitterException("IllegalStateException"));// 失败
            }
        } else {//已经有登录信息
            LogUtil.i(TAG, "authInner twitterSession is not null");
            // Wraps the cached session in a successful Retrofit Response so that a Result can be
            // built without a network call; body() returns that same session.
            Response<TwitterSession> response = Response.success(twitterSession);
            rawCallback.success(new Result<>(response.body(), response));
        }

    }

    @Override
    public void auth(AuthContext authContext,
                     final DataCallback rawCallback) {
        // Needed here because the wrapper built below is never null, so authInner's own null check
        // could not catch a null DataCallback.
        if (rawCallback == null) {
            LogUtil.e(TAG, "auth fail callback is null");
            return;
        }
        TwitterLoginCallback twitterLoginCallback = new TwitterLoginCallback(rawCallback);//包装DataCallback
        authInner(authContext.getActivityRef(), twitterLoginCallback);
    }

    public int getRequestCode() {
        // -1 is returned only when mAuthConfig is null.
        if (mAuthConfig != null) {
            int requestCode = mAuthConfig.getRequestCode();
            LogUtil.i(TAG, "getRequestCode Code:" + requestCode);
            return requestCode;
        } else {
            LogUtil.e(TAG, "getRequestCode error,mAuthConfig is null");
            return -1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "onActivityResult,requestCode:" + requestCode + " ,resultCode:" + resultCode);
        // Results that arrive before any interactive authorization has created the client are
        // dropped.
        if (null != mTwitterAuthClient) {
            mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean isChannelRequestCode(int requestCode) {
        return requestCode == getRequestCode();
    }

    @Override
    public void unInit() {
        activity = null;
    }
}
