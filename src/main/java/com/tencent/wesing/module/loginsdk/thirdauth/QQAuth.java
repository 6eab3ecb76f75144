package com.tencent.wesing.module.loginsdk.thirdauth;

import android.content.Context;

/** Auth provider for QQ; its sign-in SDK is not part of this build (see {@link NoSdkAuth}). */
public class QQAuth extends NoSdkAuth {
    public QQAuth(Context context) {
        super(context, "QQAuth");
    }
}
