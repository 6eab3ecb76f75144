package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Handlers for the originMusic bridge actions. OriginMusicPlayPlugin.onEvent returns each
 * handler's boolean unchanged. Replies go through req.callback with a DefaultResponse.
 */
public interface OriginMusicPlayApiProxy extends LifecycleListener {

    /**
     * AddOriginMusicToPlayList
     */
    boolean doActionAddOriginMusicToPlayList(BridgeRequest<AddOriginMusicToPlayListReq, DefaultResponse> req);

    /**
     * playOriginMusic
     */
    boolean doActionPlayOriginMusic(BridgeRequest<PlayOriginMusicReq, DefaultResponse> req);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);

}
