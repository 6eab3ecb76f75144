package com.lordaren.lib_webbridge.api.qmkege.badge;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Native side of the badge bridge actions. Returning true tells the caller the request was taken
 * over. The lifecycle hooks come from LifecycleListener.
 */
public interface BadgeApiProxy extends LifecycleListener {

    /**
     * 分享徽章
     * @return 返回true代表请求被拦截
     */
    boolean doActionBadgeShare(BridgeRequest<BadgeShareReq, DefaultResponse> req);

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
