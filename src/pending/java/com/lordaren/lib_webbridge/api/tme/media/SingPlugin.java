package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the sing actions sent by the web page to the sing proxy held by the proxy manager. Each
 * action answers the page through the callback name taken from its own parsed request. The reply
 * carries "code" 0 on success, -1 when the proxy reports an error, and -60 when the proxy's
 * response cannot be turned into the reply's "data".
 */
public class SingPlugin extends WebBridgePlugin {
 /**
  * Log tag used when a success callback fails to build its reply.
  */
 private static final String TAG = "sing";
 /**
  * Action names as the page sends them. Each one needs an entry in getActionSet and a branch in
  * onEvent; the two lists are kept in step by hand.
  */
 public static final String SING_ACTION_1 = "songDownload";
 public static final String SING_ACTION_2 = "songSeekPosition";
 public static final String SING_ACTION_3 = "songVolumeUpdate";
 public static final String SING_ACTION_4 = "songStateUpdate";
 public static final String SING_ACTION_5 = "getSongState";
 public static final String SING_ACTION_6 = "switchRole";
 public static final String SING_ACTION_7 = "getMikeOprSectionType";
 public static final String SING_ACTION_8 = "getPlayTime";
 public static final String SING_ACTION_9 = "setMuteSong";
 public static final String SING_ACTION_10 = "getSingMode";
 public static final String SING_ACTION_11 = "registerSingStateEvent";
 public static final String SING_ACTION_12 = "unregisterSingStateEvent";


    /**
     * Builds a new set on every call, so a caller can change the returned set without affecting
     * the plugin. A name listed here but with no branch in onEvent ends up in super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(SING_ACTION_1);
        set.add(SING_ACTION_2);
        set.add(SING_ACTION_3);
        set.add(SING_ACTION_4);
        set.add(SING_ACTION_5);
        set.add(SING_ACTION_6);
        set.add(SING_ACTION_7);
        set.add(SING_ACTION_8);
        set.add(SING_ACTION_9);
        set.add(SING_ACTION_10);
        set.add(SING_ACTION_11);
        set.add(SING_ACTION_12);
        return set;
    }

    @Override
    public boolean onEvent(String action, String request, BridgeCallback bridgeCallback) {



        if (SING_ACTION_1.equals(action)){
            // The callbacks below capture this parsed request, and its callback field names the
            // page function that receives every reply for this call.
            SongDownloadReq songDownloadReq = getGson().h(request, SongDownloadReq.class);
            BridgeRequest downloadRequest = new BridgeRequest<SongDownloadReq, SongDownloadRsp>(getBridgeContext(),
                    action, songDownloadReq, new ResultCallback<SongDownloadRsp>() {
                // When the proxy reports a failure, the error number i is dropped. The page always
                // sees "code" -1, with the proxy's text as "msg".
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(songDownloadReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(SongDownloadRsp songDownloadRsp) {
                    // The response object is written out with getGson().t and read back as m_2 so
                    // it can be nested under "data". Every branch's success callback follows this
                    // same round trip.
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(songDownloadReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(songDownloadReq.callback, jsonObject.toString());
                    }
                }
            });
            // The proxy's result becomes onEvent's return value. The reply to the page does not
            // depend on it.
            return getProxy().getTmeProxyManager().getSProxySing().doActionSongDownload(downloadRequest);
        }else if (SING_ACTION_2.equals(action)){
            // Seek position replies with DefaultResponse, so "data" holds only what that type
            // serializes to.
            SongSeekPositionReq positionReq = getGson().h(request, SongSeekPositionReq.class);
            BridgeRequest downloadRequest = new BridgeRequest<SongSeekPositionReq, DefaultResponse>(getBridgeContext(),
                    action, positionReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(positionReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(positionReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(positionReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionSongSeekPosition(downloadRequest);
        }else if (SING_ACTION_3.equals(action)){
            // Volume update has the same reply handling as seek; only the request type and the
            // proxy method differ.
            SongVolumeUpdateReq updateReq = getGson().h(request, SongVolumeUpdateReq.class);
            BridgeRequest downloadRequest = new BridgeRequest<SongVolumeUpdateReq, DefaultResponse>(getBridgeContext(),
                    action, updateReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(updateReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(updateReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(updateReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionSongVolumeUpdate(downloadRequest);
        }else if (SING_ACTION_4.equals(action)){
            // State update also replies with DefaultResponse and follows the same reply handling
            // as the volume update.
            SongStateUpdateReq updateReq = getGson().h(request, SongStateUpdateReq.class);
            BridgeRequest downloadRequest = new BridgeRequest<SongStateUpdateReq, DefaultResponse>(getBridgeContext(),
                    action, updateReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(updateReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(updateReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(updateReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionSongStateUpdate(downloadRequest);
        }else if (SING_ACTION_5.equals(action)){
            // Besides download, this is the only branch where both the request and the response
            // types are specific to the action.
            GetSongStateReq songStateReq = getGson().h(request, GetSongStateReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<GetSongStateReq, GetSongStateRsp>(getBridgeContext(),
                    action, songStateReq, new ResultCallback<GetSongStateRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(songStateReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(GetSongStateRsp songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(songStateReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(songStateReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionGetSongState(bridgeRequest);
        }else if (SING_ACTION_6.equals(action)){
            // Role switch has its own request type but replies with DefaultResponse.
            SwitchRoleReq roleReq = getGson().h(request, SwitchRoleReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<SwitchRoleReq, DefaultResponse>(getBridgeContext(),
                    action, roleReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(roleReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(roleReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(roleReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionSwitchRole(bridgeRequest);
        }else if (SING_ACTION_7.equals(action)){
            // This action takes no parameters of its own. The request is parsed as DefaultRequest,
            // which still supplies the callback name used for the reply.
            DefaultRequest getMikeOprSectionTypeReq = getGson().h(request, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetMikeOprSectionTypeRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, getMikeOprSectionTypeReq, new ResultCallback<GetMikeOprSectionTypeRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(getMikeOprSectionTypeReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(GetMikeOprSectionTypeRsp songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(getMikeOprSectionTypeReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getMikeOprSectionTypeReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionGetMikeOprSectionType(bridgeRequest);
        }else if (SING_ACTION_8.equals(action)){
            // Play time query is also parsed as DefaultRequest; its action-specific data comes
            // back in GetPlayTimeRsp.
            DefaultRequest getPlayTimeReq = getGson().h(request, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetPlayTimeRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, getPlayTimeReq, new ResultCallback<GetPlayTimeRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(getPlayTimeReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(GetPlayTimeRsp songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(getPlayTimeReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getPlayTimeReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionGetPlayTime(bridgeRequest);
        }else if (SING_ACTION_9.equals(action)){
            // Mute has its own request type and replies with DefaultResponse.
            SetMuteSongReq getSetMuteSongReq = getGson().h(request, SetMuteSongReq.class);
            BridgeRequest<SetMuteSongReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, getSetMuteSongReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(getSetMuteSongReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(getSetMuteSongReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getSetMuteSongReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionSetMuteSong(bridgeRequest);
        }else if (SING_ACTION_10.equals(action)){
            // Sing mode query is parsed as DefaultRequest; the mode comes back in GetSingModeRsp.
            DefaultRequest getSingModeReq = getGson().h(request, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetSingModeRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, getSingModeReq, new ResultCallback<GetSingModeRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(getSingModeReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(GetSingModeRsp songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(getSingModeReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getSingModeReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionGetSingMode(bridgeRequest);
        }else if (SING_ACTION_11.equals(action)){
            // Registration parses its own request type, TownSingStateChangeReq. Unregistering
            // below takes only a DefaultRequest.
            TownSingStateChangeReq stateChangeReq = getGson().h(request, TownSingStateChangeReq.class);
            BridgeRequest<TownSingStateChangeReq, DefaultResponse> bridgeRequest = new BridgeRequest<TownSingStateChangeReq, DefaultResponse>(getBridgeContext(),
                    action, stateChangeReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(stateChangeReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(stateChangeReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(stateChangeReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionRegisterSingStateEvent(bridgeRequest);
        }else if (SING_ACTION_12.equals(action)){
            // Unregistering carries no parameters beyond the callback name in DefaultRequest.
            DefaultRequest getUnregisterSingStateReq = getGson().h(request, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(),
                    action, getUnregisterSingStateReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    m_2 jsonObject = new m_2();
                    jsonObject.k("code", -1L);
                    jsonObject.l("msg", s);
                    bridgeCallback.callback(getUnregisterSingStateReq.callback, jsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse songDownloadRsp) {
                    try {
                        String responseJson = getGson().t(songDownloadRsp);
                        m_2 data = getGson().h(responseJson, m_2.class);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", 0L);
                        jsonObject.j("data", data);
                        bridgeCallback.callback(getUnregisterSingStateReq.callback, jsonObject.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObject = new m_2();
                        jsonObject.k("code", -60L);
                        jsonObject.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getUnregisterSingStateReq.callback, jsonObject.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxySing().doActionUnregisterSingStateEvent(bridgeRequest);
        }

        // Any action not matched above is handed to the base plugin unchanged, along with its raw
        // request and callback.
        return super.onEvent(action, request, bridgeCallback);
    }
}
