package com.lordaren.lib_webbridge.api.tme.widget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native side of the gift-bag widget bridge. Each doAction method receives one page call with its
 * request and a callback for the answer. Register and Unregister pairs add or drop a named page
 * event. The lifecycle methods come from LifecycleListener.
 */
public interface LiveGiftBagProxy extends LifecycleListener {

    boolean doActionSendPackageList(BridgeRequest<SendPackageListReq, DefaultResponse> bridgeRequest);

    boolean doActionRegisterUpdatePackageLisEvent(BridgeRequest<UpdatePackageLisEventReq, DefaultResponse> bridgeRequest);

    boolean doActionUnregisterUpdatePackageLisEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionRegisterCurUserHasGetGiftBagEvent(BridgeRequest<CurUserHasGetGiftBagEventReq, DefaultResponse> bridgeRequest);

    boolean doActionUnregisterCurUserHasGetGiftBagEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionRegisterCurNewUserHasGetGiftBagEvent(BridgeRequest<CurNewUserHasGetGiftBagEventReq, DefaultResponse> bridgeRequest);

    boolean doActionUnregisterCurNewUserHasGetGiftBagEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionOpenGiftBag(BridgeRequest<OpenGiftBagRep, OpenGiftBagRsp> bridgeRequest);

    boolean doActionSetWidgetWebviewDisplay(BridgeRequest<SetWidgetWebviewDisplayReq, SetWidgetWebviewDisplayRsp> bridgeRequest);

    boolean doActionChangeWidgetWebviewSize(BridgeRequest<ChangeWidgetWebviewSizeReq, ChangeWidgetWebviewSizeRsp> bridgeRequest);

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
