package com.lordaren.lib_webbridge.api.qmkege.eden;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the six Eden bridge actions. Only doActionDoFaceRecognition answers with
 * FaceRecognitionRsp; the other five answer with DefaultResponse. Each boolean is returned by
 * EdenPlugin.onEvent.
 */
public interface EdenApiProxy extends LifecycleListener {

    /**
     * 跳转到消息页
     *
     * req 请求参数
     */
    boolean doActionJumpToMsg(BridgeRequest<JumpToMsgReq, DefaultResponse> req);
    /**
     * 跳转到个人主页
     *
     * req 请求参数
     */
    boolean doActionJumpToHome(BridgeRequest<JumpToHomeReq, DefaultResponse> req);
    /**
     * 通知金币购买状态
     *
     * req 请求参数
     */
    boolean doActionNotifyGoldBuyStatus(BridgeRequest<NotifyGoldBuyStatusReq, DefaultResponse> req);
    /**
     * 通知入口状态
     *
     * req 请求参数
     */
    boolean doActionNotifyEntryStatus(BridgeRequest<NotifyEntryStatusReq, DefaultResponse> req);
    /**
     * 通知拉黑状态
     *
     * req 请求参数
     */
    boolean doActionNotifyBlackStatus(BridgeRequest<NotifyBlackStatusReq, DefaultResponse> req);
    /**
     * 调用人脸识别
     *
     * req 请求参数
     */
    boolean doActionDoFaceRecognition(BridgeRequest<FaceRecognitionReq, FaceRecognitionRsp> req);

    /**
     * The lifecycle and result hooks repeat LifecycleListener's signatures without change.
     */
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
