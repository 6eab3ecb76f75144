/*
 * Starts WeChat OAuth through the WeChat SDK and receives the result as a local broadcast with the
 * action "Wechatauth_finished". auth unregisters any earlier receiver, wraps the caller's
 * DataCallback in a WechatCallbackWrapper, registers it for that action, and then sends a SendAuth
 * request. The context is held weakly through setContext, and unInit unregisters the current
 * receiver. Because the result comes by broadcast, onActivityResult does nothing and
 * isChannelRequestCode always returns false.
 */
package com.tencent.wesing.module.loginsdk.thirdauth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.wesing.module.loginsdk.thirdauthcallback.WechatCallbackWrapper;

import app.callback2.AuthProvider;
import app.callback2.DataCallback;

import auth2.AuthContext;

import wechat.api.WeChatApiHolder;

import java.lang.ref.WeakReference;

public class WechatAuth extends AuthProvider {
    private static final String TAG = "WechatAuth";

    private BroadcastReceiver mCallback = null;
    /**
     * Held weakly so that this provider does not keep the context alive; every use checks whether
     * it has been cleared.
     */
    private WeakReference<Context> mContextRef;
    private IntentFilter wechatFilter = new IntentFilter("Wechatauth_finished");

    public WechatAuth(Context context) {
        super(context);
        setContext(context);
    }

    @Override
    public void auth(AuthContext authContext,
                     final DataCallback rawCallback) {
        LogUtil.d(TAG, "auth wechat");

        // A new wrapper is made on every call. Any previous one is unregistered first.
        if (mCallback != null && mContextRef != null && mContextRef.get() != null) {
            LocalBroadcastManager.getInstance(mContextRef.get()).unregisterReceiver(mCallback);
        }
        // The wrapper is assigned before the context check below, so it is created even when no
        // request is sent.
        mCallback = new WechatCallbackWrapper(rawCallback);//包装DataCallback

        // If the context is gone, the wrapper is never registered and nothing is reported to
        // rawCallback.
        if (mContextRef == null || mContextRef.get() == null) {
            return;
        }

        Context context = mContextRef.get();
        if (mCallback != null && wechatFilter != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(mCallback, wechatFilter);
        }

        IWXAPI iwxapi = WeChatApiHolder.getInstance(context).getApi();

        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        // The scope asks for several permissions in one comma-separated string; state is a fixed
        // value, so it cannot tell one response from another.
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_contact,snsapi_snsevent";
        req.state = "none";
        // A failed send is only logged: rawCallback is not told, and the receiver stays registered
        // until the next auth or unInit.
        if (iwxapi.sendReq(req)) {
            LogUtil.d(TAG, "sendReq wechat success");
        } else {
            LogUtil.d(TAG, "sendReq wechat fail");
        }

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
        if (mContextRef != null && mContextRef.get() != null && mCallback != null) {
            LocalBroadcastManager.getInstance(mContextRef.get()).unregisterReceiver(mCallback);
        }
    }

    @Override
    public boolean isAppInstalled(Context context) {
        // Uses the context passed in, not the stored weak reference.
        return WeChatApiHolder.getInstance(context).isWeChatInstalled();
    }

    @Override
    public void setContext(Context context) {
        mContextRef = new WeakReference<>(context);
    }

}
