package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Contract that AMSOneshotPlugin dispatches to, with one method per page action. The plugin's
 * onEvent returns each method's boolean unchanged. Replies to the page go through the request's
 * callback, not through this return value.
 */
public interface AMSOneshotApiProxy extends LifecycleListener {
    // 上报数据
    boolean doActionReport(BridgeRequest<OneShotReportReq, OneShotReportRsp> bridgeRequest);
    // 关闭封面图
    boolean doActionCloseCoverImage(BridgeRequest<OneShotCloseCoverImageReq, OneShotCloseCoverImageRsp> bridgeRequest);
    // 跳转到目标页面
    boolean doActionGoTargetPage(BridgeRequest<DefaultRequest, OneShotGoTargetPageRsp> bridgeRequest);
    // 获取oneshot信息
    boolean doActionOneshotInfo(BridgeRequest<DefaultRequest, OneShotInfoRsp> bridgeRequest);
    // 监听晃动事件
    boolean doActionOneshotBannerShakeSensor(BridgeRequest<OneShotBannerShakeSensorReq, OneShotBannerShakeSensorRsp> bridgeRequest);
    // 上报事件信息
    boolean doActionOneshotBannerEvent(BridgeRequest<OneshotBannerEventReq, OneshotBannerEventRsp> bridgeRequest);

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
