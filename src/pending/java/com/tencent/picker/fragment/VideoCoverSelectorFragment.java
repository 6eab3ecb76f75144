/*
 * Shows a video so the user can pick a cover frame. loadVideo stores the path, and holds the work
 * until onStart if the fragment has not started yet. extractVideoInfo then reads the video's
 * upright size, after which loadVideoNow hands the path to the cover selector view and
 * setupPlayback rebinds the MediaPlayer and sizes the views. The player is created on the
 * TextureView's Surface whenever the surface texture becomes available. Public fields carry shared
 * state: seekPosition remembers where playback paused, and frameBitmap keeps the last frame to
 * show in coverImageView after a pause.
 */
package com.tencent.picker.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.Fragment;

import com.tencent.picker.VideoCoverSelectorView;
import com.tencent.picker.bean.SelectedCover;

import java.io.File;

import o10.e_2;

import common.Logger;
import app.media.ViewIds;
import app.media.LayoutIds;
import app.media.ToastHelper;

import s10.b;

/**
 * 选择视频封面的 Fragment
 */
public class VideoCoverSelectorFragment extends Fragment implements TextureView.SurfaceTextureListener {
    /**
     * Marker meaning no saved position. onPrepared puts it back into seekPosition after using a
     * saved one.
     */
    private static final int SEEK_NONE = -1;
    public String videoPath;
    public TextureView textureView;
    public MediaPlayer mediaPlayer;
    public ImageView coverImageView;
    public VideoCoverSelectorView coverSelectorView;
    public Surface surface;
    /**
     * Milliseconds captured in onPause. onResume seeks to it, and onPrepared seeks to it and then
     * clears it.
     */
    public int seekPosition = SEEK_NONE;
    /**
     * Never replaced. setSelectedCover copies fields into this instance instead.
     */
    public SelectedCover selectedCover = new SelectedCover();
    public boolean coverSelected = false;
    public View rootView;
    public boolean seekPending = false;
    /**
     * Snapshot of the TextureView taken in onPause. It is only taken when this is null, so the
     * first paused frame stays until onDestroy clears it.
     */
    public Bitmap frameBitmap;
    public int frameIndex = 0;
    /**
     * Set in onStart. Before that, loadVideo queues its work in pendingTask instead of running it.
     */
    public boolean started = false;
    public View containerView;
    /**
     * Width and height describe the upright picture. -1 for both marks a failed extraction, and
     * they keep their earlier values when no video track is found.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    public int videoRotation = 0;
    /**
     * KEY_DURATION is in microseconds, so 5,000,000 becomes 5000 ms here.
     */
    public long durationMs;
    public Runnable pendingTask;
    public long defaultSeekMs = 500;

    public SelectorCallback callback;
    public SelectorListener listener;

    /**
     * Builds a stream that reads size and duration from videoPath's video tracks into fields
     * instead of into the emitted value. Width and height are swapped when the rotation metadata
     * is 90 or 270, so 1920x1080 with rotation 90 is stored as 1080x1920.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @WorkerThread
    public final o10.a_2<Long> extractVideoInfo() {
        return o10.a_2.c(new o10.a_2.a_3<Long>() {
            @Override
            public void a(e_2<? super Long> observableEmitter) {
                MediaExtractor extractor = null;
                MediaMetadataRetriever retriever = null;

                try {
                    extractor = new MediaExtractor();
                    extractor.setDataSource(videoPath);
                    // Each track whose mime starts with video/ is selected and read. The rotation
                    // lookup runs only for the first one, because retriever is created once.
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        MediaFormat mediaFormat = extractor.getTrackFormat(i);
                        String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
                        if (mime.startsWith("video/")) {
                            extractor.selectTrack(i);
                            videoWidth = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                            videoHeight = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                            durationMs = mediaFormat.getLong(MediaFormat.KEY_DURATION)/1000;
                            Log.i("VideoCoverSelector", "extractVideoWidthAndHeight: videoWidth = " + videoWidth);
                            Log.i("VideoCoverSelector", "extractVideoWidthAndHeight: videoHeight = " + videoHeight);
                            if (retriever == null) {
                                retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(videoPath);
                                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                                Log.i("VideoCoverSelector", "extractVideoWidthAndHeight: rotation = " + rotation);
                                if (!TextUtils.isEmpty(rotation)) {
                                    // A non-numeric rotation string throws here and reaches the
                                    // catch, which marks the video unreadable.
                                    int r = Integer.valueOf(rotation);
                                    if (r == 90 || r == 270) {
                                        int t = videoWidth;
                                        videoWidth = videoHeight;
                                        videoHeight = t;
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // -1 makes the subscriber in loadVideoNow show the parse-failure toast and
                    // hide the video views.
                    videoWidth = videoHeight = -1;
                } finally {

                    // Each release has its own try, so a failure in one still lets the other and
                    // the emission below run.
                    if (extractor != null) {
                        try {
                            extractor.release();
                        } catch (Exception e) {
                        }
                    }
                    if (retriever != null) {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                        }
                    }
                    // Runs on success and on failure alike, so the subscriber always fires and
                    // must judge the outcome from videoWidth and videoHeight.
                    observableEmitter.a(1L);
                    observableEmitter.b();
                }

            }
        }).m(a20.a_2.c());
    }

    /**
     * Creates a new player bound to the current surface and prepares it asynchronously. When
     * ready, it seeks to the position saved by onPause, or to 500 ms on a fresh load, but it never
     * calls start.
     */
    public final void preparePlayer() {

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (seekPosition >= 0) {
                        mediaPlayer.seekTo(seekPosition);
                        // Cleared so a later prepare falls back to 500 ms instead of reusing a
                        // stale position.
                        seekPosition = SEEK_NONE;
                    } else {
                        mediaPlayer.seekTo(500);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新VideoSize
     */
    public final void updateVideoLayout() {
        int containerWidth = containerView.getMeasuredWidth();
        int containerHeight = containerView.getMeasuredHeight();
        //按视频宽高比适配容器大小
        double videoRatio = videoWidth * 1.0 / videoHeight;
        double finalWidth, finalHeight;
        finalHeight = containerWidth / videoRatio;
        if (finalHeight > containerHeight) {
            finalWidth = videoRatio * containerHeight;
            finalHeight = containerHeight;
        } else {
            finalWidth = containerWidth;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        lp.width = (int) finalWidth;
        lp.height = (int) finalHeight;
        textureView.setLayoutParams(lp);

        // The cover image gets the same box, so the saved frame sits exactly over the video.
        lp = (FrameLayout.LayoutParams) coverImageView.getLayoutParams();
        lp.width = (int) finalWidth;
        lp.height = (int) finalHeight;
        coverImageView.setLayoutParams(lp);
    }


    /**
     * Null is ignored and leaves coverSelected unchanged. Otherwise the three fields are copied
     * into the existing selectedCover.
     */
    public void setSelectedCover(SelectedCover cover) {
        if (cover != null) {
            coverSelected = true;
            selectedCover.coverPath = cover.coverPath;
            selectedCover.percent = cover.percent;
            selectedCover.selectedIndex = cover.selectedIndex;
        }
    }

    /**
     * Does nothing when there is no player or it is not playing. Exceptions such as illegal-state
     * errors are printed and swallowed.
     */
    public void pausePlayer(){
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying())
                mediaPlayer.pause();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Before onStart only the latest request survives: each call replaces pendingTask, and onStart
     * runs it once.
     */
    public void loadVideo(String path) {
        if (started) {
            loadVideoNow(path);
        } else {
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    loadVideoNow(path);
                }
            };
        }
    }

    /***
     * 加载视频Path
     */
    public final void loadVideoNow(String path) {
        // Stored first because extractVideoInfo and setupPlayback read videoPath rather than a
        // parameter.
        videoPath = path;
        defaultSeekMs = 500;
        // When extraction reports back, the thumbnails are requested, and then either playback
        // setup or the failure path runs, depending on the size.
        extractVideoInfo()
                .g(q10.a_2.b())
                .l(new b<Long>() {
                       @Override
                       public void a(Long aLong) {
                           // The thumbnail strip is filled even when the video cannot be parsed.
                           coverSelectorView.post(new Runnable() {
                               @Override
                               public void run() {
                                   coverSelectorView.setCovers(path);
                               }
                           });

                           // Catches the -1 failure marker and also a first load whose file has no
                           // video track, where the size stayed 0.
                           if (videoHeight <= 0 || videoWidth <= 0) {
                               ToastHelper.getInstance(getActivity()).showToast("无法解析视频");
                               textureView.setVisibility(View.GONE);
                               coverImageView.setVisibility(View.GONE);
                           } else {
                               // Both dimensions are positive here, which updateVideoLayout needs
                               // for its ratio division.
                               setupPlayback();
                           }
                       }
                   }
                );
    }

    /**
     * Each new texture gets a fresh Surface and a new player. The old player and Surface are
     * released first, since the old player was bound to the previous Surface.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Log.i("VideoCoverSelector", "onSurfaceTextureAvailable: ");
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(surfaceTexture);
        preparePlayer();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_video_cover_selector, container, false);
        initViews();
        return rootView;
    }

    /**
     * Clears the snapshot. If a player exists, it is stopped and released, the cover strip is
     * emptied, and textureView is dropped so a later setupPlayback looks it up again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        frameBitmap = null;
        pausePlayer();
        if (mediaPlayer != null) {
            try {

                try {
                    // stop throws in some player states. It is caught on its own so release still
                    // runs.
                    mediaPlayer.stop();
                } catch (Exception ignored) {
                }
                mediaPlayer.release();
                coverSelectorView.clearCovers();
                mediaPlayer = null;
                textureView = null;
                Log.i("VideoCoverSelector", "onDestroy: done");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture. The Surface wrapping it is
     * released and cleared so the next onSurfaceTextureAvailable starts fresh.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Log.i("VideoCoverSelector", "onSurfaceTextureDestroyed: ");
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible is acted on.
        if (!hidden) {
            onVisible();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Saves the position for onPrepared or onResume to restore. It then snapshots the frame once
     * so onResume can show a still image; failures such as a missing view are ignored.
     */
    @Override
    public void onPause() {
        if (mediaPlayer != null) {
            seekPosition = mediaPlayer.getCurrentPosition();
            pausePlayer();
        }

        if (frameBitmap == null) {
            try {
                frameBitmap = textureView.getBitmap();
            } catch (Exception ignored) {
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onVisible();
        }
        // If the file has vanished since loading, the video and selector views are hidden, and no
        // seek or frame restore happens.
        File videoFile = new File(videoPath);
        if (!videoFile.exists() || !videoFile.isFile()) {
            ToastHelper.getInstance(getActivity()).showToast("视频文件不存在");
            if (textureView != null) {
                textureView.setVisibility(View.GONE);
            }
            coverSelectorView.setVisibility(View.GONE);
            return;
        }

        // The saved position is reapplied but not cleared here. onPrepared is what clears it.
        if (seekPosition >= 0) {
            try {
                if (mediaPlayer != null)
                    mediaPlayer.seekTo(seekPosition);
            } catch (Exception ignored) {
            }
        }

        if (frameBitmap != null && coverImageView != null) {
            // A recycled bitmap cannot be drawn, so it is skipped.
            if (!frameBitmap.isRecycled()) {
                coverImageView.setVisibility(View.VISIBLE);
                coverImageView.setImageBitmap(frameBitmap);
            }
        }
    }

    /**
     * Posts to rootView's queue, where it rechecks the file, rebinds the existing player to
     * videoPath with a synchronous prepare, and shows the TextureView sized to the video. Every
     * failure ends with a toast or an early return and leaves the views as they were.
     */
    public final void setupPlayback() {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                File videoFile = new File(videoPath);
                if (!videoFile.exists() || !videoFile.isFile()) {
                    ToastHelper.getInstance(getActivity()).showToast("视频文件不存在");
                    return;
                }

                // The player exists only after onSurfaceTextureAvailable has run preparePlayer,
                // and onDestroy nulls it, so setup stops here in those cases.
                if (mediaPlayer == null) return; //MP被释放了。

                try {
                    // reset returns the player to its idle state, which setDataSource requires
                    // when the player was already configured.
                    mediaPlayer.reset();
                } catch (Exception ignored) {
                }

                try {
                    mediaPlayer.setDataSource(videoPath);
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    ToastHelper.getInstance(getActivity()).showToast("视频文件解析失败");
                    return;
                }

                // Only reached after onDestroy has cleared textureView. The listener is attached
                // again so surface callbacks reach this fragment.
                if (textureView == null) {
                    textureView = rootView.findViewById(ViewIds.video_view);
                    textureView.setSurfaceTextureListener(VideoCoverSelectorFragment.this);
                }

                textureView.setVisibility(View.VISIBLE);
                updateVideoLayout();

            }
        });

    }

    public final void onVisible() {
        Logger.getInstance().getDelegate();
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs a queued loadVideo request once, then clears it so a later onStart does not reload.
        started = true;
        if (pendingTask != null) {
            pendingTask.run();
            pendingTask = null;
        }
    }

    public final void initViews() {
        Logger.getInstance().getDelegate();
        throw null;
    }

    public void setCallback(SelectorCallback callback) {
        this.callback = callback;
    }

    public void setListener(SelectorListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the path. Unlike loadVideo, it starts no extraction or playback.
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;

    }

    public interface SelectorCallback {
    }

    public interface SelectorListener {
    }
}
