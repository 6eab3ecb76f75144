package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handlers, one per action. Each receives the parsed request with its result callback
 * and returns the boolean that onEvent hands back.
 */
public interface WesingKtvProxy extends LifecycleListener {



    boolean doActionSupershowConfig(BridgeRequest<SuperShowConfigReq, SuperShowConfigRsp> request);

    boolean doActionSongSelection(BridgeRequest<SongSelectionReq, SongSelectionRsp> request);

    boolean doActionOpenSongSelection(BridgeRequest<OpenSongSelectionReq, OpenSongSelectionRsp> request);

    boolean doActionGetPreSelectSong(BridgeRequest<GetPreSelectSongReq, GetPreSelectSongRsp> request);

    boolean doActionRemovePreSelectSong(BridgeRequest<RemovePreSelectSongReq, RemovePreSelectSongRsp> request);

    boolean doActionGiftWishWallLoaded(BridgeRequest<GiftWishWallLoadedReq, GiftWishWallLoadedRsp>  request);


}
