package com.lordaren.lib_webbridge.api.qmkege.king;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Web bridge plugin for the king actions. Each action name maps to one call on the king api proxy.
 * Each result goes back to the page as a JSON string through the callback named in the request.
 */
public class KingPlugin extends WebBridgePlugin {
    /**
     * Tag under which conversion failures in onEvent are logged.
     */
    final private static String TAG = "King";

    /**
     * These values are the action names the page sends, compared with equals in onEvent. Changing
     * any value stops pages that send the old name from reaching its branch. Each constant has to
     * appear both in getActionSet and as a branch in onEvent.
     */
    public final static String KING_ACTION_1 = "jumpToBounty";
    public final static String KING_ACTION_2 = "sendPkMatchSongs";
    public final static String KING_ACTION_3 = "kingBack";
    public final static String KING_ACTION_4 = "kingSongCheckedAudio";
    public final static String KING_ACTION_5 = "isSupport";
    public final static String KING_ACTION_6 = "jumpToKingAlbumDetail";
    public final static String KING_ACTION_7 = "jumpToGreateMasterSing";
    public final static String KING_ACTION_8 = "jumpToGreateMasterHome";
    public final static String KING_ACTION_9 = "jumpToShare";
    public final static String KING_ACTION_10 = "jumpToGreateMasterShare";
    public final static String KING_ACTION_11 = "getAvatarActive";
    public final static String KING_ACTION_12 = "setAvatarActive";
    public final static String KING_ACTION_13 = "jumpToFriendPk";
    public final static String KING_ACTION_14 = "getRankRecord";
    public final static String KING_ACTION_15 = "getBgMusicVolume";
    public final static String KING_ACTION_16 = "setBgMusicVolume";
    public final static String KING_ACTION_17 = "notifyToDoPreloadAssets";
    public final static String KING_ACTION_18 = "getKingPreloadAssetsStatus";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller changing the returned set does not affect
        // later calls. Each name added here needs a matching branch in onEvent. A listed name
        // without a branch ends up in super.onEvent.
        Set<String> set = new HashSet<>();
        set.add(KING_ACTION_1);
        set.add(KING_ACTION_2);
        set.add(KING_ACTION_3);
        set.add(KING_ACTION_4);
        set.add(KING_ACTION_5);
        set.add(KING_ACTION_6);
        set.add(KING_ACTION_7);
        set.add(KING_ACTION_8);
        set.add(KING_ACTION_9);
        set.add(KING_ACTION_10);
        set.add(KING_ACTION_11);
        set.add(KING_ACTION_12);
        set.add(KING_ACTION_13);
        set.add(KING_ACTION_14);
        set.add(KING_ACTION_15);
        set.add(KING_ACTION_16);
        set.add(KING_ACTION_17);
        set.add(KING_ACTION_18);
        // The set holds 18 names, one per constant above. Adding a name twice has no effect, since
        // it is a set.
        return set;
    }

    /**
     * Parses the request of the given action and hands it to the king api proxy.
     * Results go back to the page as JSON with "code" and either "data" or "msg".
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        if (KING_ACTION_1.equals(action)) {
            // Each branch parses params into its own request type. The same text is parsed only
            // once per event, and only in the branch whose name matched.
            JumpToBountyReq req = getGson().fromJson((params), JumpToBountyReq.class);
            // The ResultCallback's type parameter has to be the response type the proxy method at
            // the end of this branch delivers. Otherwise the branch does not compile against that
            // method.
            BridgeRequest<JumpToBountyReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<JumpToBountyRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    // Every error from the proxy reaches the page as code -1 with the proxy's
                    // message. The errorCode argument is not put into the body, so the page sees
                    // the same code for every proxy error.
                    body.put("code", -1L);
                    // errorMsg is passed through unchanged. If the proxy gives a null message, the
                    // body holds whatever JsonObject stores for a null value.
                    body.put("msg", errorMsg);
                    // req.callback names the page function that receives this reply. Every reply
                    // path in every branch reads it, so params must parse into a non-null request.
                    // The anonymous callbacks capture req, so it has to stay effectively final.
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(JumpToBountyRsp jumpToBountyRsp) {
                    // An exception from the conversion or from the send below lands in the catch.
                    // The catch answers with code -60 and a fixed message instead of the response.
                    try {
                        String json = getGson().toJson(jumpToBountyRsp);
                        // The response is written to a JSON string and read back as a JsonObject.
                        // This makes "data" nest as an object in the body rather than as a quoted
                        // string. Whatever fields the serializer writes for the response type
                        // appear under "data".
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        // Code 0 is sent only after the conversion above has finished without an
                        // exception. A reply with code 0 therefore always carries "data".
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        // The exception and its stack trace go only to the log under TAG. The page
                        // gets the fixed message below, not the exception text.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        // This code is distinct from the -1 used for proxy errors. A page that
                        // checks the code can therefore tell a conversion failure from a
                        // proxy-reported error.
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            // The value onEvent returns is whatever the proxy method returns. The page's reply is
            // sent separately, through the callbacks above, whenever the proxy invokes them.
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToBounty(bridgeRequest);
        } else if (KING_ACTION_2.equals(action)) {
            // The reply's "data" comes from a DefaultResponse, the same response type most of the
            // branches below use.
            SendPkMatchSongsReq req = getGson().fromJson((params), SendPkMatchSongsReq.class);
            BridgeRequest<SendPkMatchSongsReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionSendPkMatchSongs(bridgeRequest);
        } else if (KING_ACTION_3.equals(action)) {
            // This action takes a DefaultRequest. Of that request, only the callback field is read
            // in this method.
            DefaultRequest req = getGson().fromJson((params), DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            // Of the branches with DefaultRequest, this one and notifyToDoPreloadAssets also reply
            // with a DefaultResponse.
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionKingBack(bridgeRequest);
        } else if (KING_ACTION_4.equals(action)) {
            KingSongCheckedAudioReq req = getGson().fromJson((params), KingSongCheckedAudioReq.class);
            BridgeRequest<KingSongCheckedAudioReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionKingSongCheckedAudio(bridgeRequest);
        } else if (KING_ACTION_5.equals(action)) {
            // The request and response types here are specific to this action, so its "data"
            // follows IsSupportRsp's fields.
            IsSupportReq req = getGson().fromJson((params), IsSupportReq.class);
            BridgeRequest<IsSupportReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<IsSupportRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(IsSupportRsp rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionIsSupport(bridgeRequest);
        } else if (KING_ACTION_6.equals(action)) {
            // The request type is KingAlbumDetailReq, whose name differs from the action name
            // jumpToKingAlbumDetail. A new action should be checked against the proxy method it
            // calls, not against the request class name.
            KingAlbumDetailReq req = getGson().fromJson((params), KingAlbumDetailReq.class);
            BridgeRequest<KingAlbumDetailReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToKingAlbumDetail(bridgeRequest);
        } else if (KING_ACTION_7.equals(action)) {
            JumpToGreateMasterSingReq req = getGson().fromJson((params), JumpToGreateMasterSingReq.class);
            BridgeRequest<JumpToGreateMasterSingReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToGreateMasterSing(bridgeRequest);
        } else if (KING_ACTION_8.equals(action)) {
            JumpToGreateMasterHomeReq req = getGson().fromJson((params), JumpToGreateMasterHomeReq.class);
            BridgeRequest<JumpToGreateMasterHomeReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToGreateMasterHome(bridgeRequest);
        } else if (KING_ACTION_9.equals(action)) {
            JumpToShareReq req = getGson().fromJson((params), JumpToShareReq.class);
            BridgeRequest<JumpToShareReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToShare(bridgeRequest);
        } else if (KING_ACTION_10.equals(action)) {
            JumpToGreateMasterShareReq req = getGson().fromJson((params), JumpToGreateMasterShareReq.class);
            BridgeRequest<JumpToGreateMasterShareReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToGreateMasterShare(bridgeRequest);
        } else if (KING_ACTION_11.equals(action)) {
            // A DefaultRequest goes in and a GetAvatarActiveRsp comes out. The page's params only
            // need to carry what DefaultRequest reads, including the callback name.
            DefaultRequest req = getGson().fromJson((params), DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetAvatarActiveRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(GetAvatarActiveRsp rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionGetAvatarActive(bridgeRequest);
        } else if (KING_ACTION_12.equals(action)) {
            // The setter pairs with getAvatarActive above. It takes its own request type and
            // replies with a DefaultResponse rather than the getter's response type.
            SetAvatarActiveReq req = getGson().fromJson((params), SetAvatarActiveReq.class);
            BridgeRequest<SetAvatarActiveReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionSetAvatarActive(bridgeRequest);
        } else if (KING_ACTION_13.equals(action)) {
            JumpToFriendPkReq req = getGson().fromJson((params), JumpToFriendPkReq.class);
            BridgeRequest<JumpToFriendPkReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionJumpToFriendPk(bridgeRequest);
        } else if (KING_ACTION_14.equals(action)) {
            // This branch takes a DefaultRequest like the getters before and after it. Only the
            // response type, GetRankRecordRsp, differs.
            DefaultRequest req = getGson().fromJson((params), DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetRankRecordRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(GetRankRecordRsp rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionGetRankRecord(bridgeRequest);
        } else if (KING_ACTION_15.equals(action)) {
            // The volume getter takes a DefaultRequest. Its value reaches the page inside "data"
            // as the fields of GetBgMusicVolumeRsp.
            DefaultRequest req = getGson().fromJson((params), DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetBgMusicVolumeRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(GetBgMusicVolumeRsp rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionGetBgMusicVolume(bridgeRequest);
        } else if (KING_ACTION_16.equals(action)) {
            // The setter pairs with the getter above. It takes SetBgMusicVolumeReq and replies
            // with a DefaultResponse, so "data" holds only what DefaultResponse serializes to.
            SetBgMusicVolumeReq req = getGson().fromJson((params), SetBgMusicVolumeReq.class);
            BridgeRequest<SetBgMusicVolumeReq> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionSetBgMusicVolume(bridgeRequest);
        } else if (KING_ACTION_17.equals(action)) {
            // Both the request and the response of this action are the default types. The page
            // gets code 0 with whatever DefaultResponse serializes to, or an error code.
            DefaultRequest req = getGson().fromJson((params), DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String json = getGson().toJson(defaultResponse);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionNotifyToDoPreloadAssets(bridgeRequest);
        } else if (KING_ACTION_18.equals(action)) {
            // The status query pairs with notifyToDoPreloadAssets above. It takes a DefaultRequest
            // and replies with GetKingPreloadAssetsStatusRsp under "data".
            DefaultRequest req = getGson().fromJson((params), DefaultRequest.class);
            BridgeRequest<DefaultRequest> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetKingPreloadAssetsStatusRsp>() {
                @Override
                public void callbackErr(int errorCode, String errorMsg) {
                    JsonObject body = new JsonObject();
                    body.put("code", -1L);
                    body.put("msg", errorMsg);
                    bridgeCallback.callback(req.callback, body.toString());
                }

                @Override
                public void callback(GetKingPreloadAssetsStatusRsp rsp) {
                    try {
                        String json = getGson().toJson(rsp);
                        JsonObject data = getGson().fromJson(json, JsonObject.class);

                        JsonObject body = new JsonObject();
                        body.put("code", 0L);
                        body.put("data", data);

                        bridgeCallback.callback(req.callback, body.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject body = new JsonObject();
                        body.put("code", -60L);
                        body.put("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, body.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKingApi().doActionGetKingPreloadAssetsStatus(bridgeRequest);
        }
        // Action names not matched by any branch above fall to the base class. The base class then
        // decides both the return value and any reply.
        return super.onEvent(action, params, bridgeCallback);
    }
}
