package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import app.display.WebLog;

/**
 * Default handler for VIDOL event subscriptions. Each Register/Unregister pair only adds or
 * removes one event name in the context's register. It then answers with an empty DefaultResponse
 * and never reports failure.
 */
public class VidolEventProxyDefault implements VidolEventProxy {

    /**
     * Log tag. Every action logs its own name and the request data before acting.
     */
    private static final String TAG = "VidolEventProxyDefault";

    /**
     * VIDOL态 语音识别 开始监听 结果回调事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegisterasrChangeEvent(BridgeRequest<AsrChangeEventReq, DefaultResponse> req) {
        // req.data must not be null: toString() is called on it first, so a null data throws
        // before the event is registered.
        WebLog.info(TAG, "doActionRegisterasrChangeEvent,req=" + req.data.toString());
        // The name must equal the EVENT_NAME the emitting side uses. A mismatch registers without
        // error, but no event ever arrives.
        req.context.getEventRegister().registerEvent("asrChangeEvent");
        DefaultResponse rsp = new DefaultResponse();
        // Registration happens before the callback, so the event is already registered when the
        // page sees success. The response carries no data.
        req.callback.callback(rsp);
        // Always true; no branch in this handler returns false.
        return true;
    }

    /**
     * VIDOL态 语音识别 开始监听 结果回调事件注销
     */
    @Override
    public boolean doActionUnregisterasrChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterasrChangeEvent,req=" + req.data.toString());
        // Must be the same literal as the register call, or the subscription stays in place.
        req.context.getEventRegister().unregisterEvent("asrChangeEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 语音识别 interrupt 录音中断 结果回调事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegisterasrInterruptEvent(BridgeRequest<AsrInterruptEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterasrInterruptEvent,req=" + req.data.toString());
        // Interrupt has its own name, so registering asrChangeEvent does not cover it.
        req.context.getEventRegister().registerEvent("asrInterruptEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 语音识别 interrupt 录音中断 结果回调事件注销
     */
    @Override
    public boolean doActionUnregisterasrInterruptEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterasrInterruptEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("asrInterruptEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 语音识别 结果回调事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegisterasrResultEvent(BridgeRequest<AsrResultEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterasrResultEvent,req=" + req.data.toString());
        req.context.getEventRegister().registerEvent("asrResultEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 语音识别 结果回调事件注销
     */
    @Override
    public boolean doActionUnregisterasrResultEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterasrResultEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("asrResultEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 语音识别 音量回调事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegisterasrVolumEvent(BridgeRequest<AsrVolumEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterasrVolumEvent,req=" + req.data.toString());
        // Spelled "Volum" here and in the method names. The emitting side must use the same
        // spelling.
        req.context.getEventRegister().registerEvent("asrVolumEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 语音识别 音量回调事件注销
     */
    @Override
    public boolean doActionUnregisterasrVolumEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterasrVolumEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("asrVolumEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 图片剪切完成回调 状态关注事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegisterimageCropEvent(BridgeRequest<ImageCropEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterimageCropEvent,req=" + req.data.toString());
        req.context.getEventRegister().registerEvent("imageCropEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 图片剪切完成回调 状态关注事件注销
     */
    @Override
    public boolean doActionUnregisterimageCropEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterimageCropEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("imageCropEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 录屏 Error 事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegistertapeErrorEvent(BridgeRequest<TapeErrorEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegistertapeErrorEvent,req=" + req.data.toString());
        // Error, finish and process are three separate names. A page that wants all three must
        // register each.
        req.context.getEventRegister().registerEvent("tapeErrorEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 录屏 Error 事件注销
     */
    @Override
    public boolean doActionUnregistertapeErrorEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregistertapeErrorEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("tapeErrorEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 录屏 finish 事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegistertapeFinishEvent(BridgeRequest<TapeFinishEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegistertapeFinishEvent,req=" + req.data.toString());
        req.context.getEventRegister().registerEvent("tapeFinishEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 录屏 finish 事件注销
     */
    @Override
    public boolean doActionUnregistertapeFinishEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregistertapeFinishEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("tapeFinishEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 录屏 状态进度回调 事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegistertapeProcessEvent(BridgeRequest<TapeProcessEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegistertapeProcessEvent,req=" + req.data.toString());
        req.context.getEventRegister().registerEvent("tapeProcessEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 录屏 状态进度回调 事件注销
     */
    @Override
    public boolean doActionUnregistertapeProcessEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregistertapeProcessEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("tapeProcessEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 webPage退出事件注册
     *
     * @param req 注册异步事件回调
     */
    @Override
    public boolean doActionRegisterwebPageExitEvent(BridgeRequest<WebPageExitEventReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionRegisterwebPageExitEvent,req=" + req.data.toString());
        // Same text as WebPageExitEventRspEventMsg.EVENT_NAME; change both together.
        req.context.getEventRegister().registerEvent("webPageExitEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * VIDOL态 webPage退出事件注销
     */
    @Override
    public boolean doActionUnregisterwebPageExitEvent(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionUnregisterwebPageExitEvent,req=" + req.data.toString());
        req.context.getEventRegister().unregisterEvent("webPageExitEvent");
        DefaultResponse rsp = new DefaultResponse();
        req.callback.callback(rsp);
        return true;
    }

    /**
     * Nothing is kept per context, so create, pause, resume and destroy have nothing to do.
     */
    @Override
    public void onCreate(final BridgeContext context) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards to the dispatcher with this proxy as target. The arrays pass through unchanged,
        // and grantResults[i] belongs to permissions[i].
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions,
                grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        // Forwards activity results the same way. intent may be null when the launched activity
        // returned no data.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }
}
