package com.lordaren.lib_webbridge.api.qmkege.picture;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Implemented by the host to carry out "ShowBigPic"; the boolean from doActionShowBigPic becomes
 * PicturePreviewPlugin.onEvent's result.
 */
public interface PicturePreviewApiProxy extends LifecycleListener {
    /** 查看公共大图 **/
    boolean doActionShowBigPic(BridgeRequest<PicturePreviewReq, PicturePreviewRsp> req);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
