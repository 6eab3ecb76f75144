package com.tencent.wesing.module.loginsdk.thirdauth;

import android.content.Context;

/** Auth provider for LINE; its sign-in SDK is not part of this build (see {@link NoSdkAuth}). */
public class LineAuth extends NoSdkAuth {
    public LineAuth(Context context) {
        super(context, "LineAuth");
    }
}
