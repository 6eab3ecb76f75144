package com.tencent.wesing.module.loginsdk.thirdauth;

import android.content.Context;
import android.content.Intent;

import com.tencent.component.utils.LogUtil;

import app.callback2.AuthProvider;
import app.callback2.DataCallback;

import auth2.AuthContext;

/**
 * Auth provider for Google. The Google sign-in SDK is not part of this build, so a request is
 * answered as cancelled, the way a user who closes the sign-in is; no request code belongs to this
 * channel.
 */
public class GmailAuth extends AuthProvider {
    private static final String TAG = "GmailAuth";

    public GmailAuth(Context context) {
        super(context);
    }

    @Override
    public void auth(AuthContext authContext, final DataCallback rawCallback) {
        LogUtil.d(TAG, "auth google: no sign-in SDK, cancelled");
        rawCallback.onCancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean isChannelRequestCode(int requestCode) {
        return false;
    }

    @Override
    public void unInit() {
        LogUtil.i(TAG, "unInit");
    }
}
