package com.lordaren.lib_webbridge.api.playlet.common;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 默认实现：注册和取消注册事件，其他请求不处理
 */
public class CommomApiProxyDefault implements CommomApiProxy {

    private static final String TAG = "CommomApiProxyDefault";

    /**
     * All four register handlers follow one pattern: add the event name to this page's event
     * register, answer with an empty DefaultResponse, then return true. Each literal equals the
     * EVENT_NAME of the matching event message class, so keep the two in step.
     */
    @Override
    public boolean doActionRegisteronAppEnterBackground(BridgeRequest<OnAppEnterBackgroundReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteronAppEnterBackground,req=" + request.data.toString());
        // The name is recorded before the callback fires, so the page hears back only after
        // registration.
        request.context.getEventRegister().register("onAppEnterBackground");
        final DefaultResponse rsp = new DefaultResponse();
        // An empty response signals success; there is no payload to fill.
        request.callback.callback(rsp);
        return true;
    }

    @Override
    public boolean doActionRegisteronAppEnterForeground(BridgeRequest<OnAppEnterForegroundReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteronAppEnterForeground,req=" + request.data.toString());
        request.context.getEventRegister().register("onAppEnterForeground");
        final DefaultResponse rsp = new DefaultResponse();
        request.callback.callback(rsp);
        return true;
    }

    @Override
    public boolean doActionRegisteronRouterEnter(BridgeRequest<OnRouterEnterReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteronRouterEnter,req=" + request.data.toString());
        request.context.getEventRegister().register("onRouterEnter");
        final DefaultResponse rsp = new DefaultResponse();
        request.callback.callback(rsp);
        return true;
    }

    @Override
    public boolean doActionRegisteronRouterExit(BridgeRequest<OnRouterExitReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegisteronRouterExit,req=" + request.data.toString());
        request.context.getEventRegister().register("onRouterExit");
        final DefaultResponse rsp = new DefaultResponse();
        request.callback.callback(rsp);
        return true;
    }

    /**
     * The unregister handlers mirror the register ones. They take a DefaultRequest because they
     * need nothing beyond the event name they remove.
     */
    @Override
    public boolean doActionUnregisteronAppEnterBackground(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteronAppEnterBackground,req=" + request.data.toString());
        // The literal must match the one used at registration, or this removes nothing that was
        // registered.
        request.context.getEventRegister().unregister("onAppEnterBackground");
        final DefaultResponse rsp = new DefaultResponse();
        request.callback.callback(rsp);
        return true;
    }

    @Override
    public boolean doActionUnregisteronAppEnterForeground(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteronAppEnterForeground,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onAppEnterForeground");
        final DefaultResponse rsp = new DefaultResponse();
        request.callback.callback(rsp);
        return true;
    }

    @Override
    public boolean doActionUnregisteronRouterEnter(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteronRouterEnter,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onRouterEnter");
        final DefaultResponse rsp = new DefaultResponse();
        request.callback.callback(rsp);
        return true;
    }

    @Override
    public boolean doActionUnregisteronRouterExit(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregisteronRouterExit,req=" + request.data.toString());
        request.context.getEventRegister().unregister("onRouterExit");
        final DefaultResponse rsp = new DefaultResponse();
        request.callback.callback(rsp);
        return true;
    }

    /**
     * From here on, each action only logs and returns false. The callback is never invoked, so
     * this class produces no response for these requests.
     */
    @Override
    public boolean doActionCloseHalfEvvivo(BridgeRequest<CloseHalfEvvivoReq, CloseHalfEvvivoRsp> request) {
        WebLog.info(TAG, "doActionCloseHalfEvvivo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCloseEvvivo(BridgeRequest<DefaultRequest, CloseEvvivoRsp> request) {
        WebLog.info(TAG, "doActionCloseEvvivo,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionCloseWebView(BridgeRequest<DefaultRequest, CloseWebViewRsp> request) {
        WebLog.info(TAG, "doActionCloseWebView,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionFetchWithBuffer(BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request) {
        WebLog.info(TAG, "doActionFetchWithBuffer,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetCurrentConnectivity(BridgeRequest<DefaultRequest, GetCurrentConnectivityRsp> request) {
        WebLog.info(TAG, "doActionGetCurrentConnectivity,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetLbsCity(BridgeRequest<DefaultRequest, GetLbsCityRsp> request) {
        WebLog.info(TAG, "doActionGetLbsCity,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionGetPerformance(BridgeRequest<GetPerformanceReq, GetPerformanceRsp> request) {
        WebLog.info(TAG, "doActionGetPerformance,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionEvvivoDataReady(BridgeRequest<DefaultRequest, EvvivoDataReadyRsp> request) {
        WebLog.info(TAG, "doActionEvvivoDataReady,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionIsAppFront(BridgeRequest<DefaultRequest, IsAppFrontRsp> request) {
        WebLog.info(TAG, "doActionIsAppFront,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionIsAppInstall(BridgeRequest<IsAppInstallReq, IsAppInstallRsp> request) {
        WebLog.info(TAG, "doActionIsAppInstall,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionJumpUseSchema(BridgeRequest<JumpUseSchemaReq, JumpUseSchemaRsp> request) {
        WebLog.info(TAG, "doActionJumpUseSchema,req=" + request.data.toString());
        return false;
    }

    /**
     * The lifecycle hooks are empty because registrations are held by the context's event
     * register, not by this class.
     */
    @Override
    public void onDestroy(BridgeContext bridgeContext) {
    }

    @Override
    public void onPause(BridgeContext bridgeContext) {
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }
    /**
     * Results are not consumed here. This proxy and the raw values go to ActivityResultDispatcher.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
    /**
     * The permission results take the same route as activity results, passed on unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
