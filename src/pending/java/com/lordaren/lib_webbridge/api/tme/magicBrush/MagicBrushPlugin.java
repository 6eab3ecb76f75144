package com.lordaren.lib_webbridge.api.tme.magicBrush;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin for the five MagicBrush actions. Each branch builds a BridgeRequest around the
 * parsed body and hands it to the MagicBrush proxy. A reply carries code 0 with the response under
 * "data", code -1 with the proxy's message, or code -60 when converting the response fails. All
 * five branches repeat this shape, so a change to the reply format must be made in each.
 */
public class MagicBrushPlugin extends WebBridgePlugin {

    private static final String TAG = "MagicBrush";

    @Override
    public  java.util.Set<String> getActionSet() {
        // Only actions listed here reach onEvent, so a new action needs both an entry here and a
        // branch below.
        Set<String> actionSet = new HashSet();
        actionSet.add(MAGICBRUSH_ACTION_1);
        actionSet.add(MAGICBRUSH_ACTION_2);
        actionSet.add(MAGICBRUSH_ACTION_3);
        actionSet.add(MAGICBRUSH_ACTION_4);
        actionSet.add(MAGICBRUSH_ACTION_5);
        return actionSet;
    }

    /**
         * 单请求
         */
    public static final String MAGICBRUSH_ACTION_1 = "request";

    /**
     * 多请求
     */
    public static final String MAGICBRUSH_ACTION_2 = "multiRequest";

    /**
     * 初始化
     */
    public static final String MAGICBRUSH_ACTION_3 = "initMagicBrush";

    /**
     * 注册初始化回调
     */
    public static final String MAGICBRUSH_ACTION_4 = "registerNotifyMagicBrushInit";

    /**
     * 初始化状态
     */
    public static final String MAGICBRUSH_ACTION_5 = "onMagicBrushInitStatus";


    /**
     * The returned value is the proxy's own boolean for the matched action. Any other action is
     * passed to the superclass.
     */
    @Override
    public boolean onEvent(String action, String body, BridgeCallback bridgeCallback) {
        if (MAGICBRUSH_ACTION_1.equals(action)) {
            // The reply target is the callback name from this parsed request, captured by the
            // callbacks below. Because of that, the reply goes to whatever callback the page named
            // in the body.
            final MagicBrushReq magicBrushReq = getGson().h(body, MagicBrushReq.class);
            BridgeRequest req = new BridgeRequest(getBridgeContext(), action, magicBrushReq,
                    new ResultCallback<MagicBrushRsp>() {
                        @Override
                        public void callbackErr(final int i, final String s) {
            // The int error code i is ignored, so the page always sees -1 here together with the
            // message s.
            m_2 res = new m_2();
                            res.k("code", -1L);
                            res.l("msg", s);
                            bridgeCallback.callback(magicBrushReq.callback ,res.toString());
                        }

                        @Override
                        public void callback(MagicBrushRsp t) {
                            // The response is converted and then converted back, so its fields end
                            // up nested under "data".
                            try
                            {
                                String str = getGson().t(t);
                                m_2 data = getGson().h(str, m_2.class);
                                m_2 res = new m_2();
                                res.k("code", 0L);
                                res.j("data", data);
                                bridgeCallback.callback(magicBrushReq.callback ,res.toString());

                            }
                            catch(Exception e ){
                                // Any exception in the conversion is logged and reported as -60
                                // with a fixed message, so the page still receives exactly one
                                // reply.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 res = new m_2();
                                res.k("code", -60L);
                                res.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(magicBrushReq.callback ,res.toString());
                            }
                        }
                    }
            );
            // The proxy decides whether and when either callback fires; this method does not wait
            // for it.
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi()
                    .doActionRequest(req);
        } else if (MAGICBRUSH_ACTION_2.equals(action)) {
            // Same reply shape as the single request. The response here holds a dataList of
            // MbData.
            final MagicBrushMultiReq magicBrushMultiReq = getGson().h(body, MagicBrushMultiReq.class);
            BridgeRequest req = new BridgeRequest(getBridgeContext(), action, magicBrushMultiReq,
                    new ResultCallback<MagicBrushMultiRsp>() {
                        @Override
                        public void callbackErr(final int i, final String s) {
                            m_2 res = new m_2();
                            res.k("code", -1L);
                            res.l("msg", s);
                            bridgeCallback.callback(magicBrushMultiReq.callback ,res.toString());
                        }

            @Override
                            public void callback(MagicBrushMultiRsp t) {
                                try
                                {
                                    String str = getGson().t(t);
                                    m_2 data = getGson().h(str, m_2.class);
                                    m_2 res = new m_2();
                                    res.k("code", 0L);
                                    res.j("data", data);
                                    bridgeCallback.callback(magicBrushMultiReq.callback ,res.toString());

                                }
                                catch(Exception e ){
                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                    m_2 res = new m_2();
                                    res.k("code", -60L);
                                    res.l("msg", "webbridge json transform err");
                                    bridgeCallback.callback(magicBrushMultiReq.callback ,res.toString());
                                }
                            }
                        }
            );
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi()
                    .doActionMultiRequest(req);
        } else if (MAGICBRUSH_ACTION_3.equals(action)) {
            // Actions 3 to 5 take no parameters beyond the callback name, so the body is read as a
            // DefaultRequest.
            final DefaultRequest defaultRequest = getGson().h(body, DefaultRequest.class);
            BridgeRequest req = new BridgeRequest(getBridgeContext(), action, defaultRequest,
                    new ResultCallback<GetMagicBrushInitRsp>() {
                        @Override
                        public void callbackErr(final int i, final String s) {
                            m_2 res = new m_2();
                            res.k("code", -1L);
                            res.l("msg", s);
                            bridgeCallback.callback(defaultRequest.callback ,res.toString());
                        }

            @Override
                            public void callback(GetMagicBrushInitRsp t) {
                                try
                                {
                                    String str = getGson().t(t);
                                    m_2 data = getGson().h(str, m_2.class);
                                    m_2 res = new m_2();
                                    res.k("code", 0L);
                                    res.j("data", data);
                                    bridgeCallback.callback(defaultRequest.callback ,res.toString());

                                }
                                catch(Exception e ){
                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                    m_2 res = new m_2();
                                    res.k("code", -60L);
                                    res.l("msg", "webbridge json transform err");
                                    bridgeCallback.callback(defaultRequest.callback ,res.toString());
                                }
                            }
                        }
            );
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi()
                    .doActionInitMagicBrush(req);
        } else if (MAGICBRUSH_ACTION_4.equals(action)) {
            // Uses the same response type as initMagicBrush, so both actions hand the page
            // identically shaped data.
            final DefaultRequest defaultRequest = getGson().h(body, DefaultRequest.class);
            BridgeRequest req = new BridgeRequest(getBridgeContext(), action, defaultRequest,
                    new ResultCallback<GetMagicBrushInitRsp>() {
                        @Override
                        public void callbackErr(final int i, final String s) {
                            m_2 res = new m_2();
                            res.k("code", -1L);
                            res.l("msg", s);
                            bridgeCallback.callback(defaultRequest.callback ,res.toString());
                        }

                @Override
                        public void callback(GetMagicBrushInitRsp t) {
                            try
                            {
                                String str = getGson().t(t);
                                m_2 data = getGson().h(str, m_2.class);
                                m_2 res = new m_2();
                                res.k("code", 0L);
                                res.j("data", data);
                                bridgeCallback.callback(defaultRequest.callback ,res.toString());

                            }
                            catch(Exception e ){
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 res = new m_2();
                                res.k("code", -60L);
                                res.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback ,res.toString());
                            }
                        }
                        }
            );
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi()
                    .doActionRegisterNotifyMagicBrushInit(req);
        } else if (MAGICBRUSH_ACTION_5.equals(action)) {
            // Only this action replies with OnMagicBrushInitStatusRsp rather than
            // GetMagicBrushInitRsp.
            final DefaultRequest defaultRequest = getGson().h(body, DefaultRequest.class);
            BridgeRequest req = new BridgeRequest(getBridgeContext(), action, defaultRequest,
                    new ResultCallback<OnMagicBrushInitStatusRsp>() {
                        @Override
                        public void callbackErr(final int i, final String s) {
                            m_2 res = new m_2();
                            res.k("code", -1L);
                            res.l("msg", s);
                            bridgeCallback.callback(defaultRequest.callback ,res.toString());
                        }

            @Override
                        public void callback(OnMagicBrushInitStatusRsp t) {
                            try
                            {
                                String str = getGson().t(t);
                                m_2 data = getGson().h(str, m_2.class);
                                m_2 res = new m_2();
                                res.k("code", 0L);
                                res.j("data", data);
                                bridgeCallback.callback(defaultRequest.callback ,res.toString());

                            }
                            catch(Exception e ){
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                m_2 res = new m_2();
                                res.k("code", -60L);
                                res.l("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback ,res.toString());
                            }
                        }
                        }
            );
            return getProxy().getTmeProxyManager().getSProxyMagicBrushApi()
                    .doActionOnMagicBrushInitStatus(req);
        }
        // Unmatched actions fall through to the base plugin's handling.
        return super.onEvent(action, body, bridgeCallback);
    }



}
