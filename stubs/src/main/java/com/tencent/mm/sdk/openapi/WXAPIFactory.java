/*
 * Stand-in for the WeChat open SDK (the maker's, com.tencent.mm.sdk). WeChat can't be had on this
 * host. When the setting wechat.account (system property) names an account, this plays WeChat
 * signed in as that account: it is installed, and a sign-in request is answered as WeChat answers
 * a user who agrees (ERR_OK, with the auth code "wxcode-<account>", which the backend stand-in's
 * wns.auth takes). Without the setting nobody signs in through it: WeChat is not installed and a
 * sign-in request is answered as one the user backs out of (ERR_USER_CANCEL). Either answer is
 * delivered to the app's <package>.wxapi.WXEntryActivity the way WeChat delivers its answers.
 * Other requests are not sent.
 */
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    static final String EXTRA_TYPE = "_wxapi_command_type";
    static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";
    static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";
    static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return account() != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req)) {
                    return false;
                }
                String account = account();
                Intent answer = new Intent()
                        .setComponent(new ComponentName(app.getPackageName(), app.getPackageName() + ".wxapi.WXEntryActivity"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_TYPE, req.getType())
                        .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
                if (account != null) {
                    answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK).putExtra(EXTRA_CODE, "wxcode-" + account);
                } else {
                    answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                            .putExtra(EXTRA_ERR_STR, "WeChat is not available");
                }
                app.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != SendAuth.TYPE) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
                resp.state = intent.getStringExtra(EXTRA_STATE);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** The WeChat account signed in on this host: the setting wechat.account, or null. */
    private static String account() {
        String account = System.getProperty("wechat.account", "");
        return account.isEmpty() ? null : account;
    }
}
