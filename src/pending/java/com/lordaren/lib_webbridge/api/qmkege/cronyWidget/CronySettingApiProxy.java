package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the crony widget settings bridge. CronySettingPlugin forwards its four actions here
 * and returns each method's boolean. In the default implementation, the register and unregister
 * pair adds or removes the "GetCronyWidgetSettingResult" event.
 */
public interface CronySettingApiProxy extends LifecycleListener {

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

    /**
     * @event OpenCronyWidgetSettingEventReq
     */
    boolean doActionOpenCronyWidgetSettingEventReq(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * @event InformClientOfUpdatePersonalPage
     */
    boolean doActionInformClientOfUpdatePersonalPage(BridgeRequest<InformClientOfUpdatePersonalPageReq, DefaultResponse> bridgeRequest);

    /**
     * @event registerGetCronyWidgetSettingResult
     */
    boolean doActionRegisterGetCronyWidgetSettingResult(BridgeRequest<GetCronyWidgetSettingResultReq, DefaultResponse> bridgeRequest);

    /**
     * @event unregisterGetCronyWidgetSettingResult
     */
    boolean doActionUnregisterGetCronyWidgetSettingResult(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

}
