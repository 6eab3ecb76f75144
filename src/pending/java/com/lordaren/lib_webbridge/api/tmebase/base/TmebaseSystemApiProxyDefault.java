package com.lordaren.lib_webbridge.api.tmebase.base;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * 模块方法调用代理类接口默认实现类
 */
public class TmebaseSystemApiProxyDefault implements TmebaseSystemApiProxy {
    /**
     * Log tag only. This default holds no other fields.
     */
    private static final String TAG = "tmebaseSystemApiProxyDefault";

// Module:tmebaseSystem
        @Override
        public boolean doActionTmebaseSystemApigetSystemInfo(BridgeRequest<DefaultRequest, GetSystemInfoRsp> request){
            // request.data is dereferenced for logging, so a request carrying null data throws
            // here. The other three actions do the same.
            WebLog.info(TAG, "doActionTmebaseSystemApigetSystemInfo,req="+request.data.toString());
            // false is passed back as the plugin's onEvent result, and no callback is made, so the
            // page gets no reply. All four actions behave this way.
            return false;
        }
        @Override
        public boolean doActionTmebaseSystemApigetDeviceInfo(BridgeRequest<DefaultRequest, GetDeviceInfoRsp> request){
            WebLog.info(TAG, "doActionTmebaseSystemApigetDeviceInfo,req="+request.data.toString());
            return false;
        }
        @Override
        public boolean doActionTmebaseSystemApigetAppBaseInfo(BridgeRequest<DefaultRequest, GetAppBaseInfoRsp> request){
            WebLog.info(TAG, "doActionTmebaseSystemApigetAppBaseInfo,req="+request.data.toString());
            return false;
        }
        @Override
        public boolean doActionTmebaseSystemApigetSystemSetting(BridgeRequest<DefaultRequest, GetSystemSettingRsp> request){
            WebLog.info(TAG, "doActionTmebaseSystemApigetSystemSetting,req="+request.data.toString());
            return false;
        }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the shared dispatcher with this proxy as the target.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The lifecycle hooks are empty because this default has no state to set up or release.
     */
    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }
}
