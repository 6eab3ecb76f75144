/*
 * Contract that CalendarPlugin calls to carry out addCalendarPush. It also receives lifecycle,
 * activity result and permission result callbacks through LifecycleListener.
 */
package com.lordaren.lib_webbridge.api.playlet.calendar;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

public interface CalendarApiProxy extends LifecycleListener {

    /**
     * Its boolean becomes CalendarPlugin.onEvent's result, and any reply to the page goes through
     * the request's ResultCallback.
     */
    boolean doActionAddCalendarPush(BridgeRequest<AddCalendarPushReq, AddCalendarPushRsp> request);


    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

}
