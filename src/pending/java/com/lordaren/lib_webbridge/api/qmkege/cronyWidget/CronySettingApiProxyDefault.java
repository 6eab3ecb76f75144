package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. The open and inform actions only log and return false. Register and
 * unregister act on the event and reply at once.
 */
public class CronySettingApiProxyDefault implements CronySettingApiProxy {
    private static final String TAG = "CronySettingApiProxyDefault";

    @Override
    public void onCreate(BridgeContext bContext) {

    }

    @Override
    public void onResume(BridgeContext bContext) {

    }

    @Override
    public void onPause(BridgeContext bContext) {

    }

    @Override
    public void onDestroy(BridgeContext bContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the shared dispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionOpenCronyWidgetSettingEventReq(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        // No callback is made here, so the page receives no reply.
        WebLog.info(TAG, "doActionOpenCronyWidgetSettingEventReq,req="+bridgeRequest.data.toString());
        //bridgeRequest.data是请求的数据
        //bridgeRequest.context是桥接上下文
        //bridgeRequest.callback是回调，回调数据
        return false;
    }

    @Override
    public boolean doActionInformClientOfUpdatePersonalPage(BridgeRequest<InformClientOfUpdatePersonalPageReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionInformClientOfUpdatePersonalPage,req="+bridgeRequest.data.toString());
        //bridgeRequest.data是请求的数据
        //bridgeRequest.context是桥接上下文
        //bridgeRequest.callback是回调，回调数据
        return false;
    }

    /**
     * The registered name must stay equal to the name CronySettingEventDefault sends under and to
     * GetCronyWidgetSettingResultRspEventMsg.EVENT_NAME.
     */
    @Override
    public boolean doActionRegisterGetCronyWidgetSettingResult(BridgeRequest<GetCronyWidgetSettingResultReq, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionRegisterGetCronyWidgetSettingResult,req="+bridgeRequest.data.toString());
        //bridgeRequest.data是请求的数据
        //bridgeRequest.context是桥接上下文
        //bridgeRequest.callback是回调，回调数据
        //注册event
        bridgeRequest.context.getEventRegister().registerEvent("GetCronyWidgetSettingResult");
        //给前端返回
        bridgeRequest.callback.callback(new DefaultResponse());
        // Returns true because the empty reply has already been sent above.
        return true;
    }

    /**
     * Removes the same event name that the register action adds, then replies with an empty
     * response.
     */
    @Override
    public boolean doActionUnregisterGetCronyWidgetSettingResult(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLog.info(TAG, "doActionUnregisterGetCronyWidgetSettingResult,req="+bridgeRequest.data.toString());
        //bridgeRequest.data是请求的数据
        //bridgeRequest.context是桥接上下文
        //bridgeRequest.callback是回调，回调数据
        //注销event
        bridgeRequest.context.getEventRegister().unregisterEvent("GetCronyWidgetSettingResult");
        //给前端返回
        bridgeRequest.callback.callback(new DefaultResponse());
        // Returns true because the reply has already been sent above.
        return true;
    }

}
