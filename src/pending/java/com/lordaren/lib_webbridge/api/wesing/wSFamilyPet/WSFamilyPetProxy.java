package com.lordaren.lib_webbridge.api.wesing.wSFamilyPet;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Implemented on the host side to carry out family pet actions. It also receives lifecycle,
 * activity result and permission events.
 */
public interface WSFamilyPetProxy extends LifecycleListener {
        /**
         * 通知家族宠物升级
         */
        boolean doActionWsNotifyPetUpgrade(BridgeRequest<WsNotifyPetUpgradeReq, WsNotifyPetUpgradeRsp> request);

        @Override
        void onActivityResult(int requestCode, int resultCode, Intent data);

        @Override
        void onCreate(BridgeContext bridgeContext);

        @Override
        void onDestroy(BridgeContext bridgeContext);

        @Override
        void onPause(BridgeContext bridgeContext);

        @Override
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        @Override
        void onResume(BridgeContext bridgeContext);

}
