package com.lordaren.lib_webbridge.api.qmkege.message;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * 消息
 */
public class MessagePlugin extends WebBridgePlugin {

    /**
     * Action names the page sends. Each one is listed in getActionSet and has a branch in onEvent,
     * so adding an action means changing both places.
     */
    private static final String TAG = "Message";

    public static final String MESSAGE_ACTION_1 = "getMessageFromNative";

    public static final String MESSAGE_ACTION_2 = "getNoRsp";

    public static final String MESSAGE_ACTION_3 = "getComplexMessage";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that changes it does not affect later
        // calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(MESSAGE_ACTION_1);
        actionSet.add(MESSAGE_ACTION_2);
        actionSet.add(MESSAGE_ACTION_3);
        return actionSet;
    }

    /**
     * Routes one page call to the matching proxy method and returns that method's result. An
     * action that matches none of the constants falls through to the base plugin.
     */
    @Override
    public boolean onEvent(String action, final String reqJson, final BridgeCallback bridgeCallback) {
        if (MESSAGE_ACTION_1.equals(action)) {
            // The parsed request keeps the page's callback name, and every reply for this action,
            // success or error, is sent back through it.
            MessageReq messageReq = getGson().h(reqJson, MessageReq.class);
            BridgeRequest<MessageReq, MessageRsp> req = new BridgeRequest<>(getBridgeContext(), action, messageReq, new ResultCallback<MessageRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // Error reply: code -1 and the given errMsg. errCode is not passed on to the
                    // page.
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", (long) -1);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(messageReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(MessageRsp messageRsp) {
                    try {
                        // Success reply: the response goes under data with code 0.
                        String messageRspJson = getGson().t(messageRsp);
                        m_2 data = getGson().h(messageRspJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) 0);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(messageReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        // If building the success reply throws, the page still gets an answer:
                        // code -60 with a fixed message, so its callback is not left without a
                        // result.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) -60);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(messageReq.callback, jsonObject.toString());
                    }
                }
            });
            // The proxy comes from the manager on each call. With the default proxy this returns
            // false and no reply is sent.
            return getProxy().getQmkegeProxyManager().getSProxyMessageApi().doActionGetMessageFromNative(req);
        } else if (MESSAGE_ACTION_2.equals(action)) {
            // Same reply codes as getMessageFromNative (-1, 0, -60), with
            // DefaultRequest/DefaultResponse as the types.
            DefaultRequest defaultRequest = getGson().h(reqJson, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> req = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", (long) -1);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String messageRspJson = getGson().t(defaultResponse);
                        m_2 data = getGson().h(messageRspJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) 0);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) -60);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyMessageApi().doActionGetNoRsp(req);
        } else if (MESSAGE_ACTION_3.equals(action)) {
            // Same reply codes again. The ComplexRsp under data holds nested MsgType lists.
            ComplexReq complexReq = getGson().h(reqJson, ComplexReq.class);
            BridgeRequest<ComplexReq, ComplexRsp> req = new BridgeRequest<>(getBridgeContext(), action, complexReq, new ResultCallback<ComplexRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", (long) -1);
                    jsonObject.l("msg", errMsg);
                    bridgeCallback.callback(complexReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(ComplexRsp complexRsp) {
                    try {
                        String messageRspJson = getGson().t(complexRsp);
                        m_2 data = getGson().h(messageRspJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) 0);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(complexReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", (long) -60);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(complexReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyMessageApi().doActionGetComplexMessage(req);
        }
        // Unknown actions are left to the base plugin.
        return super.onEvent(action, reqJson, bridgeCallback);
    }

}
