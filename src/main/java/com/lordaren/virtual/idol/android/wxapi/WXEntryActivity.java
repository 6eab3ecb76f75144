/*
 * Receives WeChat SDK callbacks in a short-lived activity. onCreate and onNewIntent hand each
 * incoming intent to the IWXAPI, which calls back onReq or onResp, and both of those callbacks end
 * by calling finish(). For a type 1 response, onResp turns the result into a local broadcast with
 * action Wechatauth_finished. The broadcast carries a success flag plus either the auth code or
 * the error code and message, so that listeners elsewhere in the process receive the outcome.
 */
package com.lordaren.virtual.idol.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.config.LoginReportKeys;
import app.global.GlobalContext;

import com.tencent.component.utils.LogUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 第三方app和微信通信的openapi接口：当微信向第三方发起请求，或者微信完成第三方的请求后回调第三方时的入口。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; it stays null if creation threw, and onNewIntent checks for that before
     * using it.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception from creating the API or handling the launch intent is logged,
            // and the activity is then finished.
            wxApi = WXAPIFactory.createWXAPI(WXEntryActivity.this, LoginReportKeys.wechatAppId, false);
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            LogUtil.e("WXEntryActivity", "intent unexpected.", e);
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in line with the intent now being handled.
        setIntent(intent);
        if (wxApi == null) {
            finish();
            return;
        }
        wxApi.handleIntent(intent, this);
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    @Override
    public void onReq(BaseReq req) {
        LogUtil.d("WXEntryActivity", "onReq");
        req.getType();
        LogUtil.i("WXEntryActivity", "从微信启动");
        finish();
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp resp) {
        LogUtil.i("WXEntryActivity", "onResp:收到回调");
        //回调类型校验
        int type = resp.getType();
        // Only type 1 is handled; any other response type goes straight to finish() without a
        // broadcast.
        if (type == 1) {
            Intent authFinishIntent = new Intent("Wechatauth_finished");
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast to SendAuth.Resp happens only in the success branch, where the auth
                    // code is read.
                    String authCode = ((SendAuth.Resp) resp).code;
                    authFinishIntent.putExtra("Wechat_auth_succeed", true);
                    authFinishIntent.putExtra("Wechat_auth_id", authCode);
                    break;
                // Denial and cancellation broadcast at once and return before reaching the delayed
                // path below.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtil.w("WXEntryActivity", "cancel wx auth");
                    authFinishIntent.putExtra("Wechat_auth_succeed", false);
                    authFinishIntent.putExtra("Wechat_auth_error_code", resp.errCode);
                    authFinishIntent.putExtra("Wechat_auth_error_msg", resp.errStr);
                    sendLocalBroadcast(authFinishIntent);
                    finish();
                    return;
                default:
                    LogUtil.w("WXEntryActivity", "fail to auth with wechat, errorCode:" + resp.errCode + " errorMsg:" + resp.errStr);
                    authFinishIntent.putExtra("Wechat_auth_succeed", false);
                    authFinishIntent.putExtra("Wechat_auth_error_code", resp.errCode);
                    authFinishIntent.putExtra("Wechat_auth_error_msg", resp.errStr);
                    break;
            }
            // 延时发送授权结果广播
            Handler handler = new Handler();
            handler.postDelayed(
                    () -> sendLocalBroadcast(authFinishIntent),
                    250
            );
        }
        finish();
    }

    public static void sendLocalBroadcast(Intent intent) {
        // Using the application context means the broadcast does not depend on this activity still
        // being alive.
        LocalBroadcastManager.getInstance(GlobalContext.getApplicationContext2()).sendBroadcast(intent);
    }

}
