package com.lordaren.lib_webbridge.api.qmkege.warOrder;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the war order bridge action. It is also told of page lifecycle events.
 */
public interface WarOrderApiProxy extends LifecycleListener {

    /**
     * Receives every UpdateKtvBattleAvailableNum call. Its return value becomes the plugin's
     * onEvent result.
     */
    boolean doActionUpdateKtvBattleAvailableNum(BridgeRequest<UpdateKtvBattleAvailableNumReq, DefaultResponse> req);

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
