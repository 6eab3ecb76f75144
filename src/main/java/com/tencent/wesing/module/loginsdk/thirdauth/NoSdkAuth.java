package com.tencent.wesing.module.loginsdk.thirdauth;

import android.content.Context;
import android.content.Intent;

import com.tencent.component.utils.LogUtil;

import app.callback2.AuthProvider;
import app.callback2.DataCallback;

import auth2.AuthContext;

/**
 * Auth provider for a channel whose sign-in SDK is not part of this build: a request is answered
 * as cancelled, the way a user who closes the sign-in is; no request code belongs to the channel.
 */
abstract class NoSdkAuth extends AuthProvider {
    private final String tag;

    NoSdkAuth(Context context, String tag) {
        super(context);
        this.tag = tag;
    }

    @Override
    public void auth(AuthContext authContext, final DataCallback rawCallback) {
        LogUtil.d(tag, "auth: no sign-in SDK, cancelled");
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
        LogUtil.i(tag, "unInit");
    }
}
