package com.lordaren.lib_webbridge.api.qmkege.family;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Contract for the three family actions that FamilyPlugin routes here. Each method's boolean is
 * passed back as FamilyPlugin.onEvent's result. Replies go through the request's ResultCallback.
 */
public interface FamilyApiProxy extends LifecycleListener {

    //更改导航栏颜色信息
    boolean doActionChangeTitleColor(BridgeRequest<ColorReq, DefaultResponse> request);

    //新增修改 边栏数据
    boolean doActionSetSideBar(BridgeRequest<SliderReq, DefaultResponse> request);

    //刷新红点数据
    boolean doActionRefreshRedDots(BridgeRequest<DefaultRequest, DefaultResponse> request);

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
