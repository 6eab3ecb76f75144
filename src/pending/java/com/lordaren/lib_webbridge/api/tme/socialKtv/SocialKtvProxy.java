package com.lordaren.lib_webbridge.api.tme.socialKtv;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * This is the handler for SocialKtv actions. The plugin returns whatever
 * doActionShowSocialKtvUserDialog returns, so false lets the default handling run.
 */
public interface SocialKtvProxy extends LifecycleListener {
    /**
     * 显示用户信息弹窗
     * @param request of action 'showSocialKtvUserDialog'
     * @return false模拟未处理，会走系统默认处理逻辑；true直接执行
     */
    boolean doActionShowSocialKtvUserDialog(BridgeRequest<ShowSoialKtvUserDialogReq, DefaultResponse> request);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
