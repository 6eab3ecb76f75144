package com.tencent.wesing.module.loginsdk.thirdauth;

import android.content.Context;

/** Auth provider for TikTok; its sign-in SDK is not part of this build (see {@link NoSdkAuth}). */
public class TiktokAuth extends NoSdkAuth {
    public TiktokAuth(Context context) {
        super(context, "TiktokAuth");
    }
}
