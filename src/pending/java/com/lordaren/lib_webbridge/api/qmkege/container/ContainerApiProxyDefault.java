package com.lordaren.lib_webbridge.api.qmkege.container;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. The lifecycle hooks do nothing and getSize only logs, so a host has to
 * supply its own proxy to answer size requests.
 */
public class ContainerApiProxyDefault implements ContainerApiProxy {
    private static final String TAG = "ContainerApiProxyDefault";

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
    public boolean doActionGetSize(BridgeRequest<GetSizeReq, GetSizeRsp> bridgeRequest) {
        // Returns false without calling the callback, so the page gets no reply from this default.
        WebLog.info(TAG, "doActionGetSize,req="+bridgeRequest.data.toString());
        //bridgeRequest.data是请求的数据
        //bridgeRequest.context是桥接上下文
        //bridgeRequest.callback是回调，回调数据
        return false;
    }

}
