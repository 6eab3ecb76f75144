package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the wesingKtv web actions to the host proxy. Every reply carries a "code": 0 on success,
 * -1 when the proxy reports an error, -60 when the response cannot be converted.
 */
public class WesingKtvPlugin extends WebBridgePlugin {

    private static final String TAG = "WesingKtv";

    /**
     * Actions are matched with equals, so case counts. Action 6 starts with a capital letter,
     * unlike the rest.
     */
    public static final String WESINGKTV_ACTION_1 = "supershowConfig";

    public static final String WESINGKTV_ACTION_2 = "songSelection";

    public static final String WESINGKTV_ACTION_3 = "openSongSelection";

    public static final String WESINGKTV_ACTION_4 = "getPreSelectSong";

    public static final String WESINGKTV_ACTION_5 = "removePreSelectSong";

    public static final String WESINGKTV_ACTION_6 = "GiftWishWallLoaded";



    /**
     * Keep this set in step with the branches of onEvent. A name added in one place but not the
     * other leaves the two out of agreement.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(WESINGKTV_ACTION_1);
        actionSet.add(WESINGKTV_ACTION_2);
        actionSet.add(WESINGKTV_ACTION_3);
        actionSet.add(WESINGKTV_ACTION_4);
        actionSet.add(WESINGKTV_ACTION_5);
        actionSet.add(WESINGKTV_ACTION_6);
        return actionSet;
    }

    /**
     * Each branch parses data into its request type, wraps it with a result callback, and hands it
     * to the proxy. The proxy's return value becomes this method's result.
     */
    @Override
    public boolean onEvent(final String action, final String data, final BridgeCallback bridgeCallback) {
        if (WESINGKTV_ACTION_1.equals(action)) {
            final SuperShowConfigReq superShowConfigReq = getGson().h(data, SuperShowConfigReq.class);
            final BridgeRequest<SuperShowConfigReq, SuperShowConfigRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, superShowConfigReq, new ResultCallback<SuperShowConfigRsp>() {
                // The proxy's int code c is dropped. The page always sees -1 together with the
                // proxy's message.
                @Override
                public void callbackErr(int c, String msg) {
                    m_2 errobj = new m_2();
                    errobj.k("code", -1L);
                    errobj.l("msg", msg);
                    // Replies are addressed through the callback field of the parsed request, not
                    // of the response.
                    bridgeCallback.callback(superShowConfigReq.callback, errobj.toString());
                }

                @Override
                public void callback(SuperShowConfigRsp rsp) {
                    // The response is turned into a string and back, then nested under "data". Any
                    // failure on the way is logged and reported as -60 instead, so this path still
                    // sends one reply.
                    try {
                        String json = getGson().t(rsp);
                        m_2 obj = getGson().h(json, m_2.class);
                        m_2 rspObj = new m_2();
                        rspObj.k("code", 0L);
                        rspObj.j("data", obj);
                        bridgeCallback.callback(superShowConfigReq.callback, rspObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errobj = new m_2();
                        errobj.k("code", -60L);
                        errobj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(superShowConfigReq.callback, errobj.toString());
                    }
                }
            });
            // The proxy's boolean is passed back unchanged. The default proxy always returns
            // false.
            return getProxy().getWesingProxyManager().getSProxyWesingKtv().doActionSupershowConfig(bridgeRequest);
        } else if (WESINGKTV_ACTION_2.equals(action)) {
            // This branch and the ones after it repeat the first branch. Only the request type,
            // response type and proxy method differ, so a change to the reply format must be made
            // in all six.
            final SongSelectionReq songSelectionReq = getGson().h(data, SongSelectionReq.class);
            final BridgeRequest<SongSelectionReq, SongSelectionRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, songSelectionReq, new ResultCallback<SongSelectionRsp>() {
                @Override
                public void callbackErr(int c, String msg) {
                    m_2 errobj = new m_2();
                    errobj.k("code", -1L);
                    errobj.l("msg", msg);
                    bridgeCallback.callback(songSelectionReq.callback, errobj.toString());
                }

                @Override
                public void callback(SongSelectionRsp rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 obj = getGson().h(json, m_2.class);
                        m_2 rspObj = new m_2();
                        rspObj.k("code", 0L);
                        rspObj.j("data", obj);
                        bridgeCallback.callback(songSelectionReq.callback, rspObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errobj = new m_2();
                        errobj.k("code", -60L);
                        errobj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(songSelectionReq.callback, errobj.toString());
                    }
                }
            });
            return getProxy().getWesingProxyManager().getSProxyWesingKtv().doActionSongSelection(bridgeRequest);
        }else if (WESINGKTV_ACTION_3.equals(action)) {
            final OpenSongSelectionReq openSongSelectionReq = getGson().h(data, OpenSongSelectionReq.class);
            final BridgeRequest<OpenSongSelectionReq, OpenSongSelectionRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, openSongSelectionReq, new ResultCallback<OpenSongSelectionRsp>() {
                @Override
                public void callbackErr(int c, String msg) {
                    m_2 errobj = new m_2();
                    errobj.k("code", -1L);
                    errobj.l("msg", msg);
                    bridgeCallback.callback(openSongSelectionReq.callback, errobj.toString());
                }

                @Override
                public void callback(OpenSongSelectionRsp rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 obj = getGson().h(json, m_2.class);
                        m_2 rspObj = new m_2();
                        rspObj.k("code", 0L);
                        rspObj.j("data", obj);
                        bridgeCallback.callback(openSongSelectionReq.callback, rspObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errobj = new m_2();
                        errobj.k("code", -60L);
                        errobj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(openSongSelectionReq.callback, errobj.toString());
                    }
                }
            });
            return getProxy().getWesingProxyManager().getSProxyWesingKtv().doActionOpenSongSelection(bridgeRequest);
        }
        else if (WESINGKTV_ACTION_4.equals(action)) {
            final GetPreSelectSongReq getPreSelectSongReq = getGson().h(data, GetPreSelectSongReq.class);
            final BridgeRequest<GetPreSelectSongReq, GetPreSelectSongRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, getPreSelectSongReq, new ResultCallback<GetPreSelectSongRsp>() {
                @Override
                public void callbackErr(int c, String msg) {
                    m_2 errobj = new m_2();
                    errobj.k("code", -1L);
                    errobj.l("msg", msg);
                    bridgeCallback.callback(getPreSelectSongReq.callback, errobj.toString());
                }

                @Override
                public void callback(GetPreSelectSongRsp rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 obj = getGson().h(json, m_2.class);
                        m_2 rspObj = new m_2();
                        rspObj.k("code", 0L);
                        rspObj.j("data", obj);
                        bridgeCallback.callback(getPreSelectSongReq.callback, rspObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errobj = new m_2();
                        errobj.k("code", -60L);
                        errobj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(getPreSelectSongReq.callback, errobj.toString());
                    }
                }
            });
            return getProxy().getWesingProxyManager().getSProxyWesingKtv().doActionGetPreSelectSong(bridgeRequest);
        }
        else if (WESINGKTV_ACTION_5.equals(action)) {
            final RemovePreSelectSongReq removePreSelectSongReq = getGson().h(data, RemovePreSelectSongReq.class);
            final BridgeRequest<RemovePreSelectSongReq, RemovePreSelectSongRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, removePreSelectSongReq, new ResultCallback<RemovePreSelectSongRsp>() {
                @Override
                public void callbackErr(int c, String msg) {
                    m_2 errobj = new m_2();
                    errobj.k("code", -1L);
                    errobj.l("msg", msg);
                    bridgeCallback.callback(removePreSelectSongReq.callback, errobj.toString());
                }

                @Override
                public void callback(RemovePreSelectSongRsp rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 obj = getGson().h(json, m_2.class);
                        m_2 rspObj = new m_2();
                        rspObj.k("code", 0L);
                        rspObj.j("data", obj);
                        bridgeCallback.callback(removePreSelectSongReq.callback, rspObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errobj = new m_2();
                        errobj.k("code", -60L);
                        errobj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(removePreSelectSongReq.callback, errobj.toString());
                    }
                }
            });
            return getProxy().getWesingProxyManager().getSProxyWesingKtv().doActionRemovePreSelectSong(bridgeRequest);
        }
        else if (WESINGKTV_ACTION_6.equals(action)) {
            final GiftWishWallLoadedReq giftWishWallLoadedReq = getGson().h(data, GiftWishWallLoadedReq.class);
            final BridgeRequest<GiftWishWallLoadedReq, GiftWishWallLoadedRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, giftWishWallLoadedReq, new ResultCallback<GiftWishWallLoadedRsp>() {
                @Override
                public void callbackErr(int c, String msg) {
                    m_2 errobj = new m_2();
                    errobj.k("code", -1L);
                    errobj.l("msg", msg);
                    bridgeCallback.callback(giftWishWallLoadedReq.callback, errobj.toString());
                }

                @Override
                public void callback(GiftWishWallLoadedRsp rsp) {
                    try {
                        String json = getGson().t(rsp);
                        m_2 obj = getGson().h(json, m_2.class);
                        m_2 rspObj = new m_2();
                        rspObj.k("code", 0L);
                        rspObj.j("data", obj);
                        bridgeCallback.callback(giftWishWallLoadedReq.callback, rspObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errobj = new m_2();
                        errobj.k("code", -60L);
                        errobj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(giftWishWallLoadedReq.callback, errobj.toString());
                    }
                }
            });
            return getProxy().getWesingProxyManager().getSProxyWesingKtv().doActionGiftWishWallLoaded(bridgeRequest);
        }
        else {
            // Actions this plugin does not know fall through to the base plugin.
            return super.onEvent(action, data, bridgeCallback);
        }
    }
}
