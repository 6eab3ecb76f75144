package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 模块方法调用代理类接口
 */
public interface TmebaseSystemApiProxy extends LifecycleListener {
    //Module:tmebaseSystem
    boolean doActionTmebaseSystemApigetSystemInfo(BridgeRequest<DefaultRequest, GetSystemInfoRsp> request);
    /**
     * All four system actions take DefaultRequest; only the response type differs between them.
     */
    boolean doActionTmebaseSystemApigetDeviceInfo(BridgeRequest<DefaultRequest, GetDeviceInfoRsp> request);
    boolean doActionTmebaseSystemApigetAppBaseInfo(BridgeRequest<DefaultRequest, GetAppBaseInfoRsp> request);
    boolean doActionTmebaseSystemApigetSystemSetting(BridgeRequest<DefaultRequest, GetSystemSettingRsp> request);
    /**
     * Lifecycle callbacks are re-declared from LifecycleListener, so each implementation must
     * provide every one of them.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);
}
