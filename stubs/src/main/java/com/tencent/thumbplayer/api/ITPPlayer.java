// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
// The player keeps its state and calls its listeners as it moves; it decodes and shows nothing.
package com.tencent.thumbplayer.api;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import com.tencent.thumbplayer.api.reportv2.TPExtendReportController;

import java.io.IOException;
import java.util.Map;

/**
 * Declares the player calls the app makes (a data source, then prepareAsync, start, pause, stop,
 * seekTo, reset or release), plus getters and one setter per listener type; TPPlayerFactory
 * returns a TPPlayer for it.
 */
public interface ITPPlayer {
    void setSurface(Surface surface);

    void setVideoInfo(TPVideoInfo info);

    void setDataSource(String url) throws IOException;

    void setDataSource(String url, Map<String, String> headers) throws IOException;

    void setDataSource(AssetFileDescriptor afd) throws IOException;

    void setPlayerOptionalParam(TPOptionalParam param);

    void prepareAsync() throws IOException, IllegalStateException;

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void seekTo(int positionMs) throws IllegalStateException;

    void seekTo(int positionMs, int mode) throws IllegalStateException;

    void reset();

    void release();

    void setPlaySpeedRatio(float ratio);

    void setLoopback(boolean loopback);

    void setOutputMute(boolean mute);

    void captureVideo(TPCaptureParams params, TPCaptureCallBack callback);

    int getCurrentState();

    long getCurrentPositionMs();

    long getDurationMs();

    long getPlayableDurationMs();

    int getVideoWidth();

    int getVideoHeight();

    TPExtendReportController getExtendReportController();

    void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener listener);

    void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener listener);

    void setOnErrorListener(ITPPlayerListener.IOnErrorListener listener);

    void setOnInfoListener(ITPPlayerListener.IOnInfoListener listener);

    void setOnPlayerStateChangeListener(ITPPlayerListener.IOnStateChangeListener listener);

    void setOnVideoSizeChangedListener(ITPPlayerListener.IOnVideoSizeChangedListener listener);

    void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener listener);

    void setOnDetailInfoListener(ITPPlayerListener.IOnDetailInfoListener listener);
}
