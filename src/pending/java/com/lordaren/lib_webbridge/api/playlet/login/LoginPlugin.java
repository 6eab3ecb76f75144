package com.lordaren.lib_webbridge.api.playlet.login;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.playlet.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes six login actions from the page to the login API proxy and wraps every proxy reply in a
 * code/msg/data envelope.
 */
public class LoginPlugin extends WebBridgePlugin {

    public static final String LOGIN_ACTION_1 = "loginPop";
    public static final String LOGIN_ACTION_2 = "logout";

    public static final String LOGIN_ACTION_3 = "isLoginOverdue";

    public static final String LOGIN_ACTION_4 = "showLoginDelayDialog";

    public static final String LOGIN_ACTION_5 = "registeronLoginInfoUpdate";

    public static final String LOGIN_ACTION_6 = "unregisteronLoginInfoUpdate";

    private static final String TAG = "Login";
    /**
     * Returns a new set on each call. Every name here needs a matching branch in onEvent, or the
     * action falls through to super.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(LOGIN_ACTION_1);
        set.add(LOGIN_ACTION_2);
        set.add(LOGIN_ACTION_3);
        set.add(LOGIN_ACTION_4);
        set.add(LOGIN_ACTION_5);
        set.add(LOGIN_ACTION_6);
        return set;
    }

    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
       // Every branch has the same shape. It parses params into the action's request type, builds
       // a callback bound to that request's callback name, and returns the proxy's result.
       if (LOGIN_ACTION_1.equals(action)) {
            final LoginPopReq loginPopReq = getGson().h(params, LoginPopReq.class);
            BridgeRequest<LoginPopReq, LoginPopRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, loginPopReq, new ResultCallback<LoginPopRsp>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                    // Proxy errors always reach the page as code -1 with errMsg under "msg". The
                    // code argument passed in is not forwarded.
                    m_2 respJson = new m_2();
                    respJson.k("code", -1L);
                    respJson.l("msg", errMsg);
                    bridgeCallback.callback(loginPopReq.callback, respJson.toString());
                }

                @Override
                public void callback(LoginPopRsp rsp) {
                    // The typed reply is turned into a string and back into an m_2, and ends up
                    // under "data" next to code 0.
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJson = getGson().h(rspStr, m_2.class);

                        m_2 respJson = new m_2();
                        respJson.k("code", 0L);
                        respJson.j("data", rspJson);
                        bridgeCallback.callback(loginPopReq.callback, respJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 respJson = new m_2();
                        respJson.k("code", -60L);
                        respJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(loginPopReq.callback, respJson.toString());
                    }
                }
            });
            // The proxy's boolean becomes onEvent's result. False means the bridge call is
            // ignored.
            return getProxy().getPlayletProxyManager().getSProxyLoginApi().doActionLoginPop(bridgeRequest);
        }
        else if (LOGIN_ACTION_2.equals(action)) {
            // logout uses the same reply shape as loginPop; only the request and response types
            // differ.
            final LogoutReq logoutReq = getGson().h(params, LogoutReq.class);
            BridgeRequest<LogoutReq, LogoutRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, logoutReq, new ResultCallback<LogoutRsp>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                    m_2 respJson = new m_2();
                    respJson.k("code", -1L);
                    respJson.l("msg", errMsg);
                    bridgeCallback.callback(logoutReq.callback, respJson.toString());
                }

                @Override
                public void callback(LogoutRsp rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJson = getGson().h(rspStr, m_2.class);

                        m_2 respJson = new m_2();
                        respJson.k("code", 0L);
                        respJson.j("data", rspJson);
                        bridgeCallback.callback(logoutReq.callback, respJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 respJson = new m_2();
                        respJson.k("code", -60L);
                        respJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(logoutReq.callback, respJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyLoginApi().doActionLogout(bridgeRequest);
        }
        else if (LOGIN_ACTION_3.equals(action)) {
            // isLoginOverdue uses the same reply shape; the checkSync field is parsed but only the
            // proxy reads it.
            final IsLoginOverdueReq isLoginOverdueReq = getGson().h(params, IsLoginOverdueReq.class);
            BridgeRequest<IsLoginOverdueReq, IsLoginOverdueRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, isLoginOverdueReq, new ResultCallback<IsLoginOverdueRsp>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                    m_2 respJson = new m_2();
                    respJson.k("code", -1L);
                    respJson.l("msg", errMsg);
                    bridgeCallback.callback(isLoginOverdueReq.callback, respJson.toString());
                }

                @Override
                public void callback(IsLoginOverdueRsp rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJson = getGson().h(rspStr, m_2.class);

                        m_2 respJson = new m_2();
                        respJson.k("code", 0L);
                        respJson.j("data", rspJson);
                        bridgeCallback.callback(isLoginOverdueReq.callback, respJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 respJson = new m_2();
                        respJson.k("code", -60L);
                        respJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(isLoginOverdueReq.callback, respJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyLoginApi().doActionIsLoginOverdue(bridgeRequest);
        }
        else if (LOGIN_ACTION_4.equals(action)) {
            // showLoginDelayDialog uses the same reply shape as the branches above.
            final ShowLoginDelayDialogReq showLoginDelayDialogReq = getGson().h(params, ShowLoginDelayDialogReq.class);
            BridgeRequest<ShowLoginDelayDialogReq, ShowLoginDelayDialogRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, showLoginDelayDialogReq, new ResultCallback<ShowLoginDelayDialogRsp>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                    m_2 respJson = new m_2();
                    respJson.k("code", -1L);
                    respJson.l("msg", errMsg);
                    bridgeCallback.callback(showLoginDelayDialogReq.callback, respJson.toString());
                }

                @Override
                public void callback(ShowLoginDelayDialogRsp rsp) {
                    try {
                        String rspStr = getGson().t(rsp);
                        m_2 rspJson = getGson().h(rspStr, m_2.class);

                        m_2 respJson = new m_2();
                        respJson.k("code", 0L);
                        respJson.j("data", rspJson);
                        bridgeCallback.callback(showLoginDelayDialogReq.callback, respJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 respJson = new m_2();
                        respJson.k("code", -60L);
                        respJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(showLoginDelayDialogReq.callback, respJson.toString());
                    }
                }
            });
            return getProxy().getPlayletProxyManager().getSProxyLoginApi().doActionShowLoginDelayDialog(bridgeRequest);
        }
       else if (LOGIN_ACTION_5.equals(action)) {
           // Registration parses OnLoginInfoUpdateReq, while the unregister branch below parses a
           // plain DefaultRequest.
           final OnLoginInfoUpdateReq onLoginInfoUpdateReq = getGson().h(params, OnLoginInfoUpdateReq.class);
           BridgeRequest<OnLoginInfoUpdateReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, onLoginInfoUpdateReq, new ResultCallback<DefaultResponse>() {
               @Override
               public void callbackErr(int code, String errMsg) {
                   m_2 respJson = new m_2();
                   respJson.k("code", -1L);
                   respJson.l("msg", errMsg);
                   bridgeCallback.callback(onLoginInfoUpdateReq.callback, respJson.toString());
               }

               @Override
               public void callback(DefaultResponse rsp) {
                   try {
                       String rspStr = getGson().t(rsp);
                       m_2 rspJson = getGson().h(rspStr, m_2.class);

                       m_2 respJson = new m_2();
                       respJson.k("code", 0L);
                       respJson.j("data", rspJson);
                       bridgeCallback.callback(onLoginInfoUpdateReq.callback, respJson.toString());
                   } catch (Exception e) {
                       WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                       m_2 respJson = new m_2();
                       respJson.k("code", -60L);
                       respJson.l("msg", "webbridge json transform err");
                       bridgeCallback.callback(onLoginInfoUpdateReq.callback, respJson.toString());
                   }
               }
           });
           // With the default proxy, this registers the event and answers at once with code 0.
           return getProxy().getPlayletProxyManager().getSProxyLoginApi().doActionRegisteronLoginInfoUpdate(bridgeRequest);
       }
      else if (LOGIN_ACTION_6.equals(action)) {
           // Unregistering still needs the callback name from the parsed request to deliver its
           // reply.
           final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
           BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
               @Override
               public void callbackErr(int code, String errMsg) {
                   m_2 respJson = new m_2();
                   respJson.k("code", -1L);
                   respJson.l("msg", errMsg);
                   bridgeCallback.callback(defaultRequest.callback, respJson.toString());
               }

               @Override
               public void callback(DefaultResponse rsp) {
                   try {
                       String rspStr = getGson().t(rsp);
                       m_2 rspJson = getGson().h(rspStr, m_2.class);

                       m_2 respJson = new m_2();
                       respJson.k("code", 0L);
                       respJson.j("data", rspJson);
                       bridgeCallback.callback(defaultRequest.callback, respJson.toString());
                   } catch (Exception e) {
                       WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                       m_2 respJson = new m_2();
                       respJson.k("code", -60L);
                       respJson.l("msg", "webbridge json transform err");
                       bridgeCallback.callback(defaultRequest.callback, respJson.toString());
                   }
               }
           });
           return getProxy().getPlayletProxyManager().getSProxyLoginApi().doActionUnregisteronLoginInfoUpdate(bridgeRequest);
       }
       // Any action not matched above goes to the base plugin.
       return super.onEvent(action, params, bridgeCallback);
    }
}
