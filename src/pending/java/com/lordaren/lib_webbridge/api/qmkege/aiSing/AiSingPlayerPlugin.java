package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;
import web.bridge.BridgeCallback;

import log.LogUtil;

/**
 * @brief AI 唱歌播放器
 **/
public class AiSingPlayerPlugin extends WebBridgePlugin {

    /**
     * @bridge.action 初始化播放器
     * @bridge.api aiSingPlayerPrepare(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_1 = "aiSingPlayerPrepare";

    /**
     * @bridge.action AI 歌曲推理
     * @bridge.api aiSongInference(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_2 = "aiSongInference";

    /**
     * @bridge.action 开始播放
     * @bridge.api aiSingPlayerPlay(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_3 = "aiSingPlayerPlay";

    /**
     * @bridge.action 暂停播放
     * @bridge.api aiSingPlayerPause(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_4 = "aiSingPlayerPause";

    /**
     * @bridge.action 停止播放
     * @bridge.api aiSingPlayerStop(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_5 = "aiSingPlayerStop";

    /**
     * @bridge.action 获取播放器当前状态
     * @bridge.api aiSingPlayerGetState(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_6 = "aiSingPlayerGetState";

    /**
     * @bridge.action 销毁
     * @bridge.api aiSingPlayerDestroy(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_7 = "aiSingPlayerDestroy";

    /**
     * @bridge.action 原生模型推理成功
     * @bridge.api aiSingNativeInferenceSucc(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_8 = "aiSingNativeInferenceSucc";

    /**
     * @bridge.action 停止原生模型推理
     * @bridge.api aiSingStopNativeInference(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_9 = "aiSingStopNativeInference";

    /**
     * @bridge.action 注册播放事件通知
     * @bridge.api registeronAiSingPlayerPlay(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_10 = "registeronAiSingPlayerPlay";

    /**
     * @bridge.action 注销播放事件通知
     * @bridge.api unregisteronAiSingPlayerPlay(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_11 = "unregisteronAiSingPlayerPlay";

    /**
     * @bridge.action 注册暂停事件通知
     * @bridge.api registeronAiSingPlayerPause(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_12 = "registeronAiSingPlayerPause";

    /**
     * @bridge.action 注销暂停事件通知
     * @bridge.api unregisteronAiSingPlayerPause(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_13 = "unregisteronAiSingPlayerPause";

    /**
     * @bridge.action 注册停止事件通知
     * @bridge.api registeronAiSingPlayerStop(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_14 = "registeronAiSingPlayerStop";

    /**
     * @bridge.action 注销停止事件通知
     * @bridge.api unregisteronAiSingPlayerStop(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_15 = "unregisteronAiSingPlayerStop";

    /**
     * @bridge.action 注册播放器准备完成事件通知
     * @bridge.api registeronAiSingPlayerPrepared(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_16 = "registeronAiSingPlayerPrepared";

    /**
     * @bridge.action 注销播放器准备完成事件通知
     * @bridge.api unregisteronAiSingPlayerPrepared(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_17 = "unregisteronAiSingPlayerPrepared";

    /**
     * @bridge.action 注册播放器播放完成事件通知
     * @bridge.api registeronAiSingPlayerComplete(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_18 = "registeronAiSingPlayerComplete";

    /**
     * @bridge.action 注销播放器播放完成事件通知
     * @bridge.api unregisteronAiSingPlayerComplete(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_19 = "unregisteronAiSingPlayerComplete";

    /**
     * @bridge.action 注册播放器错误回调通知
     * @bridge.api registeronAiSingPlayerError(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_20 = "registeronAiSingPlayerError";

    /**
     * @bridge.action 注销播放器错误回调通知
     * @bridge.api unregisteronAiSingPlayerError(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_21 = "unregisteronAiSingPlayerError";

    /**
     * @bridge.action 注册播放器播放进度回调通知
     * @bridge.api registeronAiSingPlayerProgress(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_22 = "registeronAiSingPlayerProgress";

    /**
     * @bridge.action 注销播放器播放进度回调通知
     * @bridge.api unregisteronAiSingPlayerProgress(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_23 = "unregisteronAiSingPlayerProgress";

    /**
     * @bridge.action 注册播放器缓冲事件通知
     * @bridge.api registeronAiSingPlayerBuffering(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_24 = "registeronAiSingPlayerBuffering";

    /**
     * @bridge.action 注销播放器缓冲事件通知
     * @bridge.api unregisteronAiSingPlayerBuffering(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_25 = "unregisteronAiSingPlayerBuffering";

    /**
     * @bridge.action 注册缓冲完成事件通知
     * @bridge.api registeronAiSingPlayerBuffered(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_26 = "registeronAiSingPlayerBuffered";

    /**
     * @bridge.action 注销缓冲完成事件通知
     * @bridge.api unregisteronAiSingPlayerBuffered(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_27 = "unregisteronAiSingPlayerBuffered";

    /**
     * @bridge.action 注册销毁事件通知
     * @bridge.api registeronAiSingPlayerDestroy(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_28 = "registeronAiSingPlayerDestroy";

    /**
     * @bridge.action 注销销毁事件通知
     * @bridge.api unregisteronAiSingPlayerDestroy(req, callback)
     * @param req 请求参数
     * @param callback 回调函数
     **/
    public static final String AISINGPLAYER_ACTION_29 = "unregisteronAiSingPlayerDestroy";
    /**
     * Log tag used only for the reply-building failures caught in onEvent; it is not the class
     * name.
     */
    private static final String TAG = "AiSingPlayer";

    /**
     * Builds a new HashSet on every call, so a caller that changes the returned set does not
     * affect later calls. The 29 names are distinct, so the set always holds 29 entries. Keep this
     * list and the branches of onEvent in step when adding or removing an action.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<String>();
        actionSet.add(AISINGPLAYER_ACTION_1);
        actionSet.add(AISINGPLAYER_ACTION_2);
        actionSet.add(AISINGPLAYER_ACTION_3);
        actionSet.add(AISINGPLAYER_ACTION_4);
        actionSet.add(AISINGPLAYER_ACTION_5);
        actionSet.add(AISINGPLAYER_ACTION_6);
        actionSet.add(AISINGPLAYER_ACTION_7);
        actionSet.add(AISINGPLAYER_ACTION_8);
        actionSet.add(AISINGPLAYER_ACTION_9);
        actionSet.add(AISINGPLAYER_ACTION_10);
        actionSet.add(AISINGPLAYER_ACTION_11);
        actionSet.add(AISINGPLAYER_ACTION_12);
        actionSet.add(AISINGPLAYER_ACTION_13);
        actionSet.add(AISINGPLAYER_ACTION_14);
        actionSet.add(AISINGPLAYER_ACTION_15);
        actionSet.add(AISINGPLAYER_ACTION_16);
        actionSet.add(AISINGPLAYER_ACTION_17);
        actionSet.add(AISINGPLAYER_ACTION_18);
        actionSet.add(AISINGPLAYER_ACTION_19);
        actionSet.add(AISINGPLAYER_ACTION_20);
        actionSet.add(AISINGPLAYER_ACTION_21);
        actionSet.add(AISINGPLAYER_ACTION_22);
        actionSet.add(AISINGPLAYER_ACTION_23);
        actionSet.add(AISINGPLAYER_ACTION_24);
        actionSet.add(AISINGPLAYER_ACTION_25);
        actionSet.add(AISINGPLAYER_ACTION_26);
        actionSet.add(AISINGPLAYER_ACTION_27);
        actionSet.add(AISINGPLAYER_ACTION_28);
        actionSet.add(AISINGPLAYER_ACTION_29);
        return actionSet;
    }

    /**
     * Dispatches one bridge action by exact, case-sensitive name match. Each matched branch parses
     * dataStr into that action's request type and wraps it with a result callback. It then passes
     * the request to the AI sing player proxy and returns the proxy's boolean. Only an action that
     * matches none of the 29 constants reaches super.onEvent. The caller's req.callback can get
     * three code values: 0 with the response under "data", -1 with the proxy's msg, or -60 with a
     * fixed message when building the success reply throws.
     */
    @Override
    public boolean onEvent(final String action, String dataStr, final BridgeCallback bridgeCallback) {
        // The constant is the receiver of equals, so a null action matches no branch and falls
        // through to super.onEvent instead of throwing. The 29 names are distinct, so the order of
        // these checks never changes which branch runs.
        if (AISINGPLAYER_ACTION_1.equals(action)) {
            // req is final because both anonymous callbacks read req.callback later, possibly
            // after onEvent has returned. If dataStr yields no request object, req is null, and
            // either callback throws NullPointerException when it reaches req.callback.
            final AiSingPlayerPrepareReq req = getGson().h(dataStr, AiSingPlayerPrepareReq.class);
            BridgeRequest<AiSingPlayerPrepareReq,DefaultResponse> request = new BridgeRequest<AiSingPlayerPrepareReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                // All 29 branches repeat this same callbackErr and callback pair. A change to the
                // reply codes, keys or messages has to be made in every branch, or actions will
                // start answering in different shapes.
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    // The code argument from the proxy is never read. Every failure the proxy
                    // reports reaches the caller paired with "code" -1L, and only msg is passed
                    // on.
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    // The bridgeCallback call is inside the try. If delivering the success reply
                    // throws, the catch runs and sends a second reply, with code -60, to the same
                    // req.callback. The same holds in every branch below.
                    try {
                        // Any exception from here until the reply is sent is caught below and
                        // answered with code -60. It does not escape to whoever invoked callback.
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        // The throwable goes only to the log. The caller sees the fixed message
                        // below, never the exception text.
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        // -60 sets a failure in building the success reply apart from a
                        // proxy-reported failure, which is always -1.
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // The proxy's result is returned as is. A false here does not fall through to the
            // later branches or to super.onEvent, and the callbacks above are still held by the
            // request.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSingPlayerPrepare(request);
        }
        if (AISINGPLAYER_ACTION_2.equals(action)) {
            // This is one of only two actions whose success reply takes its "data" from its own
            // response type, AiSongInferenceRsp. The other is GetState; every remaining action
            // uses DefaultResponse.
            final AiSongInferenceReq req = getGson().h(dataStr, AiSongInferenceReq.class);
            BridgeRequest<AiSongInferenceReq,AiSongInferenceRsp> request = new BridgeRequest<AiSongInferenceReq,AiSongInferenceRsp>(getBridgeContext(), action, req, new ResultCallback<AiSongInferenceRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(AiSongInferenceRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSongInference(request);
        }
        if (AISINGPLAYER_ACTION_3.equals(action)) {
            final AiSingPlayerPlayReq req = getGson().h(dataStr, AiSingPlayerPlayReq.class);
            BridgeRequest<AiSingPlayerPlayReq,DefaultResponse> request = new BridgeRequest<AiSingPlayerPlayReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSingPlayerPlay(request);
        }
        if (AISINGPLAYER_ACTION_4.equals(action)) {
            final AiSingPlayerPauseReq req = getGson().h(dataStr, AiSingPlayerPauseReq.class);
            BridgeRequest<AiSingPlayerPauseReq,DefaultResponse> request = new BridgeRequest<AiSingPlayerPauseReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSingPlayerPause(request);
        }
        // Stopping playback is separate from stopping native inference, AISINGPLAYER_ACTION_9, and
        // from destroying, AISINGPLAYER_ACTION_7.
        if (AISINGPLAYER_ACTION_5.equals(action)) {
            final AiSingPlayerStopReq req = getGson().h(dataStr, AiSingPlayerStopReq.class);
            BridgeRequest<AiSingPlayerStopReq,DefaultResponse> request = new BridgeRequest<AiSingPlayerStopReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSingPlayerStop(request);
        }
        if (AISINGPLAYER_ACTION_6.equals(action)) {
            // Like inference, GetState replies with its own response type,
            // AiSingPlayerGetStateRsp, so the "data" of its success reply carries that type's
            // fields rather than DefaultResponse's.
            final AiSingPlayerGetStateReq req = getGson().h(dataStr, AiSingPlayerGetStateReq.class);
            BridgeRequest<AiSingPlayerGetStateReq,AiSingPlayerGetStateRsp> request = new BridgeRequest<AiSingPlayerGetStateReq,AiSingPlayerGetStateRsp>(getBridgeContext(), action, req, new ResultCallback<AiSingPlayerGetStateRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(AiSingPlayerGetStateRsp rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSingPlayerGetState(request);
        }
        // This asks the proxy to destroy the player. Registering for the destroy event is the
        // separate action AISINGPLAYER_ACTION_28.
        if (AISINGPLAYER_ACTION_7.equals(action)) {
            final AiSingPlayerDestroyReq req = getGson().h(dataStr, AiSingPlayerDestroyReq.class);
            BridgeRequest<AiSingPlayerDestroyReq,DefaultResponse> request = new BridgeRequest<AiSingPlayerDestroyReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSingPlayerDestroy(request);
        }
        // Both native inference actions parse their own request types but reply with
        // DefaultResponse, like the playback controls.
        if (AISINGPLAYER_ACTION_8.equals(action)) {
            final AiSingNativeInferenceSuccReq req = getGson().h(dataStr, AiSingNativeInferenceSuccReq.class);
            BridgeRequest<AiSingNativeInferenceSuccReq,DefaultResponse> request = new BridgeRequest<AiSingNativeInferenceSuccReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSingNativeInferenceSucc(request);
        }
        // Stopping native inference has its own request type, separate from the stop playback
        // action AISINGPLAYER_ACTION_5.
        if (AISINGPLAYER_ACTION_9.equals(action)) {
            final AiSingStopNativeInferenceReq req = getGson().h(dataStr, AiSingStopNativeInferenceReq.class);
            BridgeRequest<AiSingStopNativeInferenceReq,DefaultResponse> request = new BridgeRequest<AiSingStopNativeInferenceReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionAiSingStopNativeInference(request);
        }
        // From here on, the actions come in register and unregister pairs. The even-numbered
        // constants from 10 to 28 register and parse an event-specific On...Req type. The
        // odd-numbered ones from 11 to 29 unregister and parse only DefaultRequest.
        if (AISINGPLAYER_ACTION_10.equals(action)) {
            final OnAiSingPlayerPlayReq req = getGson().h(dataStr, OnAiSingPlayerPlayReq.class);
            BridgeRequest<OnAiSingPlayerPlayReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerPlayReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_11, which goes to
            // doActionUnregisteronAiSingPlayerPlay.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerPlay(request);
        }
        if (AISINGPLAYER_ACTION_11.equals(action)) {
            // Unregistering reads dataStr as a plain DefaultRequest, so no event-specific fields
            // are parsed. In this method, req is read only for req.callback.
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_10. Both callbacks answer through this request's own
            // req.callback, not the one given when registering.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerPlay(request);
        }
        if (AISINGPLAYER_ACTION_12.equals(action)) {
            final OnAiSingPlayerPauseReq req = getGson().h(dataStr, OnAiSingPlayerPauseReq.class);
            BridgeRequest<OnAiSingPlayerPauseReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerPauseReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_13, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerPause(request);
        }
        if (AISINGPLAYER_ACTION_13.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_12.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerPause(request);
        }
        if (AISINGPLAYER_ACTION_14.equals(action)) {
            final OnAiSingPlayerStopReq req = getGson().h(dataStr, OnAiSingPlayerStopReq.class);
            BridgeRequest<OnAiSingPlayerStopReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerStopReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_15, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerStop(request);
        }
        if (AISINGPLAYER_ACTION_15.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_14.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerStop(request);
        }
        if (AISINGPLAYER_ACTION_16.equals(action)) {
            final OnAiSingPlayerPreparedReq req = getGson().h(dataStr, OnAiSingPlayerPreparedReq.class);
            BridgeRequest<OnAiSingPlayerPreparedReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerPreparedReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_17, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerPrepared(request);
        }
        if (AISINGPLAYER_ACTION_17.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_16.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerPrepared(request);
        }
        if (AISINGPLAYER_ACTION_18.equals(action)) {
            final OnAiSingPlayerCompleteReq req = getGson().h(dataStr, OnAiSingPlayerCompleteReq.class);
            BridgeRequest<OnAiSingPlayerCompleteReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerCompleteReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_19, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerComplete(request);
        }
        if (AISINGPLAYER_ACTION_19.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_18.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerComplete(request);
        }
        if (AISINGPLAYER_ACTION_20.equals(action)) {
            final OnAiSingPlayerErrorReq req = getGson().h(dataStr, OnAiSingPlayerErrorReq.class);
            BridgeRequest<OnAiSingPlayerErrorReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerErrorReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_21, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerError(request);
        }
        if (AISINGPLAYER_ACTION_21.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_20.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerError(request);
        }
        if (AISINGPLAYER_ACTION_22.equals(action)) {
            final OnAiSingPlayerProgressReq req = getGson().h(dataStr, OnAiSingPlayerProgressReq.class);
            BridgeRequest<OnAiSingPlayerProgressReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerProgressReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_23, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerProgress(request);
        }
        if (AISINGPLAYER_ACTION_23.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_22.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerProgress(request);
        }
        if (AISINGPLAYER_ACTION_24.equals(action)) {
            final OnAiSingPlayerBufferingReq req = getGson().h(dataStr, OnAiSingPlayerBufferingReq.class);
            BridgeRequest<OnAiSingPlayerBufferingReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerBufferingReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_25, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerBuffering(request);
        }
        if (AISINGPLAYER_ACTION_25.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_24.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerBuffering(request);
        }
        if (AISINGPLAYER_ACTION_26.equals(action)) {
            final OnAiSingPlayerBufferedReq req = getGson().h(dataStr, OnAiSingPlayerBufferedReq.class);
            BridgeRequest<OnAiSingPlayerBufferedReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerBufferedReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_27, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerBuffered(request);
        }
        if (AISINGPLAYER_ACTION_27.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_26.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerBuffered(request);
        }
        // This registers for the destroy event. It is separate from AISINGPLAYER_ACTION_7, which
        // asks the proxy to destroy and has its own request type.
        if (AISINGPLAYER_ACTION_28.equals(action)) {
            final OnAiSingPlayerDestroyReq req = getGson().h(dataStr, OnAiSingPlayerDestroyReq.class);
            BridgeRequest<OnAiSingPlayerDestroyReq,DefaultResponse> request = new BridgeRequest<OnAiSingPlayerDestroyReq,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_29, which unregisters the same event.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionRegisteronAiSingPlayerDestroy(request);
        }
        if (AISINGPLAYER_ACTION_29.equals(action)) {
            final DefaultRequest req = getGson().h(dataStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<DefaultRequest,DefaultResponse>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObj = new m_2();
                    jsonObj.k("code",-1L);
                    jsonObj.l("msg", msg);
                    bridgeCallback.callback(req.callback, jsonObj.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String jsonStr = getGson().t(rsp);
                        m_2 jsonObject = getGson().h(jsonStr, m_2.class);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",0L);
                        jsonObj.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }catch (Exception e) {
                        LogUtil.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObj = new m_2();
                        jsonObj.k("code",-60L);
                        jsonObj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jsonObj.toString());
                    }
                }
            });
            // Pairs with AISINGPLAYER_ACTION_28.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingPlayerApi().doActionUnregisteronAiSingPlayerDestroy(request);
        }
        // Reached only when action matches none of the 29 names, a null action included.
        return super.onEvent(action, dataStr, bridgeCallback);
    }
}
