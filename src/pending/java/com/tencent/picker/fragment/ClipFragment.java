/*
 * Lets the user pick a time range from a video, play it back, and return that range. The selector
 * view reports range changes, and start is snapped to the previous sync frame with a
 * MediaExtractor. VideoView then plays from there, and progressHandler checks the position every
 * 200 ms, pausing once it passes endTime. On confirm the range is turned into milliseconds in a
 * ClipResult, audio is decoded on a worker thread if audioPath is set, and the result goes to the
 * listener. startTime, endTime and seekPending are shared by the handler, the click handler and
 * the selector callbacks, and onPause and onResume hand playback off through resumeAfterPause.
 */
package com.tencent.picker.fragment;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.picker.VideoFragmentSelectorView;
import com.tencent.picker.VideoImageLoader;

import java.io.IOException;

import app.media.AudioDecoder;
import app.media.DrawableRes2;
import app.media.LayoutIds;
import media.Logger;
import app.media.StringIds;
import app.media.ToastHelper;
import app.media.ViewIds;

public class ClipFragment extends Fragment implements View.OnClickListener, CoverSourceProvider {


    public VideoView videoView;

    public ImageView playButton;

    public VideoFragmentSelectorView selectorView;

    public TextView durationText;

    /**
     * Opened in onResume with the first video track selected. It is used only to find sync-frame
     * times and is released in onDestroy.
     */
    public MediaExtractor extractor = null;

    /**
     * Set when playback ran past endTime, so the next play jumps back to startTime instead of
     * carrying on from the stop point.
     */
    public boolean seekPending = false;

    /**
     * Runs on the main thread and handles every message the same way, whatever its what. It only
     * posts itself again while the video is playing, so each start must post a message and each
     * pause must clear the queue. For example, at 12.3 s with endTime 12.0 it pauses and sets
     * seekPending.
     */
    public Handler progressHandler  = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Milliseconds are converted to seconds, the unit used by startTime, endTime and the
            // selector.
            float progress = (videoView.getCurrentPosition() / 1000f);
            Logger.info("ClipFragment", "updatePlayProgress = " + progress);
            selectorView.setScrollOffset(progress);
            if (progress > endTime) {
                seekPending = true;
                videoView.pause();
                playButton.setImageResource(DrawableRes2.timeline_play);
            }
            else if(videoView.isPlaying()) {
                progressHandler.sendEmptyMessageDelayed(1, 200);
            }
        }
    };

    public VideoImageLoader imageLoader;

    public String videoPath;

    public String audioPath;

    public ClipListener listener;

    public View loadingView;

    public int maxDuration;

    public int minDuration;

    /**
     * Set in onPause only if the video was actually playing, and cleared again in onResume.
     */
    public boolean resumeAfterPause = false;

    /**
     * Both times are in seconds. startTime may be moved back to a sync frame, and endTime is then
     * shifted by the same amount.
     */
    public float startTime;

    public float endTime;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.back_btn) {
            if(listener != null)
                listener.onCancel();
        } else if (id == ViewIds.confirm_tv) {
            playButton.setVisibility(View.GONE);
            final ClipResult result = new ClipResult();
            result.videoPath = videoPath;
            // Seconds become milliseconds and the fraction is cut off, so 3.25 s gives 3250.
            result.startTime = (long) (startTime * 1000);
            result.endTime = (long) (endTime * 1000);
            if(!TextUtils.isEmpty(audioPath)) {
                loadingView.setVisibility(View.VISIBLE);
                videoView.pause();
                // Decoding runs off the main thread, so listener.onConfirm is called on this
                // worker thread in this branch. In the other branch it is called on the main
                // thread.
                new Thread() {

                    @Override
                    public void run() {
                        super.run();
                        Logger.info("ClipFragment", "decodeAudio start");
                        AudioDecoder.AudioInfo audioInfo = null;
                        try {
                            // Start and end are passed in milliseconds, and the end is scaled by
                            // 1.2. For example, an endTime of 10 s passes 12000.
                            audioInfo = app.media.AudioDecoder.decodeAudio(videoPath, audioPath, null, (long)(startTime * 1000), (long)(endTime * 1.2f * 1000));
                        } catch (Throwable e) {
                            e.printStackTrace();
                            Logger.info("ClipFragment", "decodeAudio exception," + e.getMessage());
                        }
                        Logger.info("ClipFragment", "decodeAudio finish");
                        if (listener != null) {
                            // If decoding threw, the result is still delivered, but without
                            // audioPath, and sampleRate and channelMask stay 0.
                            if(audioInfo != null) {
                                result.audioPath = audioPath;
                                result.sampleRate = audioInfo.sampleRate;
                                result.channelMask = audioInfo.channelMask;
                            }
                            listener.onConfirm(result);
                        }
                    }
                }.start();
            } else {
                if (listener != null)
                    listener.onConfirm(result);
            }
        } else if(id == playButton.getId()) {
            if (videoView.isPlaying()) {
                videoView.pause();
                playButton.setImageResource(DrawableRes2.timeline_play);
            } else {
                // After an automatic stop at endTime, play starts again from the range start.
                // After a manual pause it continues from the current position.
                if (seekPending) {
                    videoView.seekTo((int) (startTime * 1000));
                }
                seekPending = false;
                videoView.start();
                playButton.setImageResource(DrawableRes2.timeline_pause);
                // Starts the position polling again, because a pause leaves the loop without a
                // next message.
                progressHandler.sendEmptyMessageDelayed(1, 200);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the paths and duration limits are restored. The range and playback state start
        // fresh.
        if(savedInstanceState != null) {
            videoPath = savedInstanceState.getString("KEY_VIDEO_PATH");
            audioPath = savedInstanceState.getString("KEY_AUDIO_PATH");
            maxDuration = savedInstanceState.getInt("KEY_MAX_DURATION");
            minDuration = savedInstanceState.getInt("KEY_MIN_DURATION");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_picture_selector_clip, container, false);
        selectorView = (VideoFragmentSelectorView) view.findViewById(ViewIds.video_fragment_selector_view);
        loadingView = view.findViewById(ViewIds.clip_loading);
        view.findViewById(ViewIds.clip_title_bar);
        Logger.getInstance().getDelegate();
        // Always ends with a NullPointerException.
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("ClipFragment", "onDestroy");
        // Clears pending ticks so the handler does not read a stopped VideoView after destruction.
        progressHandler.removeCallbacksAndMessages(null);
        // Each release has its own try block, so a failure in one still lets the later ones run.
        try {
            videoView.pause();
            videoView.stopPlayback();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            imageLoader.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (extractor != null) {
                extractor.release();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(videoView != null && videoView.isPlaying()) {
            resumeAfterPause = true;
            videoView.pause();
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The imageLoader null check makes this setup run once per instance. Later resumes only
        // continue playback.
        if (imageLoader == null && videoPath != null) {
            videoView.setVideoPath(videoPath);
            try {
                extractor = new MediaExtractor();
                extractor.setDataSource(videoPath);
                // The first track whose MIME type starts with "video/" is selected. If there is
                // none, no track is selected.
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime.startsWith("video/")) {
                        extractor.selectTrack(i);
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            imageLoader = new VideoImageLoader();
            imageLoader.initCacheDir(videoPath);
            boolean setVideoSuccess;
            selectorView.setVideoImageLoader(imageLoader);
            setVideoSuccess = selectorView.loadVideo(videoPath);
            Logger.info("ClipFragment", "onDurationChange " + "setVideoSuccess = " + setVideoSuccess + ",mVideoPath = " + videoPath);
            // If the video could not be loaded, the user sees a toast and the flow is cancelled
            // before any range listener is attached.
            if(!setVideoSuccess) {
                if(getActivity() != null)
                    ToastHelper.getInstance(getActivity()).showToast("选择视频失败");
                if(listener != null) {
                    listener.onCancel();
                }
                return;
            }
            selectorView.setOnVideoDurationChangeListener(new VideoFragmentSelectorView.OnThumbChangeListener() {
                @Override
                public void onThumbMoved(VideoFragmentSelectorView view, float point) {
                    playButton.setImageResource(DrawableRes2.timeline_play);
                    Logger.info("ClipFragment", "onScroll end = " + point);
                    videoView.seekTo((int) (point * 1000));
                    videoView.pause();
                    progressHandler.removeCallbacksAndMessages(null);
                    durationText.setText(String.format(getString(StringIds.module_clip_duration), (int) selectorView.getSelectDuration()));

                }

                @Override
                public void onRangeChanged(VideoFragmentSelectorView view, float start, float end) {

                    Logger.info("ClipFragment", "onDurationChange " + "start = " + start + ",end = " + end);
                    playButton.setImageResource(DrawableRes2.timeline_pause);
                    startTime = start;
                    endTime = end;

                    // MediaExtractor works in microseconds, hence the two factors of 1000. The
                    // selected length is kept. For example, a range of 5.4 to 15.4 with a sync
                    // frame at 5.0 becomes 5.0 to 15.0.
                    if (extractor != null) {
                        try {
                            extractor.seekTo((long) (startTime * 1000 * 1000), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                            startTime = extractor.getSampleTime() / 1000000f;
                            endTime = startTime + (end - start);
                            Logger.info("ClipFragment", "MediaCodec getSampleTime = " + startTime + ",mEndTime = " + endTime);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    // The VideoView seek takes milliseconds and uses the start after snapping, so
                    // playback begins on the frame found above.
                    videoView.seekTo((int) (startTime * 1000));
                    videoView.start();
                    // The first tick comes after 15 ms so the selector follows playback at once.
                    // Later ticks follow every 200 ms.
                    progressHandler.sendEmptyMessageDelayed(1, 15);
                    durationText.setText(String.format(getString(StringIds.module_clip_duration), (int) selectorView.getSelectDuration()));

                }
            });
        }
        // Continues only playback that onPause stopped. If the range end had been reached,
        // playback starts again from startTime.
        if(resumeAfterPause) {
            resumeAfterPause = false;
            if(seekPending)
                videoView.seekTo((int)(startTime * 1000));
            videoView.start();
            progressHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read in onCreate.
        outState.putString("KEY_VIDEO_PATH", videoPath);
        outState.putString("KEY_AUDIO_PATH", audioPath);
        outState.putInt("KEY_MAX_DURATION", maxDuration);
        outState.putInt("KEY_MIN_DURATION", minDuration);
        super.onSaveInstanceState(outState);
    }

    public interface ClipListener {
        void onConfirm(ClipResult result);
        void onCancel();
    }

    /**
     * startTime and endTime are in milliseconds. The audio fields are filled only when audio
     * decoding returned a result.
     */
    public static class ClipResult {
        public String videoPath;
        public long startTime;
        public long endTime;
        public String audioPath;
        public int sampleRate;
        public int channelMask;
    }

}
