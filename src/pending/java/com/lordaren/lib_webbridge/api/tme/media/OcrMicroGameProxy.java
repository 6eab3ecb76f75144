package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Bridge actions for the OCR micro-game. The register and unregister pairs correspond to
 * OcrMicStateEvent and ocrGetRTCTimestampEvent, the names OcrMicroGameEventDefault sends.
 */
public interface OcrMicroGameProxy extends LifecycleListener {


    public boolean doActionRegisterOcrMicStateEvent(BridgeRequest<OcrMicStateEventReq, DefaultResponse> request);

    public boolean doActionRegisterocrGetRTCTimestampEvent(BridgeRequest<OcrGetRTCTimestampEventReq, DefaultResponse> request);


    /**
     * Unregister takes a DefaultRequest, so the event is identified by the method alone rather
     * than by a payload.
     */
    public boolean doActionUnregisterOcrMicStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    public boolean doActionUnregisterocrGetRTCTimestampEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);



    /**
     * Each doAction returns a boolean result for the request. Request and response types vary per
     * action and must match the bridge routing.
     */
    public boolean doActionOcrGetMidiDuraion(BridgeRequest<OcrGetMidiDuraionReq, OcrGetMidiDuraionRsp> request);

    public boolean doActionOcrGetMidiLyrics(BridgeRequest<OcrGetMidiLyricsReq, OcrGetMidiLyricsRsp> request);

    public boolean doActionOcrSetRTCTimestamp(BridgeRequest<OcrSetRTCTimestampReq, DefaultResponse> request);

    public boolean doActionOcrSongStateUpdate(BridgeRequest<OcrSongStateUpdateReq, DefaultResponse> request);

    public boolean doActionOcrStartAudienceLyricRefresh(BridgeRequest<OcrStartAudienceLyricRefreshReq, DefaultResponse> request);

    public boolean doActionOcrMicSeekPosition(BridgeRequest<OcrMicSeekPositionReq, DefaultResponse> request);

    public boolean doActionOcrMicStart(BridgeRequest<OcrMicStartPlayReq, DefaultResponse> request);

    public boolean doActionOcrMicLyric(BridgeRequest<OcrMicLyricReq, DefaultResponse> request);

    public boolean doActionOcrMicEnd(BridgeRequest<DefaultRequest, DefaultResponse> request);

    public boolean doActionOcrMicSongDown(BridgeRequest<OcrMicSongDownReq, OcrMicSongDownRsp> request);

    public boolean doActionOcrPlayAudioEffect(BridgeRequest<OcrPlayAudioEffectReq, DefaultResponse> request);

    public boolean doActionOcrMicSongSeek(BridgeRequest<OcrMicSongDownReq, DefaultResponse> request);

    public boolean doActionOcrGetQuestionInfo(BridgeRequest<OcrGetQuestionInfoReq, OcrGetQuestionInfoRsp> request);
    public boolean doActionOcrChorusScoreReport(BridgeRequest<OcrChorusScoreReportReq, DefaultResponse> request);

    /**
     * The lifecycle and result callbacks are redeclared from LifecycleListener, and each receives
     * the hosting BridgeContext or the raw activity result.
     */
    @Override
    void onCreate(BridgeContext  sender);

    @Override
    void onResume(BridgeContext  sender);

    @Override
    void onPause(BridgeContext  sender);

    @Override
    void onDestroy(BridgeContext  sender);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void  onRequestPermissionsResult( int requestCode,  String[] permissions,  int[] grantResults);

}
