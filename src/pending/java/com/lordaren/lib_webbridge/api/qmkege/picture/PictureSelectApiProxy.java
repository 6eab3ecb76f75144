package com.lordaren.lib_webbridge.api.qmkege.picture;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Implemented by the host to carry out "SelectPicture"; the boolean from doActionSelectPicture
 * becomes PictureSelectPlugin.onEvent's result.
 */
public interface PictureSelectApiProxy extends LifecycleListener {
    /** 选择图片 **/
    boolean doActionSelectPicture(BridgeRequest<PictureSelectReq, PictureSelectRsp> req);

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
