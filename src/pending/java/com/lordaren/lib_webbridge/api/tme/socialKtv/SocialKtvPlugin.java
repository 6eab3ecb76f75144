package com.lordaren.lib_webbridge.api.tme.socialKtv;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;
import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Plugin 'SocialKtv'.
 */
public class SocialKtvPlugin extends WebBridgePlugin {

    /**
     * This is the action name the page sends, and getActionSet and onEvent must both use it.
     */
    public static final String SOCIALKTV_ACTION_1 = "showSocialKtvUserDialog";
    private static final String TAG = "SocialKtv";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller changing it cannot affect later calls.
        Set<String> actions = new HashSet<>();
        actions.add(SOCIALKTV_ACTION_1);
        return actions;
    }

    /**
     *
     * @param action JS's action
     * @param data JS's action data
     * @return true处理过了，false 忽略
     */
    @Override
    public boolean onEvent(String action, String data, BridgeCallback callback) {
        // Any other action goes to the superclass. This one goes to the SocialKtv proxy, and the
        // proxy's return value is passed straight back.
        if (SOCIALKTV_ACTION_1.equals(action)) {
            // "show user info dialog"
            ShowSoialKtvUserDialogReq showSoialKtvUserDialogReq = getGson().h(data, ShowSoialKtvUserDialogReq.class);
            BridgeRequest<ShowSoialKtvUserDialogReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, showSoialKtvUserDialogReq, new ResultCallback<DefaultResponse>() {

                @Override
                public void callback(DefaultResponse rsp) {

                    // A failure while building the success reply is logged and answered with code
                    // -60 and a fixed msg. The page still gets one reply under the request's
                    // callback name.
                    try {
                        String str = getGson().t(rsp);
                        m_2 jsonObj = getGson().h(str, m_2.class);
                        m_2 jsonObjRsp = new m_2();
                        jsonObjRsp.k("code", 0L);
                        jsonObjRsp.j("data", jsonObj);
                        callback.callback(showSoialKtvUserDialogReq.callback, jsonObjRsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 jsonObjRsp = new m_2();
                        jsonObjRsp.k("code", -60L);
                        jsonObjRsp.l("msg", "webbridge json transform err");
                        callback.callback(showSoialKtvUserDialogReq.callback, jsonObjRsp.toString());
                    }




                }

                @Override
                public void callbackErr(int code, String msg) {
                    // Errors from the proxy reach the page with code -1 and the proxy's msg. The
                    // int code given here is not passed on.
                    m_2 jsonObjRsp = new m_2();
                    jsonObjRsp.k("code", -1l);
                    jsonObjRsp.l("msg", msg);
                    callback.callback(showSoialKtvUserDialogReq.callback, jsonObjRsp.toString());
                }

            });

            return getProxy().getTmeProxyManager().getSProxySocialKtv().doActionShowSocialKtvUserDialog(bridgeRequest);

        }

        return super.onEvent(action, data, callback);
    }

}
