package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import app.display.WebLog;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

/**
 * Web bridge plugin for the tmetown actions. Each action name maps to one branch of onEvent. That
 * branch builds the action's request object from the params string, wraps a ResultCallback around
 * it and hands both to the matching doAction method of the tmetown proxy. Every reply goes back
 * through the request's own callback field. The reply carries "code" 0 on success, -1 when the
 * proxy reports an error, and -60 when the success result cannot be turned into a reply.
 */
public class TmetownPlugin extends WebBridgePlugin {
    /**
     * Log tag for the failures caught while building a success reply.
     */
    private static final String TAG = "tmetown";
    /**
     * Action. 
     * 展示歌词
     */
    public static final String TMETOWN_ACTION_1 = "lyricShow";
    /**
     * Action. 
     * 隐藏歌词
     */
    public static final String TMETOWN_ACTION_2 = "lyricHide";
    /**
     * Action. 
     * 展示弹幕
     */
    public static final String TMETOWN_ACTION_3 = "screenShow";
    /**
     * Action. 
     * 隐藏弹幕
     */
    public static final String TMETOWN_ACTION_4 = "screenHide";
    /**
     * Action. 
     * 展示调音台
     */
    public static final String TMETOWN_ACTION_5 = "tunePanelShow";
    /**
     * Action. 
     * 设置原声状态
     */
    public static final String TMETOWN_ACTION_6 = "setOriginalState";
    /**
     * Action. 
     * 隐藏调音台
     */
    public static final String TMETOWN_ACTION_7 = "tunePanelHide";
    /**
     * Action. 
     * 设置音调
     */
    public static final String TMETOWN_ACTION_8 = "setTone";
    /**
     * Action. 
     * 通用toast
     */
    public static final String TMETOWN_ACTION_9 = "toast";
    /**
     * Action. 
     * 小镇送礼物
     */
    public static final String TMETOWN_ACTION_10 = "townSendGift";
    /**
     * Action. 
     * 切换游戏类型
     */
    public static final String TMETOWN_ACTION_11 = "switchGameType";
    /**
     * Action. 
     * 监听小镇状态事件
     */
    public static final String TMETOWN_ACTION_12 = "registerTownStateEvent";
    /**
     * Action. 
     * 移除小镇状态事件监听
     */
    public static final String TMETOWN_ACTION_13 = "unregisterTownStateEvent";
    /**
     * The plugin keeps no state of its own. Everything an action needs comes from the base class
     * getters and the arguments of each call.
     */
    public TmetownPlugin() {
    }

        /**
         * Holds exactly the thirteen action names handled in onEvent, so a new action needs both
         * an entry here and a branch there. A fresh set is built on every call, so a caller that
         * changes the returned set does not affect later calls.
         */
        @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<String>();
        
        // Insertion order carries no meaning, because a HashSet keeps no order. A name added twice
        // would be stored only once.
        set.add(TMETOWN_ACTION_1);
        set.add(TMETOWN_ACTION_2);
        set.add(TMETOWN_ACTION_3);
        set.add(TMETOWN_ACTION_4);
        set.add(TMETOWN_ACTION_5);
        set.add(TMETOWN_ACTION_6);
        set.add(TMETOWN_ACTION_7);
        set.add(TMETOWN_ACTION_8);
        set.add(TMETOWN_ACTION_9);
        set.add(TMETOWN_ACTION_10);
        set.add(TMETOWN_ACTION_11);
        set.add(TMETOWN_ACTION_12);
        set.add(TMETOWN_ACTION_13);
        
        return set;
    }

    /**
     * Routes one call from the page. The constant is always on the left of equals, so a null
     * action matches no branch and falls through to super.onEvent instead of throwing. For a known
     * action the return value is whatever the proxy's doAction method returns, and the base class
     * is consulted only for names not listed here.
     */
    @Override
    public boolean onEvent(final String action, final String params, final BridgeCallback bridgeCallback) {
        // Every branch has the same shape: build the request, wrap the reply callback, then
        // dispatch to the proxy. The request variable is final because both anonymous callback
        // methods read its callback field when the answer comes in, which may be after onEvent has
        // returned.
        if (TMETOWN_ACTION_1.equals(action)) {
            // 方法描述：展示歌词 
            final LyricShowReq __lyricShowReq__ = getGson().h(params,
                            LyricShowReq.class);

            // The BridgeRequest carries the bridge context, the action name and the request object
            // to the proxy. The proxy answers only through the ResultCallback given here, and the
            // request's callback field decides which page callback receives the reply.
            BridgeRequest<LyricShowReq, DefaultResponse> __bridgeRequest__ = new BridgeRequest<LyricShowReq, DefaultResponse>(getBridgeContext(),action,__lyricShowReq__,
                new ResultCallback<DefaultResponse>() {

                    // The proxy's own error code is dropped, so the page always sees -1 from this
                    // path. Example: callbackErr(1001, "busy") sends a reply with "code" -1 and
                    // "msg" "busy".
                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__lyricShowReq__.callback, errRsp.toString());
                    }

                    // The response passes through the two gson calls, and their result is stored
                    // under "data" beside "code" 0. Any exception in that work is caught below, so
                    // the page still gets exactly one answer for this call.
                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__lyricShowReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            // -60 differs from the -1 used in callbackErr, so the page can tell a
                            // failure reported by the proxy from a failure to build the reply.
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__lyricShowReq__.callback, errRsp.toString());
                        }
                    }
                } );

            // The proxy's boolean becomes the return value of onEvent. No later branch and no call
            // to super.onEvent runs for this action.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionLyricShow(__bridgeRequest__);
        } else if (TMETOWN_ACTION_2.equals(action)) {
            // 方法描述：隐藏歌词 
            final DefaultRequest __defaultRequest__ = getGson().h(params,
                            DefaultRequest.class);

            // The hide actions (lyricHide, screenHide, tunePanelHide) and unregisterTownStateEvent
            // read the shared DefaultRequest rather than a dedicated type. They still rely on its
            // callback field to route the reply.
            BridgeRequest<DefaultRequest, DefaultResponse> __bridgeRequest__ = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(),action,__defaultRequest__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__defaultRequest__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__defaultRequest__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__defaultRequest__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionLyricHide(__bridgeRequest__);
        } else if (TMETOWN_ACTION_3.equals(action)) {
            // 方法描述：展示弹幕 
            final ScreenShowReq __screenShowReq__ = getGson().h(params,
                            ScreenShowReq.class);

            BridgeRequest<ScreenShowReq, DefaultResponse> __bridgeRequest__ = new BridgeRequest<ScreenShowReq, DefaultResponse>(getBridgeContext(),action,__screenShowReq__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__screenShowReq__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__screenShowReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__screenShowReq__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionScreenShow(__bridgeRequest__);
        } else if (TMETOWN_ACTION_4.equals(action)) {
            // 方法描述：隐藏弹幕 
            final DefaultRequest __defaultRequest__ = getGson().h(params,
                            DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> __bridgeRequest__ = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(),action,__defaultRequest__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__defaultRequest__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__defaultRequest__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__defaultRequest__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionScreenHide(__bridgeRequest__);
        } else if (TMETOWN_ACTION_5.equals(action)) {
            // 方法描述：展示调音台 
            final TunePanelShowReq __tunePanelShowReq__ = getGson().h(params,
                            TunePanelShowReq.class);

            BridgeRequest<TunePanelShowReq, DefaultResponse> __bridgeRequest__ = new BridgeRequest<TunePanelShowReq, DefaultResponse>(getBridgeContext(),action,__tunePanelShowReq__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__tunePanelShowReq__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__tunePanelShowReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__tunePanelShowReq__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionTunePanelShow(__bridgeRequest__);
        } else if (TMETOWN_ACTION_6.equals(action)) {
            // 方法描述：设置原声状态 
            final SetOriginalStateReq __setOriginalStateReq__ = getGson().h(params,
                            SetOriginalStateReq.class);

            // This is the only action whose success result has a dedicated type,
            // SetOriginalStateRsp, instead of DefaultResponse. Its fields end up under "data" in
            // the reply. The doActionSetOriginalState signature in TmetownProxy must use the same
            // pair of types.
            BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp> __bridgeRequest__ = new BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp>(getBridgeContext(),action,__setOriginalStateReq__,
                new ResultCallback<SetOriginalStateRsp>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__setOriginalStateReq__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(SetOriginalStateRsp __setOriginalStateRsp__) {
                        try {
                            // The input here is a SetOriginalStateRsp, not a DefaultResponse. The
                            // rest of the reply building matches the other branches.
                            String strResult = getGson().t(__setOriginalStateRsp__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__setOriginalStateReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__setOriginalStateReq__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionSetOriginalState(__bridgeRequest__);
        } else if (TMETOWN_ACTION_7.equals(action)) {
            // 方法描述：隐藏调音台 
            final DefaultRequest __defaultRequest__ = getGson().h(params,
                            DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> __bridgeRequest__ = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(),action,__defaultRequest__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__defaultRequest__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__defaultRequest__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__defaultRequest__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionTunePanelHide(__bridgeRequest__);
        } else if (TMETOWN_ACTION_8.equals(action)) {
            // 方法描述：设置音调 
            final SetToneReq __setToneReq__ = getGson().h(params,
                            SetToneReq.class);

            BridgeRequest<SetToneReq, DefaultResponse> __bridgeRequest__ = new BridgeRequest<SetToneReq, DefaultResponse>(getBridgeContext(),action,__setToneReq__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__setToneReq__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__setToneReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__setToneReq__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionSetTone(__bridgeRequest__);
        } else if (TMETOWN_ACTION_9.equals(action)) {
            // 方法描述：通用toast 
            final ToastReq __toastReq__ = getGson().h(params,
                            ToastReq.class);

            BridgeRequest<ToastReq, DefaultResponse> __bridgeRequest__ = new BridgeRequest<ToastReq, DefaultResponse>(getBridgeContext(),action,__toastReq__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__toastReq__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__toastReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__toastReq__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionToast(__bridgeRequest__);
        } else if (TMETOWN_ACTION_10.equals(action)) {
            // 方法描述：小镇送礼物 
            final TownSendGiftReq __townSendGiftReq__ = getGson().h(params,
                            TownSendGiftReq.class);

            BridgeRequest<TownSendGiftReq, DefaultResponse> __bridgeRequest__ = new BridgeRequest<TownSendGiftReq, DefaultResponse>(getBridgeContext(),action,__townSendGiftReq__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__townSendGiftReq__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__townSendGiftReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__townSendGiftReq__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionTownSendGift(__bridgeRequest__);
        } else if (TMETOWN_ACTION_11.equals(action)) {
            // 方法描述：切换游戏类型 
            final SwitchGameTypeReq __switchGameTypeReq__ = getGson().h(params,
                            SwitchGameTypeReq.class);

            BridgeRequest<SwitchGameTypeReq, DefaultResponse> __bridgeRequest__ = new BridgeRequest<SwitchGameTypeReq, DefaultResponse>(getBridgeContext(),action,__switchGameTypeReq__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__switchGameTypeReq__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__switchGameTypeReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__switchGameTypeReq__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionSwitchGameType(__bridgeRequest__);
        } else if (TMETOWN_ACTION_12.equals(action)) {
            // 方法描述：监听小镇状态事件 
            final TownStateEventReq __townStateEventReq__ = getGson().h(params,
                            TownStateEventReq.class);

            // Register and unregister are separate actions with different request types. Register
            // reads a TownStateEventReq, while the unregister branch below reads only a
            // DefaultRequest.
            BridgeRequest<TownStateEventReq, DefaultResponse> __bridgeRequest__ = new BridgeRequest<TownStateEventReq, DefaultResponse>(getBridgeContext(),action,__townStateEventReq__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__townStateEventReq__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__townStateEventReq__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__townStateEventReq__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionRegisterTownStateEvent(__bridgeRequest__);
        } else if (TMETOWN_ACTION_13.equals(action)) {
            // 方法描述：移除小镇状态事件监听 
            final DefaultRequest __defaultRequest__ = getGson().h(params,
                            DefaultRequest.class);

            BridgeRequest<DefaultRequest, DefaultResponse> __bridgeRequest__ = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(),action,__defaultRequest__,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -1L);
                        errRsp.l("msg", msg);
                        bridgeCallback.callback(__defaultRequest__.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse __defaultResponse__) {
                        try {
                            String strResult = getGson().t(__defaultResponse__);
                            m_2 data = getGson().h(strResult,
                                    m_2.class);
                            m_2 okResult = new m_2();
                            okResult.k("code", 0L);
                            okResult.j("data", data);
                            bridgeCallback.callback(__defaultRequest__.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            m_2 errRsp = new m_2();
                            errRsp.k("code", -60L);
                            errRsp.l("msg", "webbridge json transform err");
                            bridgeCallback.callback(__defaultRequest__.callback, errRsp.toString());
                        }
                    }
                } );

            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionUnregisterTownStateEvent(__bridgeRequest__);
        } 
        // Reached only when no constant matched, including when action is null.
        return super.onEvent(action, params, bridgeCallback);
    }

}
