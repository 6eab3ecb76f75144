/*
 * Shows a strip of eight frames sampled from a video, plus a slider that picks one of them as the
 * cover, and reports positions and chosen frames through SlideListener. setCovers reads the video
 * duration and passes it to loadCovers, which computes eight timestamps, empties the strip and
 * starts a thread running extractCovers. Each decoded frame is posted to the UI thread as an
 * AddCoverRunnable that appends a thumbnail. Touches are swallowed while loading is true, which
 * ends only when the eighth thumbnail arrives.
 */
package com.tencent.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewConfigurationCompat;

import com.tencent.IMediaMetadataRetriever;
import com.tencent.MediaMetadataRetrieverProxy;
import com.tencent.picker.bean.SelectedCover;

import java.util.ArrayList;
import java.util.List;

import app.media.DrawableRes2;
import app.media.Logger;

/**
 * @Description: 选择视频封面控件
 */
public class VideoCoverSelectorView extends FrameLayout {

    private static final String TAG = "VideoCoverSelectorView";

    /**
     * Holds the thumbnails in index order. The slider sits on top of it in this FrameLayout.
     */
    public LinearLayout coverContainer;



    public int coverSize;
    public int padding;
    public TextView loadingText;

    public VideoCoverSelectorView(Context context) {
        this(context, null);
    }

    public VideoCoverSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCoverSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    /**
     * Set only by setCovers. AddCoverRunnable drops any frame whose path differs from it, so
     * frames still arriving from an earlier video are discarded.
     */
    public String videoPath;
    public int screenWidth;
    public int touchSlop;

    /**
     * Returning true takes every gesture away from the children, so the strip and slider never see
     * touches and onTouchEvent handles them all.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 封面加载中，禁止滑动
        if (loading) {
            return true;
        }
        int x = (int) event.getX();
        // dis is the slider's travel range. Percent values are the slider's left margin divided by
        // dis.
        int dis = coverContainer.getMeasuredWidth() - sliderView.getMeasuredWidth();
        int step = coverSize + padding;
        Logger.info(TAG, "onTouchEvent: x = " + x);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // With step 134, a touch at local x 300 picks cover 2. The min keeps a touch past
                // the last thumbnail on the last cover.
                int index = Math.min(Math.abs(x) / step, coverContainer.getChildCount() - 1);
                downX = (int) event.getRawX();
                selectIndex(index);
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = (int) event.getRawX();
                // 只有当左右滑动距离超过过touch距离时，才触发选中封面的逻辑
                if (Math.abs(moveX - downX) > touchSlop) {
                    LayoutParams params = (LayoutParams) sliderView.getLayoutParams();
                    // The margin follows the raw screen x and is clamped so the slider never
                    // extends past the strip. With a strip width of 1080 and a slider width of
                    // 137, dis is 943, and rawX 500 gives a margin of 500 and a percent of about
                    // 0.53.
                    if (moveX + sliderView.getMeasuredWidth() > coverContainer.getMeasuredWidth()) {
                        params.leftMargin = dis;
                    } else {
                        params.leftMargin = (int) event.getRawX();
                    }
                    float percent = (float) (params.leftMargin * 1.0 / dis);
                    Logger.info(TAG, "ACTION_MOVE: leftMargin = " + params.leftMargin);
                    Logger.info(TAG, "onTouchEvent: percent = " + percent);
                    if (slideListener != null) {
                        slideListener.onSlide(percent);
                    }
                    // 更新封面预览
                    int index2 = Math.abs(x + (coverSize / 2)) / step;
                    // Adding half a cover before dividing rounds to the nearest cover: local x 500
                    // gives (500 + 65) / 134 = 4.
                    if (index2 >= 0 && index2 < coverContainer.getChildCount()) {
                        ImageView coverView = (ImageView)coverContainer.getChildAt(index2);
                        Drawable drawable = coverView.getDrawable();
                        sliderView.setImageDrawable(drawable);
                    }
                    sliderView.setLayoutParams(params);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public ImageView sliderView;

    /**
     * 初始化
     */
    public final void initViews() {
        // The paging slop divided by 6 gives a small threshold, so a short horizontal drag already
        // counts as a slide.
        touchSlop =  ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext())) / 6;
        Logger.info(TAG, "init: touchSlop = " + touchSlop);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        int lineWidth = 8;
        int dp = 1;
        // One dp rounded to whole pixels, for example 3 at density 3.0.
        padding = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        // Fits eight covers with nine gaps across the screen: a 1080px screen with padding 3 gives
        // (1080 - 27) / 8 = 131.
        coverSize = (screenWidth - (lineWidth + 1) * padding) / lineWidth;

        coverContainer = new LinearLayout(getContext());
        coverContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams paramsContainer = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsContainer.topMargin = padding;
        paramsContainer.bottomMargin = padding;
        addView(coverContainer, paramsContainer);
        // Stays hidden until the first thumbnail arrives, while the loading text takes its place.
        coverContainer.setVisibility(View.INVISIBLE);

        loadingText = new TextView(getContext());
        loadingText.setText("封面加载中...");
        loadingText.setGravity(Gravity.CENTER);
        loadingText.setTextColor(Color.BLACK);
        loadingText.setTextSize(14);

        LayoutParams paramsLoading = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 2 + coverSize + 10);
        paramsLoading.gravity = Gravity.BOTTOM;
        addView(loadingText, paramsLoading);
        loadingText.setVisibility(View.VISIBLE);

        sliderView = new ImageView(getContext());
        sliderView.setBackgroundResource(DrawableRes2.video_cover_slider_bg);
        sliderView.setPadding(padding, padding, padding, padding);
        sliderView.setCropToPadding(true);
        sliderView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The slider is one cover plus padding on each side, and cropping to the padding lets the
        // background show as a frame around the image.
        sliderView.setLayoutParams(new LayoutParams(padding * 2 + coverSize, padding * 2 + coverSize));
        addView(sliderView);
        sliderView.setVisibility(View.INVISIBLE);
    }

    /**
     * Raw screen x of the last down and move events. Their difference is compared with touchSlop.
     */
    public int downX, moveX;

    /**
     * 选中某个封面
     * 选中的背景设置
     * 回调
     */
    public final void selectIndex(int index) {
        int dis = coverContainer.getMeasuredWidth() - sliderView.getMeasuredWidth();

        // Lines the slider up with a cover slot: with padding 3 and step 134, index 2 gives 3 +
        // 268 = 271, or a percent of about 0.287 when dis is 943.
        int leftMargin = padding + index * (coverSize + padding);

        LayoutParams params = (LayoutParams) sliderView.getLayoutParams();
        params.leftMargin = leftMargin;
        float percent = (float) (leftMargin * 1.0 / dis);
        Logger.info(TAG, "ACTION_DOWN: leftMargin = " + params.leftMargin);
        Logger.info(TAG, "ACTION_DOWN: index = " + index);
        Logger.info(TAG, "onTouchEvent: percent = " + percent);
        if (slideListener != null) {
            slideListener.onSlide(percent);
        }
        // onSlide fires before this block, even when no child exists at the index. The drawable
        // must be a BitmapDrawable, which holds for the thumbnails AddCoverRunnable adds with
        // setImageBitmap.
        if (coverContainer.getChildAt(index) != null) {
            ImageView coverView = (ImageView) coverContainer.getChildAt(index);
            Drawable drawable = coverView.getDrawable();
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (slideListener !=  null) {
                slideListener.onCoverAdded(bitmap, index);
            }
            if (index >= 0 && index < coverContainer.getChildCount()) {
                sliderView.setImageDrawable(drawable);
            }
        }
        sliderView.setLayoutParams(params);
    }

    /**
     * Starts as true, so touches are ignored until the first full set of eight covers has been
     * added.
     */
    public boolean loading = true;

    /**
     * 加载视频封面
     */
    public final void loadCovers(final String videoPath, long videoDuration) {
        // Returns when getVideoDuration reports 0, so a file it cannot read loads nothing and
        // loading stays unchanged.
        if (videoDuration <= 0) {
            return;
        }
        // Measured sizes are read now, so the timestamps depend on the layout at the time of the
        // call. Before layout, dis is 0 and the division below produces infinity or NaN.
        int dis = coverContainer.getMeasuredWidth() - sliderView.getMeasuredWidth();
        if( slideListener!= null) {
            slideListener.onLoadStart();
        }
        loading = true;

        loadingText.setVisibility(View.VISIBLE);
        coverContainer.setVisibility(View.INVISIBLE);
        sliderView.setVisibility(View.INVISIBLE);
        final List<Long> times = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // The integer division runs first, so on a 1080px screen with dis 943 and a 10 s video
            // in microseconds, i = 3 gives 405 / 943 times 10,000,000, about 4,295,000.
            long timestamp = (long) ((float) (screenWidth / 8 * i * 1.0 / dis) * videoDuration);

            if (timestamp < 500 * 1000) {
                // 前0.5s不取
                timestamp = 500 * 1000;
            }

            long temp = videoDuration - 500 * 1000; // 往回0.5s内的
            // The upper clamp is applied after the lower one, so for a video shorter than 1 s it
            // wins: an 800,000 µs video samples every frame at 300,000.
            if (timestamp >= temp) {
                timestamp = temp;
            }
            times.add(timestamp);

        }

        // 清除封面信息
        covers.clear();
        coverContainer.removeAllViews();
        coverCount = 0;
        Logger.info(TAG, "single thread");
        // A new thread is started on each call. The covers from an earlier call are filtered out
        // later only by the videoPath comparison.
        new Thread(new Runnable() {
            @Override
            public void run() {
                startTime = System.currentTimeMillis();
                extractCovers(videoPath, times);
            }
        }).start();
    }

    /**
     * Only onCoversLoaded is guaranteed to arrive on the UI thread. All calls come from
     * selectIndex, onTouchEvent, setInitCover, loadCovers or AddCoverRunnable.
     */
    public interface SlideListener {
        void onCoverAdded(Bitmap coverBitmap, int index);
        void onSlide(float percent);
        void onCoversLoaded(Bitmap coverBitmap);
        void onLoadStart();
    }

    /**
     * Carries one decoded frame from the worker thread to the UI thread, tagged with its path and
     * timestamp index.
     */
    public static class Cover {
        public String videoPath;
        public int index;
        public Bitmap bitmap;

        @Override
        public String toString() {
            return "Cover{" +
                    "videoPath='" + videoPath + '\'' +
                    ", index=" + index +
                    ", bitmap=" + bitmap +
                    '}';
        }
    }

    public final List<Cover> covers = new ArrayList<>();
    public int coverCount = 0;

    /**
     * Runs on the UI thread through post. It appends one thumbnail to the strip and decides from
     * the child count which step of the load is complete.
     */
    public class AddCoverRunnable implements Runnable{

        public Cover cover;

        public AddCoverRunnable(Cover cover) {
            this.cover = cover;
        }

        @Override
        public void run() {
            if (cover != null && ! TextUtils.isEmpty(cover.videoPath)
                    && cover.videoPath.equals(videoPath)) {
                ImageView coverView = new ImageView(getContext());
                if (!cover.bitmap.isRecycled()) {
                    coverView.setImageBitmap(cover.bitmap);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(coverSize, coverSize);
                coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The first thumbnail also becomes the slider image and the initial selection,
                // with the slider moved back to the left edge.
                if (coverContainer.getChildCount() == 0) {
                    if (!cover.bitmap.isRecycled()) {
                        sliderView.setImageBitmap(cover.bitmap);
                    }
                    if (slideListener != null) {
                        slideListener.onCoverAdded(cover.bitmap, cover.index);
                    }
                    LayoutParams layoutParams = (LayoutParams) sliderView.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    sliderView.setLayoutParams(layoutParams);
                }
                if (coverContainer.getChildCount() != 0) {
                    params.leftMargin = padding;
                }
                // The first and eighth slots are widened by two paddings so the end covers line up
                // with the wider slider when it sits at either end.
                if (coverContainer.getChildCount() == 0 || coverContainer.getChildCount() == 7) {
                    params.width = coverSize + padding * 2;
                }
                coverContainer.addView(coverView, params);

                // Swaps the loading text for the strip and slider as soon as the first thumbnail
                // is added.
                if (!coverContainer.isShown()) {
                    loadingText.setVisibility(View.INVISIBLE);
                    coverContainer.setVisibility(View.VISIBLE);
                    sliderView.setVisibility(View.VISIBLE);
                }

                // Eight children marks the end of a load. Here the first cover is reported and
                // touches are enabled again. If extraction fails early, this point is never
                // reached and loading stays true.
                if (coverContainer.getChildCount() == 8) {
                    if (slideListener != null) {
                        try {
                            Bitmap bitmap = ((BitmapDrawable) ((ImageView) coverContainer.getChildAt(0)).getDrawable()).getBitmap();
                            slideListener.onCoversLoaded(bitmap);
                        } catch (Throwable t) {
                            Logger.info(TAG, "[AddCoverRunnable] err=" + t.toString());
                        }
                    }
                    loading = false;
                    long endTime = System.currentTimeMillis();
                    Logger.info(TAG, "total time = " + (endTime - startTime));
                }
            } else {
                Logger.info(TAG, "run: skip cover = " + cover);
            }
        }
    }

    public SlideListener slideListener;

    public void setOnSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public long startTime;

    /**
     * Returns null if allocation fails, and returns an unfilled bitmap if drawing fails after
     * allocation.
     */
    public static Bitmap createColorBitmap(int w, int h, int color) {
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            Paint paint = new Paint();
            paint.setColor(color);
            canvas.drawRect(0, 0, w, h, paint);
            return bmp;
        } catch (Throwable t) {
        }
        return bmp;
    }

    /**
     * Reads KEY_DURATION in microseconds from the video tracks. If there are several video tracks,
     * the last one wins, and any failure or the lack of a video track gives 0.
     */
    @RequiresApi(api = 16)
    public static long getVideoDuration(String videoPath) {
        long duration = 0;
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(videoPath);
            final int trackcount = extractor.getTrackCount();
            for (int i = 0; i < trackcount; i++) {
                final MediaFormat media_format = extractor.getTrackFormat(i);
                final String mime = media_format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    extractor.selectTrack(i); // 选择视频流
                    duration = media_format.getLong(MediaFormat.KEY_DURATION);
                }
            }
        } catch (Throwable t) {
            return 0;
        } finally {
            if (extractor != null) {
                try {
                    extractor.release();
                } catch (Exception e) {
                }
            }
        }
        return duration;
    }

    /**
     * Empties only the covers list. The thumbnails already in the strip stay in place.
     */
    public void clearCovers() {
        covers.clear();
    }

    /**
     * A selectedIndex other than -1 takes priority and is handled like a tap on that cover.
     * Otherwise a percent other than -1 places the slider directly, and when both are -1 nothing
     * changes.
     */
    public void setInitCover(SelectedCover initCover) {
        if (initCover == null) {
            return;
        }
        if (initCover.selectedIndex != -1) {
            selectIndex(initCover.selectedIndex);
        } else if (initCover.percent != -1) {
            int dis = coverContainer.getMeasuredWidth() - sliderView.getMeasuredWidth();
            int step = coverSize + padding;
            LayoutParams params = (LayoutParams) sliderView.getLayoutParams();
            // With dis 943 and percent 0.5, temp is 471.5, which gives a margin of 471 and a
            // preview index of (471 + 65) / 134 = 4. onSlide receives the stored percent
            // unchanged.
            float temp = dis * initCover.percent;
            if (temp + sliderView.getMeasuredWidth() > coverContainer.getMeasuredWidth()) {
                params.leftMargin = dis;
            } else {
                params.leftMargin = (int) temp;
            }
            if (slideListener != null) {
                slideListener.onSlide(initCover.percent);
            }
            // 更新封面预览
            int index2 = Math.abs((int)temp + (coverSize / 2)) / step;
            if (index2 >= 0 && index2 < coverContainer.getChildCount()) {
                ImageView coverView = (ImageView)coverContainer.getChildAt(index2);
                Drawable drawable = coverView.getDrawable();
                sliderView.setImageDrawable(drawable);
            }
            sliderView.setLayoutParams(params);
        }
    }

    /**
     * 提取视频帧
     */
    public void extractCovers(String videoPath, List<Long> times) {

        // Runs on the worker thread started by loadCovers. Each frame is posted as soon as it is
        // decoded, so thumbnails are posted in index order.
        IMediaMetadataRetriever retriever = MediaMetadataRetrieverProxy.createMediaMetadataRetriever(true, null);
        try {
            retriever.setDataSource(videoPath);
            for (int i = 0; i < times.size(); i++) {
                Bitmap bitmap = null;
                try {
                    bitmap = retriever.getFrameAtTime(times.get(i));
                } catch (Throwable throwable) {
                }
                // If no frame can be read at the timestamp, it falls back to a frame chosen by the
                // retriever with no time given, and then to a 100x100 black bitmap, so a cover is
                // still posted.
                if (bitmap == null) {
                    try {
                        bitmap = retriever.getFrameAtTime();
                    } catch (Throwable t) {

                    }
                    if (bitmap == null) {
                        try {
                            bitmap = createColorBitmap(100, 100, Color.BLACK);
                        } catch (Throwable t) {
                            bitmap = createColorBitmap(100, 100, Color.BLACK);
                        }
                    }
                }
                Cover cover = new Cover();
                cover.bitmap = bitmap;
                cover.videoPath = videoPath;
                cover.index = i;
                post(new AddCoverRunnable(cover));
            }
        } catch (Throwable throwable) {
            // A failure outside the per-frame handling, such as in setDataSource, ends the loop.
            // The covers already posted remain, and the retriever is still released in finally.
            Logger.info(TAG, "[createCoverAndAddToView] err=" + throwable.toString());
        } finally {
            retriever.release();
        }
    }
    /**
     * Records the path before the duration is read, so AddCoverRunnable accepts only frames from
     * this path.
     */
    public void setCovers(final String videoPath) {
        this.videoPath = videoPath;
        o10.a_2.c(new o10.a_2.a_3<Long>() {
            @Override
            @RequiresApi(api = 16)
            public void a(o10.e_2<? super Long> emitter) {
                // Emits the duration read by getVideoDuration and then calls b. A read failure
                // emits 0, which loadCovers ignores.
                emitter.a(getVideoDuration(videoPath));
                emitter.b();
            }
        }).m(a20.a_2.c()).g(q10.a_2.b()).j(new o10.e_2<Long>() {
            @Override
            public void b() {

            }

            @Override
            public void a(Long duration) {
                // Every emitted duration goes to loadCovers. b and onError do nothing, so an error
                // leaves the view in its loading state.
                loadCovers(videoPath, duration);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
