/*
 * Lets the user pick a time range of a video on a selector strip, previews that range in the video
 * view, and hands the range, optionally with decoded audio info, to the listener. The first
 * onResume sets up the player, a MediaExtractor on the video track and the thumbnail loader, and
 * registers the range listener, which moves the range start back to a sync frame. progressHandler
 * then polls the playback position every 200 ms on the main thread, moves the strip, and pauses
 * once past endTime. The needSeek flag is shared by the handler, onClick and onResume, so the next
 * play restarts from startTime after playback overran the range.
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

import androidx.fragment.app.Fragment;

import app.media.AudioDecoder;
import media.DrawableRes;
import app.media.LayoutIds;
import media.Logger;
import app.media.StringIds;
import app.media.ToastHelper;
import app.media.ViewIds;

import com.tencent.picker.FastVideoView;
import com.tencent.picker.VideoFragmentSelectorView;
import com.tencent.picker.VideoImageLoader;

import java.io.IOException;

/**
 * 视频裁剪页面，负责处理用户交互事件
 */
public class ClipSquareFragment extends Fragment implements View.OnClickListener, CoverSourceProvider{
    private static final String TAG = "ClipFragment";
    public FastVideoView videoView;         // 视频播放器
    public VideoFragmentSelectorView selectorView;   // 进度条
    public ImageView playButton;           // 暂停播放按钮
    public TextView durationText;          // 选择的时长文本
    public View loadingView;               // 加载中视图


    public String videoPath;               // 视频资源路径
    public String audioPath;               // 用于合成的音乐资源路径
    /**
     * Times are in seconds as floats; they are multiplied by 1000 for millisecond seeks and the
     * result, or by 1000000 for the extractor.
     */
    public float startTime;                // 视频裁剪的起始时间
    public float endTime;                  // 视频裁剪的结束时间

    /**
     * Every use checks for null; onConfirm may be called from a worker thread when audio is
     * decoded.
     */
    public ClipFragment.ClipListener listener;              // 裁剪结果回调

    /**
     * Created on the first onResume and used only to move a chosen range start to a sync frame.
     */
    public MediaExtractor extractor = null;
    public boolean needSeek = false;                       // 记录进度条是否移动过，方便视频再次播放时确定播放起始位置
    public double scale = 1;
    public VideoImageLoader imageLoader;                   // 图片加载器

    /**
     * 用于视频播放，更新进度条的Handler
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            float curr = videoView.getCurrentPosition();
            curr = curr / 1000;
            Logger.info(TAG, "updatePlayProgress = " + curr);
            selectorView.setScrollOffset(curr);
            // Past the range end: stop, and mark that the next play must seek back to startTime.
            if(curr > endTime) {
                needSeek = true;
                videoView.pause();
                playButton.setImageResource(DrawableRes.timeline_play);
            } else {
                // The chain ends by itself once the player is no longer playing.
                if(videoView.isPlaying()) {
                    progressHandler.sendEmptyMessageDelayed(1, 200);
                }
            }
        }
    };
    /**
     * Set in onPause only when the player was playing, and cleared by the next onResume that
     * restarts playback.
     */
    public boolean resumePlayback = false;   // 记录暂停前是否正在播放

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == ViewIds.back_btn) {                // 关闭按钮
            if(listener != null) {
                listener.onCancel();
            }
        } else if(id == ViewIds.confirm_tv) {       // 确认按钮
            // 新建裁剪结果对象
            playButton.setVisibility(View.GONE);
            // The cast truncates, e.g. 3.2567 s becomes 3256 ms.
            final ClipFragment.ClipResult result = new ClipFragment.ClipResult();
            result.videoPath = videoPath;
            result.startTime = (long) (startTime * 1000);
            result.endTime = (long) (endTime * 1000);
            // With an audio path, decoding runs on a new thread and the listener is called from
            // that thread; otherwise the listener is called at once on the click thread.
            if(!TextUtils.isEmpty(audioPath)) {                       // 有音频路径时先解码音频再回调
                loadingView.setVisibility(View.VISIBLE);
                videoView.pause();                                   // 暂停播放，裁剪过程中不需要进行播放

                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        Logger.info(TAG, "decodeAudio start");
                        AudioDecoder.AudioInfo audioInfo = null;
                        try {
                            // The decode window starts at startTime in ms and ends at 1.2 times
                            // endTime in ms, e.g. endTime 10 s gives 12000 ms.
                            audioInfo = AudioDecoder
                                    .decodeAudio(videoPath, audioPath, null
                                            , (long) (startTime * 1000)
                                            , (long) (endTime * 1.2f * 1000));
                        } catch (Throwable e) {
                            e.printStackTrace();
                            Logger.info(TAG, "decodeAudio exception," + e.getMessage());
                        }
                        Logger.info(TAG, "decodeAudio finish");
                        // The listener is read when decoding finishes, not when the button was
                        // clicked.
                        if(listener != null) {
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
                if(listener != null) {
                    listener.onConfirm(result);
                }
            }
        } else if(id == playButton.getId()) {                       // 暂停播放按钮
            if(videoView.isPlaying()) {
                videoView.pause();
                playButton.setImageResource(DrawableRes.timeline_play);
            } else {
                // After the handler stopped at the range end, playback restarts from the range
                // start rather than from the current position.
                if(needSeek) {
                    videoView.seekTo((int) (startTime * 1000));
                }
                needSeek = false;
                videoView.start();
                playButton.setImageResource(DrawableRes.timeline_pause);
                // Starts the progress polling chain for this play.
                progressHandler.sendEmptyMessageDelayed(1, 200);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the square-mode clip layout and binds the selector strip and the loading view.
        View root = inflater.inflate(LayoutIds.fragment_picture_selector_clip_suqare_mode,
                container, false);
        selectorView = (VideoFragmentSelectorView) root.findViewById(ViewIds.video_fragment_selector_view);
        loadingView = root.findViewById(ViewIds.clip_loading);
        root.findViewById(ViewIds.clip_title_bar);
        Logger.getInstance().getDelegate();
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "onDestroy");
        // Pending progress messages are dropped first so the handler cannot touch the player after
        // it is released.
        progressHandler.removeCallbacksAndMessages(null);
        // Each release sits in its own try, so a failure in one still lets the others run.
        try {
            videoView.pause();
            videoView.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            imageLoader.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if(extractor != null) {
                extractor.release();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops only when the player was playing; onResume uses resumePlayback to restart
        // it.
        if (videoView != null && videoView.isPlaying()) {
            resumePlayback = true;
            videoView.pause();
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // imageLoader doubles as a first-setup marker. It is assigned before the load check, so a
        // failed load is not retried on later resumes.
        if(imageLoader == null) {
            videoView.setVideoPath(videoPath);

            try {
                extractor = new MediaExtractor();

                extractor.setDataSource(videoPath);

                // Selects the first track whose MIME type starts with "video/". If there is none,
                // or setDataSource throws, no track is selected and the extractor stays set.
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
            selectorView.setVideoImageLoader(imageLoader);
            boolean setVideoSuccess = selectorView.loadVideo(videoPath);
            Logger.info(TAG, "onDurationChange setVideoSuccess = " + setVideoSuccess + ",mVideoPath = " + videoPath);

            // On a failed load the user sees a toast and the listener is cancelled, and the range
            // listener is never registered.
            if(!setVideoSuccess) {
                if(getActivity() != null) {
                    ToastHelper.getInstance(getActivity()).showToast("选择视频失败");
                }
                if(listener != null) {
                    listener.onCancel();
                }
                return;
            }

            selectorView.setOnVideoDurationChangeListener(new VideoFragmentSelectorView.OnThumbChangeListener() {
                @Override
                public void onThumbMoved(VideoFragmentSelectorView segmentBarView, float time) {
                    playButton.setImageResource(DrawableRes.timeline_play);
                    Logger.info(TAG, "onScroll end = " + time);
                    videoView.seekTo((int) (time * 1000));
                    videoView.pause();
                    progressHandler.removeCallbacksAndMessages(null);

                    durationText.setText(String.format(ClipSquareFragment.this.getString(StringIds.module_clip_duration)
                            , (int) selectorView.getSelectDuration()));
                }

                @Override
                public void onRangeChanged(VideoFragmentSelectorView segmentBarView, float start, float end) {
                    Logger.info(TAG, "onDurationChange start = " + start + ",end = " + end);
                    // Shows the pause icon because playback starts below.
                    playButton.setImageResource(DrawableRes.timeline_pause);
                    startTime = start;
                    endTime = end;
                    if(extractor != null) {
                        try {
                            extractor.seekTo((long) (startTime * 1000 * 1000), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                            startTime = extractor.getSampleTime() / 1000000.0f;
                            endTime = startTime + (end - start);
                            Logger.info(TAG, "MediaCodec getSampleTime = " + startTime + ",mEndTime = " + endTime);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    videoView.seekTo((int) (startTime * 1000));
                    videoView.start();
                    // The first poll runs after 15 ms so the strip follows the new range quickly.
                    progressHandler.sendEmptyMessageDelayed(1, 15);
                    durationText.setText(String.format(ClipSquareFragment.this.getString(StringIds.module_clip_duration)
                            , (int) selectorView.getSelectDuration()));
                }
            });
        }

        // Restarts playback paused by onPause, seeking back to startTime first if the range end
        // had been passed, and restarts polling at once.
        if(resumePlayback) {
            resumePlayback = false;
            if(needSeek) {
                videoView.seekTo((int) (startTime * 1000));
            }
            videoView.start();
            progressHandler.sendEmptyMessage(1);
        }
    }
}
