package com.lordaren.lib_webbridge.api.playlet.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * @classname CommomApiProxy
 * @description 跟原生交互的接口
*/
public interface CommomApiProxy extends LifecycleListener {


    /**
     * 关闭半屏Hippy页面
     * @param request
     * @return
     */
    public boolean doActionCloseHalfEvvivo(BridgeRequest<CloseHalfEvvivoReq,CloseHalfEvvivoRsp> request);


    /**
     * 关闭Hippy页面
     * @param request
     * @return
     */
    public boolean doActionCloseEvvivo(BridgeRequest<DefaultRequest,CloseEvvivoRsp> request);

    /**
     * 关闭webview，主页面
     * @param request
     * @return
     */
    public boolean doActionCloseWebView(BridgeRequest<DefaultRequest,CloseWebViewRsp> request);
    /**
     * buffer类型的网络请求代理
     * @param request
     * @return
     */
    public boolean doActionFetchWithBuffer(BridgeRequest<FetchWithBufferReq,FetchWithBufferRsp> request);

    /**
     * 获取当前网络类型
     * @param request
     * @return
     */
    public boolean doActionGetCurrentConnectivity(BridgeRequest<DefaultRequest,GetCurrentConnectivityRsp> request);

    /**
     * 获取用户经纬度
     * @param request
     * @return
     */
    public boolean doActionGetLbsCity(BridgeRequest<DefaultRequest,GetLbsCityRsp> request);

    /**
     * 获取节点打点结果
     * @param request
     * @return
     */
    public boolean doActionGetPerformance(BridgeRequest<GetPerformanceReq,GetPerformanceRsp> request);


    /**
     * Hippy页面数据加载完成了
     * @param request
     * @return
     */
    public boolean doActionEvvivoDataReady(BridgeRequest<DefaultRequest,EvvivoDataReadyRsp> request);


    /**
     * 是否处于前台
     * @param request
     * @return
     */
    public boolean doActionIsAppFront(BridgeRequest<DefaultRequest,IsAppFrontRsp> request);


    /**
     * 根据packageId 判断是否安装应用
     * @param request
     * @return
     */
    public boolean doActionIsAppInstall(BridgeRequest<IsAppInstallReq,IsAppInstallRsp> request);



    /**
     *  通过 schema 协议跳转到其他界面
     * @param request
     * @return
     */
    public boolean doActionJumpUseSchema(BridgeRequest<JumpUseSchemaReq,JumpUseSchemaRsp> request);


    /**
     * 注册onAppEnterBackground的事件
     * @param request
     */
    public boolean doActionRegisteronAppEnterBackground(BridgeRequest<OnAppEnterBackgroundReq, DefaultResponse> request);

    /**
     * 注册onAppEnterForeground的事件
     * @param request
     */
    public boolean doActionRegisteronAppEnterForeground(BridgeRequest<OnAppEnterForegroundReq, DefaultResponse> request);

    /**
     * 注册onRouterEnter的事件
     * @param request
     */
    public boolean doActionRegisteronRouterEnter(BridgeRequest<OnRouterEnterReq, DefaultResponse> request);

    /**
     * 注册onRouterExit的事件
     * @param request
     */
    public boolean doActionRegisteronRouterExit(BridgeRequest<OnRouterExitReq, DefaultResponse> request);

    /**
     * 取消注册onAppEnterBackground的事件
     * @param request
     */
    public boolean doActionUnregisteronAppEnterBackground(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消注册onAppEnterForeground的事件
     * @param request
     */
    public boolean doActionUnregisteronAppEnterForeground(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消注册onRouterEnter的事件
     * @param request
     */
    public boolean doActionUnregisteronRouterEnter(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * 取消注册onRouterExit的事件
     * @param request
     */
    public boolean doActionUnregisteronRouterExit(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * These are redeclared from LifecycleListener so that a proxy's whole contract, bridge actions
     * and host callbacks, reads in one place. In the default implementation, a do-action method
     * returns true only after it has answered through the request callback. It returns false,
     * without calling back, for every action it leaves unhandled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Receives the bridge context the proxy serves. The default implementation does nothing here.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext);

    /**
     * Pairs with onCreate. The default keeps no fields beyond its log tag, so there is nothing to
     * release.
     */
    @Override
    public void onDestroy(BridgeContext bridgeContext);

    @Override
    public void onPause(BridgeContext bridgeContext);

    /**
     * The arrays arrive as the host passed them. The default forwards them unchanged to
     * ActivityResultDispatcher.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    public void onResume(BridgeContext bridgeContext);
}
