// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
// States as the callers read them: 1 idle, 2 initialized, 3 preparing, 4 prepared, 5 started,
// 6 paused, 7 complete, 8 stopped, 10 released.
package com.tencent.thumbplayer.api;

import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tencent.thumbplayer.api.reportv2.TPExtendReportController;

import java.util.Map;

/**
 * Holds a state number and a position: moveTo tells the state listener of each real change,
 * checkState throws IllegalStateException for a call in a state it forbids, and prepareAsync and
 * seekTo answer later on the main thread.
 */
final class TPPlayer implements ITPPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TPExtendReportController reportController = new TPExtendReportController();
    private int state = 1;
    private long positionMs;
    private ITPPlayerListener.IOnPreparedListener preparedListener;
    private ITPPlayerListener.IOnStateChangeListener stateListener;
    private ITPPlayerListener.IOnSeekCompleteListener seekListener;

    private void moveTo(int newState) {
        int old = state;
        state = newState;
        if (stateListener != null && old != newState) stateListener.onStateChange(old, newState);
    }

    private void checkState(boolean allowed, String call) {
        if (!allowed) throw new IllegalStateException(call + " in state " + state);
    }

    @Override public void setSurface(Surface surface) { }
    @Override public void setVideoInfo(TPVideoInfo info) { }
    @Override public void setDataSource(String url) { setDataSource(url, null); }
    @Override public void setDataSource(String url, Map<String, String> headers) {
        checkState(state == 1, "setDataSource");
        moveTo(2);
    }
    @Override public void setDataSource(AssetFileDescriptor afd) { setDataSource(String.valueOf(afd), null); }
    @Override public void setPlayerOptionalParam(TPOptionalParam param) { }

    @Override public void prepareAsync() {
        checkState(state == 2 || state == 8, "prepareAsync");
        moveTo(3);
        handler.post(() -> {
            // A reset, stop or release before this runs drops the prepared callback.
            if (state != 3) return;
            moveTo(4);
            if (preparedListener != null) preparedListener.onPrepared(this);
        });
    }

    @Override public void start() {
        checkState(state >= 4 && state <= 7, "start");
        moveTo(5);
    }

    @Override public void pause() {
        checkState(state >= 4 && state <= 7, "pause");
        moveTo(6);
    }

    @Override public void stop() {
        checkState(state >= 4 && state <= 8, "stop");
        moveTo(8);
    }

    @Override public void seekTo(int positionMs) { seekTo(positionMs, 0); }
    @Override public void seekTo(int positionMs, int mode) {
        checkState(state >= 4 && state <= 7, "seekTo");
        this.positionMs = Math.max(0, positionMs);
        if (seekListener != null) handler.post(() -> seekListener.onSeekComplete(this));
    }

    @Override public void reset() {
        positionMs = 0;
        moveTo(1);
    }

    @Override public void release() {
        handler.removeCallbacksAndMessages(null);
        moveTo(10);
    }

    @Override public void setPlaySpeedRatio(float ratio) { }
    @Override public void setLoopback(boolean loopback) { }
    @Override public void setOutputMute(boolean mute) { }

    @Override public void captureVideo(TPCaptureParams params, TPCaptureCallBack callback) {
        // Nothing is decoded, so there is no frame to capture.
        callback.onCaptureVideoFailed(-1);
    }

    @Override public int getCurrentState() { return state; }
    @Override public long getCurrentPositionMs() { return positionMs; }
    /**
     * Duration, playable duration and size stay 0 here, as nothing is loaded.
     */
    @Override public long getDurationMs() { return 0; }
    @Override public long getPlayableDurationMs() { return 0; }
    @Override public int getVideoWidth() { return 0; }
    @Override public int getVideoHeight() { return 0; }
    @Override public TPExtendReportController getExtendReportController() { return reportController; }

    @Override public void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener l) { preparedListener = l; }
    /**
     * The completion, error, info, size and detail listeners are dropped, so they are never
     * called.
     */
    @Override public void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener l) { }
    @Override public void setOnErrorListener(ITPPlayerListener.IOnErrorListener l) { }
    @Override public void setOnInfoListener(ITPPlayerListener.IOnInfoListener l) { }
    @Override public void setOnPlayerStateChangeListener(ITPPlayerListener.IOnStateChangeListener l) { stateListener = l; }
    @Override public void setOnVideoSizeChangedListener(ITPPlayerListener.IOnVideoSizeChangedListener l) { }
    @Override public void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener l) { seekListener = l; }
    @Override public void setOnDetailInfoListener(ITPPlayerListener.IOnDetailInfoListener l) { }
}
