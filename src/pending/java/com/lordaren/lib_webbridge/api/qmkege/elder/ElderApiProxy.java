package com.lordaren.lib_webbridge.api.qmkege.elder;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Contract for the three elder actions that ElderPlugin routes here. The boolean each method
 * returns becomes ElderPlugin.onEvent's result. Replies reach the page only through the
 * ResultCallback held in the request.
 */
public interface ElderApiProxy extends LifecycleListener {

    //获取设备老人模式开启状态
    boolean doActionGetEldersModeStatus(BridgeRequest<DefaultRequest, ElderModeStatusRsp> request);

    //老人模式开启状态发生变更时监听
    boolean doActionOnEldersModeStatusChanged(BridgeRequest<ElderModeStatusReq, DefaultResponse> request);

    //打开设备设置界面的老人模式卡片
    boolean doActionOpenEldersModeSetting(BridgeRequest<DefaultRequest, DefaultResponse> request);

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
