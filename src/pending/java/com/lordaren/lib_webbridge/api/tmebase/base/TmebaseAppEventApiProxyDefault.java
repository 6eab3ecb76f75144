package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Records and removes app event names in the request's event register, then answers with an empty
 * DefaultResponse. Every action returns true. The class holds no state beyond TAG.
 */
public class TmebaseAppEventApiProxyDefault implements  TmebaseAppEventApiProxy{
    private static final  String TAG = "tmebaseAppEventApiProxyDefault";

    @Override
    public boolean doActionRegistertmebaseAppEventApionThemeChange(BridgeRequest<OnThemeChangeReq,DefaultResponse> req) {
       // req.data must be non-null, because toString runs before anything is registered.
       WebLog.info(TAG,"doActionRegistertmebaseAppEventApionThemeChange,req="+req.data.toString());
       // This literal is written separately from OnThemeChangeRspEventMsg.EVENT_NAME, so the two
       // must be kept equal by hand.
       req.context.getEventRegister().register("tmebaseAppEventApionThemeChange");
       // The callback runs only after register, so the page hears back once the name is recorded.
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionRegistertmebaseAppEventApionAppShow(BridgeRequest<OnAppShowReq,DefaultResponse> req) {
       WebLog.info(TAG,"doActionRegistertmebaseAppEventApionAppShow,req="+req.data.toString());
       // Must equal OnAppShowRspEventMsg.EVENT_NAME, which is kept in sync by hand.
       req.context.getEventRegister().register("tmebaseAppEventApionAppShow");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionRegistertmebaseAppEventApionAppHide(BridgeRequest<OnAppHideReq,DefaultResponse> req) {
       WebLog.info(TAG,"doActionRegistertmebaseAppEventApionAppHide,req="+req.data.toString());
       // Must equal OnAppHideRspEventMsg.EVENT_NAME, which is kept in sync by hand.
       req.context.getEventRegister().register("tmebaseAppEventApionAppHide");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionRegistertmebaseAppEventApionRouterEnter(BridgeRequest<OnRouterEnterReq,DefaultResponse> req) {
       WebLog.info(TAG,"doActionRegistertmebaseAppEventApionRouterEnter,req="+req.data.toString());
       // Must equal OnRouterEnterRspEventMsg.EVENT_NAME, which is kept in sync by hand.
       req.context.getEventRegister().register("tmebaseAppEventApionRouterEnter");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionRegistertmebaseAppEventApionRouterExit(BridgeRequest<OnRouterExitReq,DefaultResponse> req) {
       WebLog.info(TAG,"doActionRegistertmebaseAppEventApionRouterExit,req="+req.data.toString());
       // Must equal OnRouterExitRspEventMsg.EVENT_NAME, which is kept in sync by hand.
       req.context.getEventRegister().register("tmebaseAppEventApionRouterExit");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionUnregistertmebaseAppEventApionThemeChange(BridgeRequest<DefaultRequest,DefaultResponse> req) {
       WebLog.info(TAG,"doActionUnregistertmebaseAppEventApionThemeChange,req="+req.data.toString());
       // Must use the same literal as the matching register call, or a different name is removed.
       req.context.getEventRegister().unregister("tmebaseAppEventApionThemeChange");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionUnregistertmebaseAppEventApionAppShow(BridgeRequest<DefaultRequest,DefaultResponse> req) {
       WebLog.info(TAG,"doActionUnregistertmebaseAppEventApionAppShow,req="+req.data.toString());
       req.context.getEventRegister().unregister("tmebaseAppEventApionAppShow");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionUnregistertmebaseAppEventApionAppHide(BridgeRequest<DefaultRequest,DefaultResponse> req) {
       WebLog.info(TAG,"doActionUnregistertmebaseAppEventApionAppHide,req="+req.data.toString());
       req.context.getEventRegister().unregister("tmebaseAppEventApionAppHide");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionUnregistertmebaseAppEventApionRouterEnter(BridgeRequest<DefaultRequest,DefaultResponse> req) {
       WebLog.info(TAG,"doActionUnregistertmebaseAppEventApionRouterEnter,req="+req.data.toString());
       req.context.getEventRegister().unregister("tmebaseAppEventApionRouterEnter");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    @Override
    public boolean doActionUnregistertmebaseAppEventApionRouterExit(BridgeRequest<DefaultRequest,DefaultResponse> req) {
       WebLog.info(TAG,"doActionUnregistertmebaseAppEventApionRouterExit,req="+req.data.toString());
       req.context.getEventRegister().unregister("tmebaseAppEventApionRouterExit");
       req.callback.callback(new DefaultResponse());
       return true;
    }
    
    /**
     * Lifecycle hooks do nothing, since registration lives in the request context's event
     * register, not in this object.
     */
    @Override
    public void onCreate(BridgeContext ctx) {

    }

    @Override
    public void onResume(BridgeContext ctx) {

    }

    @Override
    public void onPause(BridgeContext ctx) {

    }

    @Override
    public void onDestroy(BridgeContext ctx) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result on with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults){
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
