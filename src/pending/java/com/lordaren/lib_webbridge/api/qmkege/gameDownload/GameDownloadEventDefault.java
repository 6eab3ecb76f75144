package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import util.WebBridgeEventUtils;
import app.display.WebLog;

/**
 * Sends gameDownload events through the EventSender given at construction. A null sender makes
 * every send a no-op.
 */
public class GameDownloadEventDefault implements GameDownloadEvent {
    private static final String TAG="GameDownloadEventDefault";

    private final EventSender mBridgeSendEvent;

    public GameDownloadEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    //
    // event name onGameDownloadProgress
    //
    public static final String GAMEDOWNLOAD_EVENT_1="onGameDownloadProgress";
    //
    // event name onGameDownloadStatus
    //
    public static final String GAMEDOWNLOAD_EVENT_2="onGameDownloadStatus";
        

    
    @Override
    public void sendonGameDownloadProgress(OnGameDownloadProgressRspEventMsg onGameDownloadProgressRspEventMsg) {
        // With no sender, the event is dropped without logging.
        if (null != mBridgeSendEvent) {
            try {

            //
            // convert event entity
            //
            BridgeBaseRspWrap<OnGameDownloadProgressRspEventMsg> jms=new BridgeBaseRspWrap<>(0L,onGameDownloadProgressRspEventMsg);

            //
            // send event to h5
            //
            mBridgeSendEvent.sendEvent(GAMEDOWNLOAD_EVENT_1,WebBridgeEventUtils.getGsonByJson().t(jms));
            } catch (Exception e) {
                // On failure the page still gets an event under the same name. It carries code
                // -60, the exception message and a null payload.
                WebLog.errorWithThrowable(TAG,"sendonGameDownloadProgress err",e);
                //
                // convert error event entity
                //
                BridgeBaseRspErrWrap<OnGameDownloadProgressRspEventMsg> jsme=new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(GAMEDOWNLOAD_EVENT_1,WebBridgeEventUtils.getGsonByJson().t(jsme));
            }
        }

    }
    
    @Override
    public void sendonGameDownloadStatus(OnGameDownloadStatusRspEventMsg onGameDownloadStatusRspEventMsg) {
        // Same guard, wrapping and -60 fallback as the progress sender, under the status event
        // name.
        if (null != mBridgeSendEvent) {
            try {

            //
            // convert event entity
            //
            BridgeBaseRspWrap<OnGameDownloadStatusRspEventMsg> jms=new BridgeBaseRspWrap<>(0L,onGameDownloadStatusRspEventMsg);

            //
            // send event to h5
            //
            mBridgeSendEvent.sendEvent(GAMEDOWNLOAD_EVENT_2,WebBridgeEventUtils.getGsonByJson().t(jms));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG,"sendonGameDownloadStatus err",e);
                //
                // convert error event entity
                //
                BridgeBaseRspErrWrap<OnGameDownloadStatusRspEventMsg> jsme=new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(GAMEDOWNLOAD_EVENT_2,WebBridgeEventUtils.getGsonByJson().t(jsme));
            }
        }

    }

}
