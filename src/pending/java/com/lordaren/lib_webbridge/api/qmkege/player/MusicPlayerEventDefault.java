package com.lordaren.lib_webbridge.api.qmkege.player;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Forwards player events to the web page through EventSender. Each event is wrapped as JSON with
 * code 0 on success. If anything in that step throws, the same event name is sent again with code
 * -60 and no payload.
 */
public class MusicPlayerEventDefault implements MusicPlayerEvent{


    /**
     * Each value must equal EVENT_NAME in the matching RspEventMsg class, because listeners
     * subscribe by this string. The numbering does not follow playback order.
     */
    public static final String MUSICPLAYER_EVENT_1 = "onMusicPlayerPlayListReplaced";//播放列表变更
    public static final String MUSICPLAYER_EVENT_2 = "onMusicPlayerPlay";//开始播放
    public static final String MUSICPLAYER_EVENT_3 = "onMusicPlayerPause";//暂停播放
    public static final String MUSICPLAYER_EVENT_4 = "onMusicPlayerStop";//停止播放
    public static final String MUSICPLAYER_EVENT_5 = "onMusicPlayerPrepared";//准备进入播放状态
    public static final String MUSICPLAYER_EVENT_6 = "onMusicPlayerComplete";//播放完成
    public static final String MUSICPLAYER_EVENT_7 = "onMusicPlayerError";//播放异常
    public static final String MUSICPLAYER_EVENT_8 = "onMusicPlayerPlayProgress";//播放进度回调

    private final static String TAG = "MusicPlayerEventDefault";

    /**
     * May be null. Every send method then drops its event without logging.
     */
    private final EventSender mBridgeSendEvent;

    /**
     * The sender is kept as given and never replaced, so a null here disables all events of this
     * instance.
     */
    public MusicPlayerEventDefault(EventSender jsBridgeSendEvent) {
        mBridgeSendEvent = jsBridgeSendEvent;
    }

    @Override
    public void sendonMusicPlayerComplete(OnCompleteEventRspEventMsg msg) {
        // A null sender ends the method silently, so the web page receives nothing for this event.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnCompleteEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                String data = InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_6, data);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonMusicPlayerComplete err", e);
                // The error form carries the exception text, which can be null, code -60 and a
                // null payload. Listeners must check the code before reading the fields.
                BridgeBaseRspErrWrap<OnCompleteEventRspEventMsg> rsp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String data = InstanceHolder.getInstance().toJson(rsp);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_6, data);
            }
        }

    }


    @Override
    public void sendonMusicPlayerError(OnErrorEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnErrorEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                String data = InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_7, data);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonMusicPlayerError err", e);
                BridgeBaseRspErrWrap<OnErrorEventRspEventMsg> rsp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String data = InstanceHolder.getInstance().toJson(rsp);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_7, data);
            }
        }

    }


    @Override
    public void sendonMusicPlayerPause(OnPauseEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPauseEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                String data = InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_3, data);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonMusicPlayerPause err", e);
                BridgeBaseRspErrWrap<OnPauseEventRspEventMsg> rsp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String data = InstanceHolder.getInstance().toJson(rsp);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_3, data);
            }
        }

    }


    @Override
    public void sendonMusicPlayerPlay(OnPlayEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPlayEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                String data = InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_2, data);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonMusicPlayerPlay err", e);
                BridgeBaseRspErrWrap<OnPlayEventRspEventMsg> rsp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String data = InstanceHolder.getInstance().toJson(rsp);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_2, data);
            }
        }

    }


    @Override
    public void sendonMusicPlayerPlayListReplaced(OnMusicPlayerPlayListReplacedRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnMusicPlayerPlayListReplacedRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                String data = InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_1, data);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonMusicPlayerPlayListReplaced err", e);
                BridgeBaseRspErrWrap<OnMusicPlayerPlayListReplacedRspEventMsg> rsp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String data = InstanceHolder.getInstance().toJson(rsp);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_1, data);
            }
        }

    }


    @Override
    public void sendonMusicPlayerPlayProgress(OnPlayProgressRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPlayProgressRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                // The progress event uses the same wrapper and error path as the other events.
                // There is no throttling here, so every call produces one send.
                String data =InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_8, data);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonMusicPlayerPlayProgress err", e);
                BridgeBaseRspErrWrap<OnPlayProgressRspEventMsg> rsp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String data = InstanceHolder.getInstance().toJson(rsp);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_8, data);
            }
        }
    }


    @Override
    public void sendonMusicPlayerPrepared(OnPreparedEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPreparedEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                String data =InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_5, data);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonMusicPlayerPrepared err", e);
                BridgeBaseRspErrWrap<OnPreparedEventRspEventMsg> rsp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String data =InstanceHolder.getInstance().toJson(rsp);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_5, data);
            }
        }
    }


    @Override
    public void sendonMusicPlayerStop(OnStopEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnStopEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                String data = InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_4, data);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonMusicPlayerStop err", e);
                BridgeBaseRspErrWrap<OnStopEventRspEventMsg> rsp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String data = InstanceHolder.getInstance().toJson(rsp);
                mBridgeSendEvent.sendEvent(MUSICPLAYER_EVENT_4, data);
            }
        }

    }


}
