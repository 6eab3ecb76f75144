package com.lordaren.lib_webbridge.api.qqmusic.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 作用：QQ音乐发送礼物接口
 */
public interface QQMusicCommonProxy extends LifecycleListener {

    /**
     * Gets every qqmusicSendGift request. Any reply goes through the request's callback, and the
     * return value becomes onEvent's result.
     */
    boolean doActionQqmusicSendGift(BridgeRequest<QQMusicSendGiftReq, QQMusicSendGiftRsp> req);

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
