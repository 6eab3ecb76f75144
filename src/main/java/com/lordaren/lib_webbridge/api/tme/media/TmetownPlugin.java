/*
 * Routes web-page bridge calls for thirteen named actions to a native handler and sends each
 * result back to the page as a JSON string. getActionSet announces the action names, and onEvent
 * matches the incoming name against them. For each match it parses the params JSON into that
 * action's request type with the shared Gson, wraps it with the bridge context and a
 * ResultCallback in a BridgeRequest, and passes it to the matching TmetownProxy method from
 * getProxy().getTmeProxyManager().getSProxyTmetown(). Replies go through bridgeCallback to the
 * parsed request's callback field: code 0 plus data on success, -1 plus the handler's message on a
 * reported error, or -60 when converting the response to JSON fails.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import app.display.WebLog;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

/**
 * The action constants, getActionSet and the onEvent branches must stay in step. Adding an action
 * means a new constant, an entry in the set, an else-if branch that parses its request type, and a
 * matching TmetownProxy method.
 */
public class TmetownPlugin extends WebBridgePlugin {
    /**
     * Log tag passed to WebLog when a handler's response cannot be converted to JSON, in any of
     * the thirteen branches.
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
     * Holds no state of its own; the bridge context, the Gson instance and the proxy are all
     * fetched from inherited accessors at the moment each action runs.
     */
    public TmetownPlugin() {
    }

        /**
         * Builds a fresh HashSet on every call, so changes a caller makes to the returned set do
         * not carry into later calls.
         */
        @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<String>();
        
        // HashSet keeps no order, so the numbering of the constants is only naming and implies no
        // priority among actions.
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
        // Last of the thirteen names; each one added here has exactly one matching branch in
        // onEvent.
        set.add(TMETOWN_ACTION_13);
        
        return set;
    }

    /**
     * Dispatches by exact, case-sensitive string comparison down an else-if chain. Each matched
     * branch returns straight away with the proxy's boolean result, so at most one branch runs per
     * call.
     */
    @Override
    public boolean onEvent(final String action, final String params, final BridgeCallback bridgeCallback) {
        // The constant is on the left of equals, so a null action matches no branch and falls
        // through to super.onEvent instead of throwing here.
        if (TMETOWN_ACTION_1.equals(action)) {
            // 方法描述：展示歌词 
            final LyricShowReq lyricShowReq = getGson().fromJson(params,
                            LyricShowReq.class);

            // The parsed request goes to the handler inside the BridgeRequest and is also captured
            // by the anonymous callback. The callback reads the request's callback field as the
            // reply target, so the page's reply target comes only from the params JSON.
            BridgeRequest<LyricShowReq, DefaultResponse> bridgeRequest = new BridgeRequest<LyricShowReq, DefaultResponse>(getBridgeContext(),action,lyricShowReq,
                new ResultCallback<DefaultResponse>() {

                    // The handler's code argument is not forwarded; the page always sees -1. For
                    // example, callbackErr(5, "busy") sends {"code":-1,"msg":"busy"}.
                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        // No try block is needed on this path because it converts no handler data
                        // with Gson, so it never produces the -60 reply.
                        bridgeCallback.callback(lyricShowReq.callback, errRsp.toString());
                    }

                    // The response is turned into a JsonObject by a round trip through a JSON
                    // string, so the reply nests it as an object under data rather than as an
                    // escaped string.
                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            // If the handler passes null, Gson writes "null", parsing that back
                            // gives null, and JsonObject.add stores a JSON null, so the page
                            // receives {"code":0,"data":null}.
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            // The code is written as a long, like the -1 and -60 error codes, so
                            // every reply carries the same numeric code property that the page can
                            // test.
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(lyricShowReq.callback, okResult.toString());
                        } catch (Exception e) {
                            // Reached when serializing or re-parsing throws, for instance if the
                            // response does not serialize to a JSON object. The error is logged
                            // and the page still gets a -60 reply with a fixed message, so a
                            // conversion failure does not leave it unanswered.
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(lyricShowReq.callback, errRsp.toString());
                        }
                    }
                } );

            // The return value and the page reply are separate. onEvent returns whatever the proxy
            // returns, while the page is answered only when the proxy invokes the ResultCallback,
            // which may happen during this call or after it.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionLyricShow(bridgeRequest);
        } else if (TMETOWN_ACTION_2.equals(action)) {
            // 方法描述：隐藏歌词 
            final DefaultRequest defaultRequest = getGson().fromJson(params,
                            DefaultRequest.class);

            // Hiding lyrics uses the shared DefaultRequest type, which must still carry the
            // callback field that the reply is addressed to. The envelopes below match the
            // lyric-show branch; only the captured request differs.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(),action,defaultRequest,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(defaultRequest.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }
                    }
                } );

            // The proxy is looked up through the manager chain on every call rather than kept in a
            // field of this plugin.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionLyricHide(bridgeRequest);
        } else if (TMETOWN_ACTION_3.equals(action)) {
            // 方法描述：展示弹幕 
            final ScreenShowReq screenShowReq = getGson().fromJson(params,
                            ScreenShowReq.class);

            // ScreenShowReq fields are read only by the proxy; this plugin itself uses nothing
            // from it except the callback field.
            BridgeRequest<ScreenShowReq, DefaultResponse> bridgeRequest = new BridgeRequest<ScreenShowReq, DefaultResponse>(getBridgeContext(),action,screenShowReq,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(screenShowReq.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(screenShowReq.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(screenShowReq.callback, errRsp.toString());
                        }
                    }
                } );

            // doActionScreenShow decides the boolean returned to the bridge, exactly as in the
            // other branches.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionScreenShow(bridgeRequest);
        } else if (TMETOWN_ACTION_4.equals(action)) {
            // 方法描述：隐藏弹幕 
            final DefaultRequest defaultRequest = getGson().fromJson(params,
                            DefaultRequest.class);

            // DefaultRequest again, so screen-hide params need only the callback field for a reply
            // to be routed.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(),action,defaultRequest,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(defaultRequest.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }
                    }
                } );

            // Show and hide are separate actions with separate proxy methods, and nothing here
            // checks that a hide follows an earlier show.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionScreenHide(bridgeRequest);
        } else if (TMETOWN_ACTION_5.equals(action)) {
            // 方法描述：展示调音台 
            final TunePanelShowReq tunePanelShowReq = getGson().fromJson(params,
                            TunePanelShowReq.class);

            // TunePanelShowReq is parsed from the same params string; fields missing from the JSON
            // are simply left at their Java defaults by Gson.
            BridgeRequest<TunePanelShowReq, DefaultResponse> bridgeRequest = new BridgeRequest<TunePanelShowReq, DefaultResponse>(getBridgeContext(),action,tunePanelShowReq,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(tunePanelShowReq.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(tunePanelShowReq.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(tunePanelShowReq.callback, errRsp.toString());
                        }
                    }
                } );

            // Handled by doActionTunePanelShow; its ResultCallback above expects a
            // DefaultResponse.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionTunePanelShow(bridgeRequest);
        } else if (TMETOWN_ACTION_6.equals(action)) {
            // 方法描述：设置原声状态 
            final SetOriginalStateReq setOriginalStateReq = getGson().fromJson(params,
                            SetOriginalStateReq.class);

            // The only branch whose response type is not DefaultResponse. SetOriginalStateRsp goes
            // through the same serialize-and-reparse step, so whatever fields it has appear under
            // data in the reply.
            BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp> bridgeRequest = new BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp>(getBridgeContext(),action,setOriginalStateReq,
                new ResultCallback<SetOriginalStateRsp>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(setOriginalStateReq.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(SetOriginalStateRsp setOriginalStateRsp) {
                        try {
                            String strResult = getGson().toJson(setOriginalStateRsp);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(setOriginalStateReq.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(setOriginalStateReq.callback, errRsp.toString());
                        }
                    }
                } );

            // The proxy receives a BridgeRequest typed to SetOriginalStateRsp, so it must answer
            // with that type rather than DefaultResponse.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionSetOriginalState(bridgeRequest);
        } else if (TMETOWN_ACTION_7.equals(action)) {
            // 方法描述：隐藏调音台 
            final DefaultRequest defaultRequest = getGson().fromJson(params,
                            DefaultRequest.class);

            // Tune-panel hide mirrors lyric hide and screen hide: a DefaultRequest in, a
            // DefaultResponse expected back.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(),action,defaultRequest,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(defaultRequest.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }
                    }
                } );

            // Handled by doActionTunePanelHide, which is separate from the show method, so the two
            // can be changed independently.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionTunePanelHide(bridgeRequest);
        } else if (TMETOWN_ACTION_8.equals(action)) {
            // 方法描述：设置音调 
            final SetToneReq setToneReq = getGson().fromJson(params,
                            SetToneReq.class);

            // SetToneReq carries whatever tone value the page sends; this branch passes it on
            // without checking its range.
            BridgeRequest<SetToneReq, DefaultResponse> bridgeRequest = new BridgeRequest<SetToneReq, DefaultResponse>(getBridgeContext(),action,setToneReq,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(setToneReq.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(setToneReq.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(setToneReq.callback, errRsp.toString());
                        }
                    }
                } );

            // Any checking of the tone value is left to doActionSetTone.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionSetTone(bridgeRequest);
        } else if (TMETOWN_ACTION_9.equals(action)) {
            // 方法描述：通用toast 
            final ToastReq toastReq = getGson().fromJson(params,
                            ToastReq.class);

            // Toast params are parsed into ToastReq, and the page gets a reply envelope like any
            // other action once the proxy calls back.
            BridgeRequest<ToastReq, DefaultResponse> bridgeRequest = new BridgeRequest<ToastReq, DefaultResponse>(getBridgeContext(),action,toastReq,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(toastReq.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(toastReq.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(toastReq.callback, errRsp.toString());
                        }
                    }
                } );

            // The toast action's result is whatever doActionToast returns.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionToast(bridgeRequest);
        } else if (TMETOWN_ACTION_10.equals(action)) {
            // 方法描述：小镇送礼物 
            final TownSendGiftReq townSendGiftReq = getGson().fromJson(params,
                            TownSendGiftReq.class);

            // TownSendGiftReq is passed through unchanged; this plugin applies no check of its own
            // before the proxy sees it.
            BridgeRequest<TownSendGiftReq, DefaultResponse> bridgeRequest = new BridgeRequest<TownSendGiftReq, DefaultResponse>(getBridgeContext(),action,townSendGiftReq,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(townSendGiftReq.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(townSendGiftReq.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(townSendGiftReq.callback, errRsp.toString());
                        }
                    }
                } );

            // Both failure of the gift action and a successful send reach the page only through
            // the callback envelopes above.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionTownSendGift(bridgeRequest);
        } else if (TMETOWN_ACTION_11.equals(action)) {
            // 方法描述：切换游戏类型 
            final SwitchGameTypeReq switchGameTypeReq = getGson().fromJson(params,
                            SwitchGameTypeReq.class);

            // SwitchGameTypeReq is parsed, then handed on like the others; the new game type is
            // not remembered by this plugin.
            BridgeRequest<SwitchGameTypeReq, DefaultResponse> bridgeRequest = new BridgeRequest<SwitchGameTypeReq, DefaultResponse>(getBridgeContext(),action,switchGameTypeReq,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(switchGameTypeReq.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(switchGameTypeReq.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(switchGameTypeReq.callback, errRsp.toString());
                        }
                    }
                } );

            // Handled by doActionSwitchGameType; this plugin keeps nothing from the call.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionSwitchGameType(bridgeRequest);
        } else if (TMETOWN_ACTION_12.equals(action)) {
            // 方法描述：监听小镇状态事件 
            final TownStateEventReq townStateEventReq = getGson().fromJson(params,
                            TownStateEventReq.class);

            // Registration uses the same callback as every other action. Each time the proxy
            // invokes it, the page receives a code 0 envelope addressed to
            // townStateEventReq.callback. This plugin keeps no list of registered listeners
            // itself.
            BridgeRequest<TownStateEventReq, DefaultResponse> bridgeRequest = new BridgeRequest<TownStateEventReq, DefaultResponse>(getBridgeContext(),action,townStateEventReq,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        bridgeCallback.callback(townStateEventReq.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(townStateEventReq.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(townStateEventReq.callback, errRsp.toString());
                        }
                    }
                } );

            // Whether state events keep arriving after the first reply depends on how often
            // doActionRegisterTownStateEvent's handler invokes the callback.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionRegisterTownStateEvent(bridgeRequest);
        } else if (TMETOWN_ACTION_13.equals(action)) {
            // 方法描述：移除小镇状态事件监听 
            final DefaultRequest defaultRequest = getGson().fromJson(params,
                            DefaultRequest.class);

            // Unregistering takes only a DefaultRequest, so it carries no link to the earlier
            // registration; pairing the two is left to the proxy.
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(),action,defaultRequest,
                new ResultCallback<DefaultResponse>() {

                    @Override
                    public void callbackErr(int code, String msg) {
                        JsonObject errRsp = new JsonObject();
                        errRsp.addProperty("code", -1L);
                        errRsp.addProperty("msg", msg);
                        // An unregister failure uses the same -1 envelope, so the page learns the
                        // cause only from msg.
                        bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse defaultResponse) {
                        try {
                            String strResult = getGson().toJson(defaultResponse);
                            JsonObject data = getGson().fromJson(strResult,
                                    JsonObject.class);
                            JsonObject okResult = new JsonObject();
                            okResult.addProperty("code", 0L);
                            okResult.add("data", data);
                            bridgeCallback.callback(defaultRequest.callback, okResult.toString());
                        } catch (Exception e) {
                            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", -60L);
                            errRsp.addProperty("msg", "webbridge json transform err");
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }
                    }
                } );

            // Last branch; any name not matched above skips all thirteen and falls through to the
            // superclass.
            return getProxy().getTmeProxyManager().getSProxyTmetown()
                            .doActionUnregisterTownStateEvent(bridgeRequest);
        } 
        // Any other action name, including null, goes to WebBridgePlugin's default handling, and
        // its result is returned unchanged.
        return super.onEvent(action, params, bridgeCallback);
    }

}
