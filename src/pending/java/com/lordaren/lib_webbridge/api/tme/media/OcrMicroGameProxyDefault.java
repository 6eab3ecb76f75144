package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * OcrMicroGameProxyDefault实现
 */
public class OcrMicroGameProxyDefault implements OcrMicroGameProxy {
    /**
     * Tag for every WebLog line from this class; each action handler logs req.data first.
     */
    private static final String TAG = "OcrMicroGameProxyDefault";

    /**
     * Returns false without touching req.callback, so this default sends no response for this
     * action.
     */
    @Override
    public boolean doActionOcrChorusScoreReport(
            BridgeRequest<OcrChorusScoreReportReq, DefaultResponse> req
    ) {
        // req.data must be non-null here, or toString() throws before anything else runs.
        WebLog.info(TAG, "doActionOcrChorusScoreReport,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrGetMidiDuraion(
            BridgeRequest<OcrGetMidiDuraionReq, OcrGetMidiDuraionRsp> req
    ) {
        WebLog.info(TAG, "doActionOcrGetMidiDuraion,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrGetMidiLyrics(
            BridgeRequest<OcrGetMidiLyricsReq, OcrGetMidiLyricsRsp> req
    ) {
        WebLog.info(TAG, "doActionOcrGetMidiLyrics,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionRegisterOcrMicStateEvent(
            BridgeRequest<OcrMicStateEventReq, DefaultResponse> req
    ) {
        // Registers the event first, then acknowledges with an empty DefaultResponse and returns
        // true to mark it handled.
        WebLog.info(TAG, "doActionRegisterOcrMicStateEvent,req=" + req.data.toString());
        // This name must match the unregister handler's string exactly, case included.
        req.context.getEventRegister().registerEvent("OcrMicStateEvent");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterocrGetRTCTimestampEvent(
            BridgeRequest<OcrGetRTCTimestampEventReq, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionRegisterocrGetRTCTimestampEvent,req=" + req.data.toString());
        // Lower-case "ocr" prefix, unlike "OcrMicStateEvent"; the unregister call must use this
        // same spelling.
        req.context.getEventRegister().registerEvent("ocrGetRTCTimestampEvent");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterOcrMicStateEvent(
            BridgeRequest<DefaultRequest, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionUnregisterOcrMicStateEvent,req=" + req.data.toString());
        // Must equal the string registered in doActionRegisterOcrMicStateEvent, or the event stays
        // registered.
        req.context.getEventRegister().unregisterEvent("OcrMicStateEvent");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterocrGetRTCTimestampEvent(
            BridgeRequest<DefaultRequest, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionUnregisterocrGetRTCTimestampEvent,req=" + req.data.toString());
        // Must equal the string registered in doActionRegisterocrGetRTCTimestampEvent.
        req.context.getEventRegister().unregisterEvent("ocrGetRTCTimestampEvent");
        req.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionOcrGetQuestionInfo(
            BridgeRequest<OcrGetQuestionInfoReq, OcrGetQuestionInfoRsp> req
    ) {
        WebLog.info(TAG, "doActionOcrGetQuestionInfo,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrMicEnd(BridgeRequest<DefaultRequest, DefaultResponse> req) {
        WebLog.info(TAG, "doActionOcrMicEnd,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrMicLyric(BridgeRequest<OcrMicLyricReq, DefaultResponse> req) {
        WebLog.info(TAG, "doActionOcrMicLyric,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrMicSeekPosition(
            BridgeRequest<OcrMicSeekPositionReq,
                    DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionOcrMicSeekPosition,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrMicSongDown(
            BridgeRequest<OcrMicSongDownReq, OcrMicSongDownRsp> req
    ) {
        WebLog.info(TAG, "doActionOcrMicSongDown,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrMicSongSeek(
            BridgeRequest<OcrMicSongDownReq, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionOcrMicSongSeek,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrMicStart(BridgeRequest<OcrMicStartPlayReq, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionOcrMicStart,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrPlayAudioEffect(
            BridgeRequest<OcrPlayAudioEffectReq, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionOcrPlayAudioEffect,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrSetRTCTimestamp(
            BridgeRequest<OcrSetRTCTimestampReq, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionOcrSetRTCTimestamp,req=" + req.data.toString());
        return false;
    }


    @Override
    public boolean doActionOcrSongStateUpdate(
            BridgeRequest<OcrSongStateUpdateReq, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionOcrSongStateUpdate,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOcrStartAudienceLyricRefresh(
            BridgeRequest<OcrStartAudienceLyricRefreshReq, DefaultResponse> req
    ) {
        WebLog.info(TAG, "doActionOcrStartAudienceLyricRefresh,req=" + req.data.toString());
        return false;
    }

    /**
     * Lifecycle hooks keep no state here, so they are left empty.
     */
    @Override
    public void onCreate(BridgeContext ctx) {

    }

    @Override
    public void onResume(BridgeContext ctx) {

    }

    @Override
    public void onPause(BridgeContext ctx) {

    }

    @Override
    public void onDestroy(BridgeContext ctx) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards this proxy with the result so the dispatcher can route it.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results through the same dispatcher as activity results.
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
