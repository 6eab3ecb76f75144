package com.lordaren.lib_webbridge.api.qqmusic.common;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 作用：QQ音乐发送礼物
 */
public class QQMusicCommonProxyDefault implements QQMusicCommonProxy {

    private static final String TAG = "QQMusicCommonProxyDefault";

    @Override
    public boolean doActionQqmusicSendGift(BridgeRequest<QQMusicSendGiftReq, QQMusicSendGiftRsp> req) {
        // Logs the request and returns false without replying to the page.
        WebLog.debug(TAG, "doActionQqmusicSendGift,req=" + req.data.toString());

        return false;
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    /**
     * Only permission and activity results are passed on, to ActivityResultDispatcher. The other
     * hooks do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

}
