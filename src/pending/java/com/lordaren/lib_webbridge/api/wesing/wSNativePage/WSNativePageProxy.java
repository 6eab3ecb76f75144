package com.lordaren.lib_webbridge.api.wesing.wSNativePage;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Bridge WSNativePageProxy
 */
public interface WSNativePageProxy extends LifecycleListener {

    /**
     * Implementations answer through the callbacks held in bridgeReq. The value returned here
     * becomes the plugin's onEvent result.
     */
    boolean doActionWsGoAccompanyList(BridgeRequest<WsGoAccompanyListReq, WsGoAccompanyListRsp> bridgeReq);

    /**
     * Interface to receive activity results.
     *
     * @param requestCode  The request code originally supplied to startActivityForResult(), allowing you to identify who this result came from.
     * @param resultCode   The integer result code returned by the child activity through its setResult().
     * @param data         An Intent, which can return result data to the caller (various data can be attached to Intent "extras"). ,
     *                     can contain data specified by App.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Override process requestPermissions result interface.
     *
     * @param requestCode  The request code passed in requestPermissions(android.app.Activity, String[], int)
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                           which is either {@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     *                           or {@link android.content.pm.PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * Lifecycle hooks from LifecycleListener, each given the bridge context.
     */
    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

}
