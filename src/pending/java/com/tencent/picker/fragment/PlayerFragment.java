/*
 * Previews one local video file inside a fragment: it reads the file's size, rotation and duration
 * on an io thread, shows a cover image with a play button, then swaps in a VideoView scaled to fit
 * its container. A path given through setVideoPath is held in pendingAction until onStart, then
 * loadVideo runs extractVideoSize off the main thread and handles the result on the main thread
 * via showCover, initVideoView and showVideo. While the video plays, a 20 ms timer copies the
 * playback position onto the seek bar and current-time label. Pause and resume share seekPosition
 * and playing: onPause saves the position and stops the timers, and onResume seeks back to it.
 */
package com.tencent.picker.fragment;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;

import schedulers.Schedulers;
import disposables.DisposableContainer;

import media.Logger;
import app.media.LayoutIds;
import app.media.ViewIds;
import app.media.TimeUtils;
import app.media.ToastHelper;

import reactive.Disposable;
import reactive.Observable2;
import reactive.Observer2;

import mainthread.AndroidSchedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class PlayerFragment extends Fragment implements MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener{

    private static final String TAG = "Picker.PlayerFragment";
    public View rootView;
    public ImageView thumbnailView;//视频封面
    public ImageView playButton;//播放和暂停
    public SeekBar seekBar;
    public View container;
    public TextView currentTimeText;//播放时长
    public TextView durationText;//视频时长
    public VideoView videoView;
    public String videoPath;
    /**
     * -1 means no saved position; onResume, the error listener and onCompletion reset it to -1
     * after using it.
     */
    public int seekPosition = -1;//选中时间，用于暂停时
    /**
     * Read by the progress ticker each tick; updates are applied only while this is true.
     */
    public boolean playing = false;//正在播放
    public PlayerListener playerListener;//视频播放监听器
    public PreviewFragment.PreviewCallback previewCallback;//预览页面回调
    /**
     * Holds the progress-ticker subscriptions; cleared in onPause and onDestroy, which stops every
     * running ticker at once.
     */
    public DisposableContainer disposables = new DisposableContainer();//回调管理器
    /**
     * Holds metadata-load subscriptions; cleared only in onDestroy, so a load started before a
     * pause still delivers its result.
     */
    private DisposableContainer loadDisposables = new DisposableContainer();
    public boolean enabled = true;
    public int videoDuration;

    public boolean started = false;//fragment已启动
    /**
     * Set by setVideoPath before onStart; run once and then nulled in onStart.
     */
    public Runnable pendingAction;//待执行的操作
    /**
     * 0 until extractVideoSize runs, -1 if it failed; after rotation handling it is the displayed
     * width, not the stored one.
     */
    public int videoWidth = 0;//视频宽度
    public int videoHeight = 0;//视频高度
    public int extra = 0;
    public boolean released = false;
    public boolean paused = false;
    public boolean resumable = true;
    public MediaController mediaController;

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // MEDIA_INFO_VIDEO_RENDERING_START marks the first real frame, so the black background
        // from initVideoView stays until then; returning true reports that info code as handled.
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (videoView != null) {
                        videoView.setBackgroundColor(Color.TRANSPARENT);//视频加载完成后，去除videoView的背景色
                    }
                    return true;
                }
                return false;
            }

        });
        // Replaces the max set in loadVideo with the player's own duration in milliseconds, the
        // same unit getCurrentPosition uses in the ticker.
        seekBar.setMax(mediaPlayer.getDuration());
        startProgressUpdates();
    }

    /**
     * 读取视频宽高和时长，按旋转角度交换宽高
     */
    @WorkerThread
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void extractVideoSize(){
        MediaExtractor extractor = null;
        MediaMetadataRetriever metadataRetriever = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(videoPath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                final MediaFormat mediaFormat = extractor.getTrackFormat(i);
                String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
                if(mime.startsWith("video/")){
                    extractor.selectTrack(i);
                    // KEY_DURATION is in microseconds, so dividing by 1000 gives milliseconds,
                    // e.g. 12,345,678 µs becomes 12345 ms.
                    videoDuration = (int) (mediaFormat.getLong(MediaFormat.KEY_DURATION) / 1000);
                    videoWidth = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                    videoHeight = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                    Log.i(TAG, "extractVideoWidthAndHeight: videoWidth = " + videoWidth);
                    Log.i(TAG, "extractVideoWidthAndHeight: videoHeight = " + videoHeight);
                    Log.i(TAG, "extractVideoWidthAndHeight: videoDuration = " + videoDuration);
                    // The retriever is created once, so rotation is read and applied only for the
                    // first video track found.
                    if(metadataRetriever == null){
                        metadataRetriever = new MediaMetadataRetriever();
                        metadataRetriever.setDataSource(videoPath);
                        String rotation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        Log.i(TAG, "extractVideoWidthAndHeight: rotation = " + rotation);
                        if(!TextUtils.isEmpty(rotation)){
                            int rotationInt = Integer.valueOf(rotation);
                            // A 90 or 270 degree rotation means the frame is shown sideways, so a
                            // stored 1920x1080 track becomes 1080x1920 for layout.
                            if (rotationInt == 90 || rotationInt == 270) {
                                int temp = videoWidth;
                                videoWidth = videoHeight;
                                videoHeight = temp;
                            }
                        }
                    }
                }
            }
        }catch (Throwable ignore){
            // Any failure, including a bad rotation number or a missing format key, yields -1
            // sizes, which loadVideo treats as an unreadable video.
            videoWidth = -1;
            videoHeight = -1;
            videoDuration = 0;
        }finally {
            // Both native resources are released even after a failure, and errors during release
            // are ignored so one cannot stop the other.
            if(extractor != null){
                try {
                    extractor.release();
                }catch (Exception ignore){
                }
            }
            if(metadataRetriever != null){
                try {
                    metadataRetriever.release();
                }catch (Exception ignore){}
            }
        }
    }

    public final void initVideoView(){
        // Looks the view up only once; onDestroy nulls videoView, so a later call finds and
        // configures it again.
        if(videoView == null){
            videoView = rootView.findViewById(ViewIds.video_view);
            videoView.setBackgroundColor(Color.BLACK);
            videoView.setOnCompletionListener(this);
            videoView.setOnPreparedListener(this);
            videoView.setMediaController(mediaController);
            videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Each tap toggles play and pause; every resume starts another ticker in
                    // disposables, and onPause or onDestroy clears them together.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        playButton.setVisibility(View.VISIBLE);
                        playing = false;
                    } else {
                        videoView.start();
                        playButton.setVisibility(View.GONE);
                        playing = true;
                        startProgressUpdates();
                    }
                    // Returning false leaves the touch unconsumed, so other handlers on the view
                    // still see it.
                    return false;
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Keeps the current position so playback can restart from the same point after
                    // reopening the file.
                    seekPosition = seekBar.getProgress();
                    File file = new File(videoPath);
                    if (file.exists()) {
                        videoView.stopPlayback();
                        videoView.setVideoPath(videoPath);
                        videoView.requestFocus();
                        videoView.start();
                        playButton.setVisibility(View.GONE);
                        playing = true;
                        videoView.seekTo(seekPosition);
                        seekBar.setProgress(seekPosition);
                        seekPosition = -1;
                    }
                    // Returning true marks the error handled, so VideoView does not run its own
                    // error handling.
                    return true;
                }
            });
        }

    }

    public final void loadVideo(String path){
        videoPath = path;
        // The emitted 1L only signals that extraction finished; its value is never read.
        Disposable loadDisposable = Observable2.create(new Observable2.ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(Observer2<? super Long> emitter) {
                extractVideoSize();
                emitter.onNext(1L);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2<Long>() {
            @Override
            public void onNext(Long value) {
                // A positive size is the success test: failure leaves -1, and a file with no video
                // track keeps the initial 0.
                if(videoWidth > 0 && videoHeight > 0){
                    showCover();
                    seekBar.setMax(videoDuration);
                    seekBar.setProgress(0);
                    durationText.setText(app.media.TimeUtils.formatDuration(videoDuration));
                    currentTimeText.setText(app.media.TimeUtils.formatDuration(0));
                }else {
                    ToastHelper.getInstance(getActivity()).show("无法解析视频");
                    /*将VideoView移除掉*/
                    if(videoView != null){
                        videoView.setVisibility(View.GONE);
                    }
                    thumbnailView.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                }
                // Both branches reach here, so the view is set up and showVideo(0) is posted even
                // after a parse failure.
                initVideoView();
                // Posting runs showVideo after the current main-thread work, once the view just
                // found is attached.
                videoView.post(new Runnable() {
                    @Override
                    public void run() {
                        showVideo(0);
                    }
                });
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable error) {

            }
        });
        loadDisposables.add(loadDisposable);
    }

    /**
     * 释放视频控件
     */
    public void releaseVideo(){
        playing = false;
        // Only a view that is playing is stopped and hidden; a paused view stays visible and
        // loaded.
        if(videoView != null && videoView.isPlaying()){
            videoView.stopPlayback();
            videoView.setVisibility(View.GONE);
        }
    }

    /**
     * 启动进度更新控件
     */
    public final void startProgressUpdates(){
        // Ticks start immediately and repeat every 20 ms, with each tick delivered on the main
        // thread for the view updates.
        Disposable disposable = Observable2.interval(0, 20, TimeUnit.MILLISECONDS)//0.02秒
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2<Long>() {
                    @Override
                    public void onNext(Long value) {
                        if(playing && videoView != null && !seeking){
                            int currentPosition = videoView.getCurrentPosition();
                            // When the position reaches the end, e.g. 10000 of 10000 ms, the bar
                            // and label go back to 0 rather than sitting at the end.
                            if(currentPosition == videoView.getDuration()){//已播放到最后，进度条置零
                                seekBar.setProgress(0);
                                currentTimeText.setText(app.media.TimeUtils.formatDuration(0));
                            }else {
                                seekBar.setProgress(currentPosition);
                                currentTimeText.setText(app.media.TimeUtils.formatDuration(currentPosition));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
        disposables.add(disposable);
    }

    public boolean seeking;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Returns to the cover and play button, and clears seekPosition so a later resume does not
        // seek back to the end.
        showCover();
        playing = false;
        seekBar.setProgress(0);
        currentTimeText.setText(app.media.TimeUtils.formatDuration(0));
        seekPosition = -1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_picture_selector_player,container,false);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaController = null;
        videoView = null;
        // Disposing both containers stops the tickers and drops any load result still pending.
        disposables.clear();
        loadDisposables.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again sets the player up just as onResume does for a fragment that is
        // not hidden.
        if(!hidden){
            initPlayer();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        if(videoView != null){
            playing = false;
            videoView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            // The position is taken from the player first; if it reads 0 the seek bar value is
            // used, and if both are 0 seekPosition keeps its old value.
            int duration = videoView.getCurrentPosition();
            if (duration != 0) {
                seekPosition = duration;
            } else if (seekBar.getProgress() != 0) {
                seekPosition = seekBar.getProgress();
            }
            videoView.pause();
        }
        // Stops the tickers so they do not touch the views while the fragment is paused.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        if(!isHidden()){
            initPlayer();
            if(videoView != null){
                videoView.setVisibility(View.VISIBLE);
                videoView.start();
                // Starting and then pausing 300 ms later, after seeking to the saved position,
                // draws a frame at that point while leaving the video paused.
                videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seekPosition != -1) {
                            videoView.seekTo(seekPosition);
                            seekBar.setProgress(seekPosition);
                            seekPosition = -1;
                        }
                        videoView.pause();

                    }
                },300);

            }
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        // Any load requested before the fragment started runs here exactly once.
        if(pendingAction != null){
            pendingAction.run();
            pendingAction = null;
        }
    }

    public final void initPlayer(){
        Logger.getInstance().getConfig();
        throw null;
    }

    public String getVideoPath(){
        return this.videoPath;
    }

    public final void initViews(){
        Logger.getInstance().getConfig();
        throw null;
    }

    public final void showVideo(final int position){
        // Posting to the container defers the work until after layout, so getMeasuredWidth and
        // getMeasuredHeight return real sizes.
        container.post(new Runnable() {
            @Override
            public void run() {
                initVideoView();
                videoView.stopPlayback();
                videoView.setVideoPath(videoPath);
                // The requested position is applied right after the path is set; a saved
                // seekPosition later overrides it.
                videoView.seekTo(position);
                File file = new File(videoPath);
                if(file.exists() && file.isFile()){
                    playButton.setVisibility(View.GONE);
                    // The cover stays up for 800 ms so it covers the view while the first frame is
                    // still loading.
                    playButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            thumbnailView.setVisibility(View.GONE);
                        }
                    },800);

                    if (videoView != null) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.start();
                    }
                    int containerWidth = container.getMeasuredWidth();
                    int containerHeight = container.getMeasuredHeight();
                    // The aspect ratio is computed from the rotated sizes stored by
                    // extractVideoSize.
                    double videoWidthToHeight = videoWidth * 1.0 / videoHeight;
                    /**确定VideoView的宽度*/
                    double finalVideoViewWidth = containerWidth;
                    /**确定VideoView的高度*/
                    double finalVideoViewHeight = finalVideoViewWidth / videoWidthToHeight;
                    Log.i(TAG, "run: viewWidth " + containerWidth);
                    Log.i(TAG, "run: viewHeight " + containerHeight);
                    Log.i(TAG, "run: videoWidth " + videoWidth);
                    Log.i(TAG, "run: videoHeight " + videoHeight);
                    Log.i(TAG, "base on viewWidth: videoWidth / videoHeight = " + videoWidthToHeight);
                    Log.i(TAG, "run: finalVideoViewWidth(base on viewWidth) " + finalVideoViewWidth);
                    Log.i(TAG, "run: finalVideoViewHeight(base on viewWidth) " + finalVideoViewHeight);
                    // If fitting by width makes the view too tall, height is used instead: a
                    // 1080x1920 video in a 1080x1500 container gives 1500 high by 843.75 wide.
                    if (finalVideoViewHeight > containerHeight) {
                        Log.i(TAG, "not suitable , base on viewHeight");
                        finalVideoViewHeight = containerHeight;
                        finalVideoViewWidth = finalVideoViewHeight * videoWidthToHeight;
                        Log.i(TAG, "run: finalVideoViewWidth(base on viewHeight) " + finalVideoViewWidth);
                        Log.i(TAG, "run: finalVideoViewHeight(base on viewHeight) " + finalVideoViewHeight);
                    }
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                    // Casting truncates, so 843.75 becomes 843 and the view never ends up larger
                    // than the fitted size.
                    params.width = (int) finalVideoViewWidth;
                    params.height = (int) finalVideoViewHeight;
                    videoView.setLayoutParams(params);

                    // Only a positive saved position is applied; it is then cleared so later calls
                    // start from the position they are given.
                    if(seekPosition > 0){
                        videoView.seekTo(seekPosition);
                        seekPosition = -1;
                    }
                    playing = true;
                } else {
                    ToastHelper.getInstance(getActivity()).show("视频文件不存在");
                }

            }
        });
    }

    public void setPreviewCallback(PreviewFragment.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * Only stores the path; unlike setVideoPath it loads and shows nothing.
     */
    public void setPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * 设置视频地址
     * @param videoPath
     */
    public void setVideoPath(String videoPath) {
        // Before onStart the load is deferred; a second call before start replaces pendingAction,
        // so only the last path loads.
        if(started){
            loadVideo(videoPath);
        }else {
            final String path = videoPath;
            pendingAction = new Runnable() {
                @Override
                public void run() {
                    loadVideo(path);
                }
            };
        }
    }

    /**
     * Declares no methods; the fragment only stores the instance given to setPlayerListener.
     */
    public interface PlayerListener{

    }

    public final void showCover(){
        container.post(new Runnable() {
            @Override
            public void run() {
                // Measured inside the posted runnable so the container has been laid out first.
                int containerWidth = container.getMeasuredWidth();
                int containerHeight = container.getMeasuredHeight();

                if (videoView != null) {
                    videoView.setVisibility(View.GONE);
                }

                thumbnailView.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);

                // This equals containerHeight * containerWidth / videoWidth: a 1080x1920 container
                // and a video 1080 wide give a 1920 px tall image.
                int imageHeight = (int) (containerHeight / (videoWidth * 1.0 / containerWidth));
                // The video path itself is passed as the image source, so the loader is expected
                // to draw a frame from the video file.
                Logger.getInstance().getImageLoader().loadImage(getActivity(), thumbnailView, containerWidth, imageHeight, videoPath, false);
                thumbnailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the cover starts playback from the beginning.
                        showVideo(0);
                    }
                });
            }
        });

    }

    public void reload(){
        // Runs the current path back through setVideoPath, so the metadata is read again and the
        // deferral rule before onStart still applies.
        setVideoPath(getVideoPath());
    }


    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returns false, so the error is reported as not handled by this method.
        return false;
    }
}
