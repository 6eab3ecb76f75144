package com.lordaren.lib_webbridge.api.tme.magicBrush;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Each method's boolean result is what MagicBrushPlugin.onEvent returns for that action. Lifecycle
 * methods are redeclared here, so implementers must provide all six.
 */
public interface MagicBrushApiProxy extends LifecycleListener {
    /**
     * 单请求
     * @param req 请求对象
     */
    boolean doActionRequest(BridgeRequest<MagicBrushReq, MagicBrushRsp> req);
    /**
     * 多请求
     * @param req 请求对象
     */
    boolean doActionMultiRequest(BridgeRequest<MagicBrushMultiReq, MagicBrushMultiRsp> req);

    /**
     * 初始化
     */
    boolean doActionInitMagicBrush(BridgeRequest<DefaultRequest, GetMagicBrushInitRsp> req);

    /**
     * 注册初始化回调
     */
    boolean doActionRegisterNotifyMagicBrushInit(BridgeRequest<DefaultRequest, GetMagicBrushInitRsp> req);

    /**
     * 初始化状态
     */
    boolean doActionOnMagicBrushInitStatus(BridgeRequest<DefaultRequest, OnMagicBrushInitStatusRsp> req);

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
