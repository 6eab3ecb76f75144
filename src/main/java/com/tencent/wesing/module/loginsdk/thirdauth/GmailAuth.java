package com.tencent.wesing.module.loginsdk.thirdauth;

import android.content.Context;

/** Auth provider for Google; its sign-in SDK is not part of this build (see {@link NoSdkAuth}). */
public class GmailAuth extends NoSdkAuth {
    public GmailAuth(Context context) {
        super(context, "GmailAuth");
    }
}
