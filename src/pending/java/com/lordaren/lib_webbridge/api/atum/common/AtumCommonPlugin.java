package com.lordaren.lib_webbridge.api.atum.common;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the page-facing atum common actions to the host proxy. Each action parses its own
 * request type and wraps the reply as {"code": ..., "data" or "msg": ...}. The reply is sent to
 * the callback name carried by that request.
 */
public class AtumCommonPlugin extends WebBridgePlugin {
    private static final String TAG = "AtumCommon";
    /**
     * These strings are matched exactly by onEvent and advertised by getActionSet; renaming one
     * here changes both and breaks pages using the old name.
     */
    public static final String ATUMCOMMON_ACTION_1 = "atumGetUserInfo";
    public static final String ATUMCOMMON_ACTION_2 = "atumOpenWebview";
    public static final String ATUMCOMMON_ACTION_3 = "atumOpenScheme";
    public static final String ATUMCOMMON_ACTION_4 = "logout";
    public static final String ATUMCOMMON_ACTION_5 = "loginPop";
    public static final String ATUMCOMMON_ACTION_6 = "atumReadData";
    public static final String ATUMCOMMON_ACTION_7 = "atumWriteData";
    public static final String ATUMCOMMON_ACTION_8 = "atumDeleteData";
    public static final String ATUMCOMMON_ACTION_9 = "atumShowKeyboard";
    public static final String ATUMCOMMON_ACTION_10 = "atumGetEngineInfo";
    public static final String ATUMCOMMON_ACTION_11 = "getSystemClockTime";

    /**
     * A new set is built on every call, so callers may modify it without affecting the plugin.
     */
    @Override
    public Set<String> getActionSet() {
        // Must list the same eleven actions that onEvent handles; an action added to only one of
        // the two is either never routed here or falls through to super.onEvent.
        Set<String> set = new HashSet<String>();
        set.add(ATUMCOMMON_ACTION_1);
        set.add(ATUMCOMMON_ACTION_2);
        set.add(ATUMCOMMON_ACTION_3);
        set.add(ATUMCOMMON_ACTION_4);
        set.add(ATUMCOMMON_ACTION_5);
        set.add(ATUMCOMMON_ACTION_6);
        set.add(ATUMCOMMON_ACTION_7);
        set.add(ATUMCOMMON_ACTION_8);
        set.add(ATUMCOMMON_ACTION_9);
        set.add(ATUMCOMMON_ACTION_10);
        set.add(ATUMCOMMON_ACTION_11);
        return set;
    }

    /**
     * Checks actions in sequence, and each matched branch returns at once, so at most one proxy
     * method runs per event. Unknown actions go to the base class. The return value is whatever
     * the proxy method returns; the page's reply comes only through the callback.
     */
    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {
        if(ATUMCOMMON_ACTION_1.equals(action)){
            // The request object is also the source of the callback name used for every reply in
            // this branch; the callbacks below capture it.
            AtumGetUserInfoReq atumGetUserInfoReq = this.getGson().h(data, AtumGetUserInfoReq.class);
            // The raw BridgeRequest type lets one construction pattern serve every action; the
            // proxy signature supplies the generic types.
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, atumGetUserInfoReq, new ResultCallback<AtumGetUserInfoRsp>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(atumGetUserInfoReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(AtumGetUserInfoRsp atumGetUserInfoRsp) {
                            try {
                                String atumGetUserInfoRspStr = getGson().t(atumGetUserInfoRsp);
                                m_2 rspObject = getGson().h(atumGetUserInfoRspStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(atumGetUserInfoReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(atumGetUserInfoReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            // The proxy is looked up on every event rather than cached, so a proxy replaced at
            // runtime takes effect for the next call.
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumGetUserInfo(bridgeRequest);
        }
        // Same shape as the first branch; DefaultResponse replies are wrapped the same way under
        // "data".
        if(ATUMCOMMON_ACTION_2.equals(action)){
            AtumOpenWebviewReq atumOpenWebviewReq = this.getGson().h(data, AtumOpenWebviewReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, atumOpenWebviewReq, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(atumOpenWebviewReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String defaultResponseStr = getGson().t(defaultResponse);
                                m_2 rspObject = getGson().h(defaultResponseStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(atumOpenWebviewReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(atumOpenWebviewReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumOpenWebview(bridgeRequest);
        }
        // Same pattern, DefaultResponse reply.
        if(ATUMCOMMON_ACTION_3.equals(action)){
            AtumOpenSchemeReq atumOpenSchemeReq = this.getGson().h(data, AtumOpenSchemeReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, atumOpenSchemeReq, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(atumOpenSchemeReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String defaultResponseStr = getGson().t(defaultResponse);
                                m_2 rspObject = getGson().h(defaultResponseStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(atumOpenSchemeReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(atumOpenSchemeReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumOpenScheme(bridgeRequest);
        }
        // Same pattern, with LogoutReq and LogoutRsp.
        if(ATUMCOMMON_ACTION_4.equals(action)){
            LogoutReq logoutReq = this.getGson().h(data, LogoutReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, logoutReq, new ResultCallback<LogoutRsp>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(logoutReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(LogoutRsp logoutRsp) {
                            try {
                                String logoutRspStr = getGson().t(logoutRsp);
                                m_2 rspObject = getGson().h(logoutRspStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(logoutReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(logoutReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionLogout(bridgeRequest);
        }
        // Same pattern, with LoginPopReq and LoginPopRsp.
        if(ATUMCOMMON_ACTION_5.equals(action)){
            LoginPopReq loginPopReq = this.getGson().h(data, LoginPopReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, loginPopReq, new ResultCallback<LoginPopRsp>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(loginPopReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(LoginPopRsp loginPopRsp) {
                            try {
                                String loginPopRspStr = getGson().t(loginPopRsp);
                                m_2 rspObject = getGson().h(loginPopRspStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(loginPopReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(loginPopReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionLoginPop(bridgeRequest);
        }
        // Same pattern, with AtumReadDataReq and AtumReadDataRsp.
        if(ATUMCOMMON_ACTION_6.equals(action)){
            AtumReadDataReq atumReadDataReq = this.getGson().h(data, AtumReadDataReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, atumReadDataReq, new ResultCallback<AtumReadDataRsp>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(atumReadDataReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(AtumReadDataRsp atumReadDataRsp) {
                            try {
                                String atumReadDataRspStr = getGson().t(atumReadDataRsp);
                                m_2 rspObject = getGson().h(atumReadDataRspStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(atumReadDataReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(atumReadDataReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumReadData(bridgeRequest);
        }
        // Same pattern; a write reports only success or failure through DefaultResponse.
        if(ATUMCOMMON_ACTION_7.equals(action)){
            AtumWriteDataReq atumWriteDataReq = this.getGson().h(data, AtumWriteDataReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, atumWriteDataReq, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(atumWriteDataReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String defaultResponseStr = getGson().t(defaultResponse);
                                m_2 rspObject = getGson().h(defaultResponseStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(atumWriteDataReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(atumWriteDataReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumWriteData(bridgeRequest);
        }
        // Same pattern; the request carries key and host, and the reply is a DefaultResponse.
        if(ATUMCOMMON_ACTION_8.equals(action)){
            AtumDeleteDataReq atumDeleteDataReq = this.getGson().h(data, AtumDeleteDataReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, atumDeleteDataReq, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(atumDeleteDataReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String defaultResponseStr = getGson().t(defaultResponse);
                                m_2 rspObject = getGson().h(defaultResponseStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(atumDeleteDataReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(atumDeleteDataReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumDeleteData(bridgeRequest);
        }
        // Same pattern, with AtumShowKeyboardReq and AtumShowKeyboardRsp.
        if(ATUMCOMMON_ACTION_9.equals(action)){
            AtumShowKeyboardReq atumShowKeyboardReq = this.getGson().h(data, AtumShowKeyboardReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, atumShowKeyboardReq, new ResultCallback<AtumShowKeyboardRsp>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(atumShowKeyboardReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(AtumShowKeyboardRsp atumShowKeyboardRsp) {
                            try {
                                String atumShowKeyboardRspStr = getGson().t(atumShowKeyboardRsp);
                                m_2 rspObject = getGson().h(atumShowKeyboardRspStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(atumShowKeyboardReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(atumShowKeyboardReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumShowKeyboard(bridgeRequest);
        }
        // Same pattern; the request type carries no fields beyond the callback name.
        if(ATUMCOMMON_ACTION_10.equals(action)){
            AtumGetEngineInfoReq atumGetEngineInfoReq = this.getGson().h(data, AtumGetEngineInfoReq.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, atumGetEngineInfoReq, new ResultCallback<AtumGetEngineInfoRsp>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(atumGetEngineInfoReq.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(AtumGetEngineInfoRsp atumGetEngineInfoRsp) {
                            try {
                                String atumGetEngineInfoRspStr = getGson().t(atumGetEngineInfoRsp);
                                m_2 rspObject = getGson().h(atumGetEngineInfoRspStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(atumGetEngineInfoReq.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(atumGetEngineInfoReq.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionAtumGetEngineInfo(bridgeRequest);
        }
        // The only branch using the shared DefaultRequest type; the proxy method is
        // doActionGetSystemClockTime.
        if(ATUMCOMMON_ACTION_11.equals(action)){
            DefaultRequest defaultRequest = this.getGson().h(data, DefaultRequest.class);
            BridgeRequest bridgeRequest =
                    new BridgeRequest(this.getBridgeContext(),action, defaultRequest, new ResultCallback<GetSystemTimeRsp>() {
                        @Override
                        public void callbackErr(int code, String msg) {
                            m_2 jsonObjectError =
                                    new m_2();
                            jsonObjectError.k("code", -1L);
                            jsonObjectError.l("msg", msg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObjectError.toString());
                        }

                        @Override
                        public void callback(GetSystemTimeRsp getSystemTimeRsp) {
                            try {
                                String getSystemTimeRspStr = getGson().t(getSystemTimeRsp);
                                m_2 rspObject = getGson().h(getSystemTimeRspStr, m_2.class);
                                m_2 rsp = new m_2();
                                rsp.k("code", 0L);
                                rsp.j("data", rspObject);
                                bridgeCallback.callback(defaultRequest.callback, rsp.toString());
                            }catch (Exception e){
                                WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                                m_2 jsonObjectError =
                                        new m_2();
                                jsonObjectError.k("code", -60L);
                                jsonObjectError.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObjectError.toString());
                            }
                        }
                    });
            return
                    getProxy().getAtumProxyManager().getSProxyAtumCommonApi().doActionGetSystemClockTime(bridgeRequest);
        }
        // Reached only when none of the eleven names matched; the base class decides the result.
        return super.onEvent(action, data, bridgeCallback);
    }
}
