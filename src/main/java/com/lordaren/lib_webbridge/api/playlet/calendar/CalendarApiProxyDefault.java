/*
 * Fallback calendar handler whose addCalendarPush only logs the request and returns false without
 * answering the callback. Activity and permission results are forwarded to
 * ActivityResultDispatcher with this object as the target, and the remaining lifecycle hooks are
 * empty.
 */
package com.lordaren.lib_webbridge.api.playlet.calendar;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

public class CalendarApiProxyDefault implements CalendarApiProxy {
    private static final String TAG = "CalendarApiProxyDefault";

    @Override
    public boolean doActionAddCalendarPush(BridgeRequest<AddCalendarPushReq, AddCalendarPushRsp> request) {
        // Because the result callback is not invoked, the page receives no reply, and
        // CalendarPlugin.onEvent returns false.
        WebLog.info(TAG,"doActionAddCalendarPush,req="+request.data.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this,requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

}
