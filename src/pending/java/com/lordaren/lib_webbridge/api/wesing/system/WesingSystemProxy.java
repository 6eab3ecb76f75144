package com.lordaren.lib_webbridge.api.wesing.system;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Each doAction method returns whether it took the request, and that value becomes the result of
 * the plugin's onEvent.
 */
public interface WesingSystemProxy extends LifecycleListener {

    boolean doActionAddCalendar(BridgeRequest<AddCalendarReq, AddCalendarRsp> req);

    boolean doActionGetCalendarAuthorization(BridgeRequest<GetCalendarAuthorizationReq, GetCalendarAuthorizationRsp> req);

    boolean doActionRequestCalendarAuthorization(BridgeRequest<RequestCalendarAuthorizationReq, RequestCalendarAuthorizationRsp> req);

    boolean doActionGotoCalendarAuthorization(BridgeRequest<GotoCalendarAuthorizationReq, GotoCalendarAuthorizationRsp> req);

    /**
     * The lifecycle and result methods come from LifecycleListener and are redeclared here.
     */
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
