/*
 * Lets a user choose a time window of a video on a horizontal strip of thumbnail cards. loadVideo
 * reads the first video track's length in whole seconds and sets the card count and the seconds
 * per card, then the inner CardAdapter asks frameLoader for one image per card. Two thumbs drawn
 * in dispatchDraw mark the window. Dragging a thumb in onTouchEvent moves startOffset or endX and
 * turns pixels into seconds at totalDuration per maxTrackWidth, while scrolling the RecyclerView
 * slides the whole window and keeps its length. onSizeChanged derives cardSize and maxTrackWidth
 * from the view width, so all geometry depends on layout having run, and the last* fields hold the
 * committed range that the scroll math builds on.
 */
package com.tencent.picker;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ColorRes2;
import app.media.Logger;

public class VideoFragmentSelectorView extends LinearLayout {

    /**
     * Static, so the scaled density read by the first instance is reused by every instance in the
     * process; 0 marks it as not yet read.
     */
    public static float cachedScaledDensity = 0;
    private final String TAG = "SelectorView";

    public VideoImageLoader frameLoader;
    public OnThumbChangeListener listener;

    /**
     * maxTrackWidth is the pixel width that stands for totalDuration seconds, filled by
     * maxCardCount cards; startOffset is the start thumb's x measured from the left padding.
     */
    public int maxTrackWidth, maxCardCount = 5, cardSize, startOffset;

    public Paint framePaint, notSelectedPaint, textPaint, thumbPaint;


    public LinearLayoutManager layoutManager;

    public CardAdapter cardAdapter;

    public RectF endThumbRect, startThumbRect;

    /**
     * Set on ACTION_DOWN by onInterceptTouchEvent: draggingStart is set for a hit on the end thumb
     * and moves endX, draggingEnd for a hit on the start thumb and moves startOffset.
     */
    public boolean draggingStart = false, draggingEnd = false;

    public boolean scrolling = false, rangeNotified = false;

    public float density = 0;

    public int textSize;
    public float strokeWidth, hitScale = 1.9F, touchDownX;
    /**
     * Times are in seconds; the last* values are the range committed by the last finished drag or
     * idle scroll, and syncThumbsWithScroll keeps the length lastEndTime - lastStartTime.
     */
    public float startTime, endTime, lastStartTime, lastEndTime, scrollOffset;
    public float timePerCard;//一张预览图多少秒

    public RecyclerView recyclerView;
    /**
     * totalDuration is the number of seconds maxTrackWidth spans; endX is the end thumb's left
     * edge measured from the left padding.
     */
    public int cardCount, startThumbWidth, totalDuration, lastEndX, endX;
    /**
     * Holds the video length in whole seconds, because loadVideo truncates the track's microsecond
     * duration.
     */
    public long durationMs;
    public int lastStartX, minDuration, textBottomMargin, rotation;
    /**
     * True when the video is at least totalDuration long; the adapter then adds one blank trailing
     * card.
     */
    public boolean limitedCards = false;
    public int barWidth;

    public VideoFragmentSelectorView(Context context) {
        super(context);
        initViews();
    }

    public VideoFragmentSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoFragmentSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Reads the display density once and caches it in the field; 0 marks it as unset.
     */
    private float getDensity() {
        if (density == 0) {
            density = getContext().getResources().getDisplayMetrics().density;
        }
        return density;
    }

    private float getScaledDensity() {
        if (cachedScaledDensity == 0) {
            cachedScaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        }
        return cachedScaledDensity;
    }

    /**
     * The added 0.5 makes callers' int casts round to nearest: at density 1.5, dp(3) is 4.5 + 0.5
     * = 5.0, cast to 5.
     */
    public float dp(float value) {
        return (value * getDensity() + 0.5f);
    }

    public float sp(float value) {
        return (value * getScaledDensity());
    }

    /**
     * Full line height from the font metrics, used to reserve room for the labels under the strip.
     */
    public int getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (int) (fontMetrics.bottom - fontMetrics.top);
    }

    /**
     * Sums the advance width of each character; null text gives 0.
     */
    public int getTextWidth(Paint paint, String text) {
        float[] widths = null;
        if (text != null) {
            widths = new float[text.length()];
            paint.getTextWidths(text, widths);
        }
        float textWidth = 0;
        if (widths != null) {
            for (int i = 0; i < widths.length; i++) {
                textWidth += widths[i]; // 计算文字宽度
            }
        }
        return (int) textWidth;
    }


    /**
     * 初始化view
     */
    public final void initViews() {
        // Vertical, so the RecyclerView sits at the top and the labels drawn in dispatchDraw fall
        // in its bottom margin.
        setOrientation(LinearLayout.VERTICAL);
        startThumbWidth = (int) dp(12);
        barWidth = (int) dp(3);
        startOffset = 0;
        startTime = 0;
        textSize = (int) sp(12);
        strokeWidth = dp(1);

        framePaint = new Paint();
        framePaint.setColor(getResources().getColor(ColorRes2.picture_selector_green));
        framePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);

        thumbPaint = new Paint();
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.FILL);

        notSelectedPaint = new Paint();
        notSelectedPaint.setColor(getResources().getColor(ColorRes2.picture_selector_no_selected));
        notSelectedPaint.setStyle(Paint.Style.FILL);
        startThumbRect = new RectF();
        endThumbRect = new RectF();

        recyclerView = new RecyclerView(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On idle, the scrolled range becomes the new committed baseline and is reported,
                // unless it equals the last commit.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false;

                    Logger.info(TAG, "mLastStartThumbTime = " + lastStartTime + ",mStartThumbTime = " + startTime + ",mLastEndThumbTime = " + lastEndTime + ",mEndThumbTime = " + endTime);
                    if (lastStartTime == startTime && lastEndTime == endTime) {
                        return;
                    }

                    lastStartTime = startTime;
                    lastEndTime = endTime;
                    // Pixel positions are committed as well, because syncThumbsWithScroll adds
                    // lastStartX to the scrolled distance.
                    lastEndX = endX;
                    lastStartX = startOffset;

                    if (listener != null) {
                        listener.onRangeChanged(VideoFragmentSelectorView.this, startTime, endTime);
                    }
                } else {
                    scrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                syncThumbsWithScroll();
            }
        });
    }

    /**
     * Converts the strip's scroll position into start and end times, keeping the committed window
     * length, then redraws.
     */
    public final void syncThumbsWithScroll(){
        try{
            int startItemPosition = layoutManager.findFirstVisibleItemPosition();
            // When nothing is laid out the first visible position is -1 and no holder is found, so
            // the times stay as they were.
            CardHolder holder = (CardHolder) recyclerView.findViewHolderForLayoutPosition(startItemPosition);
            if(holder == null){
                Logger.info(TAG, "[onRecycleViewScroll] holder is null, pos="+startItemPosition);
                return;
            }
            View itemView = holder.itemView;
            int itemLeft = itemView.getLeft();
            // Pixels scrolled past the strip's start plus the committed start thumb offset:
            // cardSize 100, first visible card 3 with left -40 and lastStartX 20 give 300 + 40 +
            // 20 = 360; with totalDuration 15 over 500 px, startTime becomes 10.8.
            float dist = startItemPosition * cardSize - itemLeft + lastStartX;
            Logger.info(TAG, "curr = " + dist + ",mLastStartThumbX = " + lastStartX);
            startTime = (totalDuration * dist) / (float) maxTrackWidth;

            if (startTime < 0) {
                startTime = 0;
            }
            // If the shifted end passes the video end, both times move back so that the end equals
            // durationMs and the length is unchanged.
            endTime = startTime + (lastEndTime - lastStartTime);
            if (endTime > durationMs) {
                endTime = durationMs;
                startTime = endTime - (lastEndTime - lastStartTime);
            }
            Logger.info(TAG, "mStartThumbTime = " + startTime + ",mEndThumbTime = " + endTime);

            invalidate();
        }catch (Throwable e){
            Logger.info(TAG, "[onRecycleViewScroll]" + e.toString());
        }
    }

    /**
     * Returns false when reading the file throws, and in that case skips the initial range report;
     * the durations are compared with the window length already held in totalDuration.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean loadVideo(String videoPath) {
        MediaExtractor mediaExtractor = null;
        boolean result = true;
        try {
            mediaExtractor = new MediaExtractor();
            mediaExtractor.setDataSource(videoPath);
            for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
                MediaFormat mediaFormat = mediaExtractor.getTrackFormat(i);
                String mime = mediaFormat.getString("mime");
                if (mime.startsWith("video/")) {
                    int durationUs = (int) (mediaFormat.getLong("durationUs") / 1000000L);
                    boolean limitCardCount = false;
                    durationMs = durationUs;
                    //如果视频时长小于选择区间时长
                    if (durationMs < totalDuration) {
                        // Short video: the window becomes the whole video; 8 s against a 15 s
                        // window gives totalDuration 8, timePerCard 1.6, endTime 8 and cardCount
                        // (int)(8 / 1.6) = 5.
                        totalDuration = (int) durationMs;
                        timePerCard = (totalDuration * 1.0F) / maxCardCount;
                        if (timePerCard < 1) {//每个封面至少显示一秒
                            timePerCard = 1;
                            // For example a 3 s video gives 0.6 s per card, raised to 1, so
                            // maxCardCount becomes 3 and cardCount 3.
                            setMaxShowCardCount(totalDuration);
                        }
                        setMaxDuration(durationUs);
                    } else {
                        // Long video: the window stays totalDuration long and the strip scrolls
                        // over more cards than fit.
                        limitCardCount = true;
                        limitedCards = true;
                        // Exact division: 15 s over 5 cards gives 3, and 14 s gives 2.8.
                        timePerCard = (totalDuration * 1.0F) / maxCardCount;
                    }
                    try {
                        // The rotation key is read only above API 23; a missing key throws inside
                        // this try, is logged, and leaves rotation as it was.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            rotation = mediaFormat.getInteger(MediaFormat.KEY_ROTATION);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "[setVideoPath] %s" + e.toString());
                    }
                    if (limitCardCount) {
                        // Rounds up for a partial last card: 40 s at 3 s per card is 13.33 + 1,
                        // cast to 14, and the adapter then shows 15 items with the blank one.
                        cardCount = (int) (durationMs / timePerCard + (durationMs % timePerCard == 0 ? 0 : 1));
                    } else {
                        cardCount = (int) (durationMs / timePerCard);
                    }
                    // Stops at the first video track; any later ones are ignored.
                    break;
                }
            }
        } catch (Throwable throwable) {
            result = false;
            throwable.printStackTrace();
            Log.e(TAG, "setVideoPath error path = " + videoPath);
        } finally {
            if (mediaExtractor != null) {
                mediaExtractor.release();
            }
        }
        if (result) {
            notifyRangeChanged();
        }
        return result;
    }

    public void setScrollOffset(float offset) {
        scrollOffset = offset;
        invalidate();
    }

    /**
     * Draws after the children, so the dimmed areas, frame, labels and grips cover the thumbnails.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        int top = getPaddingTop();
        int left = startOffset+getPaddingLeft();
        startThumbRect.set(left, top, left + startThumbWidth, top + cardSize);
        // The end thumb spans endX to endX + startThumbWidth, so the green frame runs from the
        // start thumb's left edge to the end thumb's right edge.
        int right = endX+getPaddingLeft();
        int leftExtra = right+startThumbWidth;
        // 绘制左侧不选择的框
        canvas.drawRect(getPaddingLeft(), startThumbRect.top, startThumbRect.left, startThumbRect.bottom, notSelectedPaint);
        // 绘制左侧周围框边
        canvas.drawRect(startThumbRect.left, startThumbRect.top, leftExtra, startThumbRect.top + barWidth, framePaint);
        canvas.drawRect(startThumbRect.left, startThumbRect.bottom -barWidth, leftExtra, startThumbRect.bottom, framePaint);

        canvas.drawRect(startThumbRect, framePaint);

        // 右侧
        endThumbRect.set(right, top, leftExtra, top + cardSize);
        // 绘制右侧不选择的框
        canvas.drawRect(endThumbRect.right, endThumbRect.top, getWidth() - getPaddingRight(), endThumbRect.bottom, notSelectedPaint);
        // 绘制右侧表示
        canvas.drawRect(endThumbRect, framePaint);


        //绘制文字
        float textY = textBottomMargin - strokeWidth;
        // Integer addition happens before the string join, so a start of 10.8 s and a length of
        // 4.6 s show "10s" and "14s".
        String endTimeText = (int) startTime + (int) (getSelectDuration()) + "s";
        int endTimeTextWidth = getTextWidth(textPaint, endTimeText);
        canvas.drawText((int) startTime + "s", startThumbRect.left, startThumbRect.bottom + textY, textPaint);
        // Right-aligned to the end thumb's right edge using the measured text width; textY is 0
        // until the posted add in onSizeChanged sets textBottomMargin.
        canvas.drawText(endTimeText, endThumbRect.right - endTimeTextWidth, endThumbRect.bottom + textY, textPaint);
        {//绘制左右thumb

            // Each grip is two bars dp(1.5) wide whose outer edges are dp(5.5) apart, centred
            // across the thumb, 80% of the thumb width tall and centred on the card height.
            float thumbHeight = startThumbWidth*0.8f;
            float thumbBarWidth = dp(1.5f);
            float thumbOffset = (startThumbWidth - dp(5.5f)) / 2;

            float startThumbLeftX = startThumbRect.left + thumbOffset;
            float startThumbTop = top + (cardSize-thumbHeight) / 2;
            // 绘制开始的thumb
            canvas.drawRect(startThumbLeftX, startThumbTop, startThumbLeftX + thumbBarWidth, startThumbTop + thumbHeight, thumbPaint);
            canvas.drawRect(startThumbLeftX + dp(5.5f)-thumbBarWidth, startThumbTop, startThumbLeftX + dp(5.5f), startThumbTop + thumbHeight, thumbPaint);

            // Offset from the grip's left edge to its right bar, matching the start grip's layout.
            float offset = dp(5.5f)-thumbBarWidth;
            float endThumbLeftX = endThumbRect.left + thumbOffset;
            // 绘制结束的thumb
            canvas.drawRect(endThumbLeftX, startThumbTop, endThumbLeftX + thumbBarWidth, startThumbTop + thumbHeight, thumbPaint);
            canvas.drawRect(endThumbLeftX + offset, startThumbTop, endThumbLeftX + offset + thumbBarWidth, startThumbTop + thumbHeight, thumbPaint);
        }
    }


    /**
     * Returning true takes the gesture from the RecyclerView, so a thumb drag does not scroll the
     * strip; only ACTION_DOWN changes the flags, and other actions return them as they are.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = ev.getX();
                float y = ev.getY();
                // The hit area grows on each side by half of (hitScale - 1) times the thumb width
                // in int math: a 24 px thumb gives (int) 21.6 = 21, then 21 / 2 = 10 px.
                int extra = (int) ((int) (endThumbRect.right - endThumbRect.left) * (hitScale - 1)) / 2;
                RectF rect = new RectF(endThumbRect.left - extra, endThumbRect.top-extra, endThumbRect.right + extra, endThumbRect.bottom + extra);
                RectF rect2 = new RectF(startThumbRect.left - extra, startThumbRect.top-extra, startThumbRect.right + extra, startThumbRect.bottom + extra);
                // The end thumb is tested first, so it wins where the two enlarged areas overlap.
                if (rect.contains(x, y)) {
                    draggingStart = true;
                } else if (rect2.contains(x, y)) {
                    draggingEnd = true;
                } else {
                    draggingStart = false;
                    draggingEnd = false;
                }
                // Reference point for the first move delta in onTouchEvent.
                touchDownX = x;
        }
        return draggingStart || draggingEnd;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.info(TAG, "onSizeChanged w = " + w + ",h = " + h + ",oldH = " + oldh);
        if (oldh != h || oldw != w) {
            //初始化一系列参数
            removeView(recyclerView);
            int widthWithPadding = getWidth() - getPaddingLeft() - getPaddingRight();
            cardSize = widthWithPadding / (maxCardCount + 1);
            maxTrackWidth = (cardSize * maxCardCount); //绘制轨道的宽度

            endX = startOffset + (maxCardCount * cardSize);
            lastEndX = endX;
            cardAdapter = new CardAdapter();
            recyclerView.setAdapter(cardAdapter);
            Logger.info(TAG, "onTouchEvent onLayout mEndThumbX = " + endX + ",mRecycleViewHeight = " + cardSize);

            //当调用 addView(child, params)时需要把child先从父 View中移除
            post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, cardSize);
                    textBottomMargin = getTextHeight(textPaint);
                    // The margin reserves one label line plus a stroke under the strip;
                    // dispatchDraw places the text with the same textBottomMargin.
                    params.bottomMargin = (int) (textBottomMargin + strokeWidth);
                    if (recyclerView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
                    }
                    addView(recyclerView, params);
                }
            });


        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only acts while a drag begun in onInterceptTouchEvent is active.
        if (draggingStart || draggingEnd) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float curX = event.getX();
                    // A delta since the previous event, not since the touch went down, because
                    // touchDownX is moved after each move.
                    float dist = curX - touchDownX;
                    // This branch moves the end thumb, since draggingStart is set for hits on it.
                    if (draggingStart) {
                        endX = (int) (endX + dist);
                        // The pixel span between the thumbs is scaled by totalDuration /
                        // maxTrackWidth and added to startTime.
                        endTime = startTime + ((totalDuration * 1.0f) * (endX - startOffset)) / maxTrackWidth;
                        // Clamps in order: below minDuration snaps endX to the minimum span in int
                        // math (3 s with 500 px for 15 s gives 100 px); past the video end pins
                        // endTime to durationMs; past the track end pins endX and recomputes the
                        // time.
                        if (endTime - startTime < minDuration) {
                            endTime = startTime + minDuration;
                            endX = (int) (startOffset + (minDuration * maxTrackWidth) / totalDuration);
                        } else if (endTime > durationMs) {
                            endTime = durationMs;
                            endX = maxTrackWidth;
                        } else if (endX >= maxTrackWidth) {
                            endX = maxTrackWidth;
                            endTime = startTime + ((totalDuration * 1.0f) * (endX - startOffset)) / maxTrackWidth;
                        }

                        if (null != listener) {
                            listener.onThumbMoved(this, endTime);
                        }

                    } else {
                        // Start thumb branch: endTime stays fixed and startTime follows from the
                        // remaining pixel span.
                        startOffset = ((int) (startOffset + dist));
                        startTime = endTime - ((totalDuration * 1.0f) * (endX - startOffset)) / maxTrackWidth;
                        // Below minDuration, startOffset is placed the minimum span's width left
                        // of endX; otherwise startOffset is held at 0, the track's left edge.
                        if (endTime - startTime < minDuration) {
                            startTime = endTime - minDuration;
                            startOffset = (int) (endX - (minDuration * maxTrackWidth) / totalDuration);
                        } else if (startOffset < 0) {
                            startOffset = 0;
                            startTime = endTime - ((totalDuration * 1.0f) * (endX - startOffset)) / maxTrackWidth;
                        }

                        if (null != listener) {
                            listener.onThumbMoved(this, startTime);
                        }
                    }
                    Logger.info(TAG, "onTouchEvent mStartThumbTime = " + startTime + ",mEndThumbTime = " + endTime);
                    touchDownX = curX;
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                // Up or cancel commits the last* baseline that syncThumbsWithScroll builds on and
                // reports it, even when the range is unchanged, unlike an idle scroll.
                case MotionEvent.ACTION_UP:
                    draggingStart = false;
                    draggingEnd = false;
                    lastStartTime = startTime;
                    lastEndTime = endTime;
                    lastEndX = endX;
                    lastStartX = startOffset;

                    if (null != listener) {
                        listener.onRangeChanged(this, lastStartTime, lastEndTime);
                    }
                    break;
            }
        }
        // UP and CANCEL clear both flags first, so those events return false.
        return draggingStart || draggingEnd;
    }

    /**
     * onThumbMoved gets the moving thumb's time in seconds during a drag; onRangeChanged gets the
     * committed start and end.
     */
    public interface OnThumbChangeListener {

        void onRangeChanged(VideoFragmentSelectorView videoFragmentSelectorView, float startTime, float endTime);

        void onThumbMoved(VideoFragmentSelectorView videoFragmentSelectorView, float time);
    }

    /**
     * Sets the window length: endTime, lastEndTime and totalDuration all take the value, and
     * minDuration is capped at it; loadVideo passes whole seconds.
     */
    public void setMaxDuration(int durationMs) {
        endTime = durationMs;
        lastEndTime = (int) endTime;
        totalDuration = (int) endTime;
        minDuration = (int) Math.min(endTime, minDuration);
    }

    /**
     * Capped at the current endTime, so a call made while endTime is still 0 leaves minDuration at
     * 0 for any positive input.
     */
    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
        this.minDuration = (int) Math.min(endTime, minDuration);
    }

    /**
     * Setting a listener may send the one-time initial report at once.
     */
    public void setOnVideoDurationChangeListener(OnThumbChangeListener listener) {
        this.listener = listener;
        notifyRangeChanged();
    }


    /**
     * Reports once, at the first call that finds a listener; rangeNotified blocks every later
     * call.
     */
    public final void notifyRangeChanged() {
        if (!rangeNotified && null != listener) {
            listener.onRangeChanged(this, startTime, endTime);
            rangeNotified = true;
        }
    }


    public static class CardHolder extends RecyclerView.ViewHolder {
        public CardHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Truncated to whole seconds and returned as a float: 10.8 to 15.4 gives 4.0.
     */
    public float getSelectDuration() {
        return (int) (endTime - startTime);
    }

    /**
     * One square card for each timePerCard seconds of video, plus one blank card when limitedCards
     * is set.
     */
    public class CardAdapter extends RecyclerView.Adapter<CardHolder> {

        @Override
        public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            CardHolder cardHolder = new CardHolder(view);

            Logger.info(TAG, "mRecycleViewHeight = " + cardSize);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(cardSize, cardSize);
            cardHolder.itemView.setLayoutParams(params);
            return cardHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
            // cardSize is applied again on every bind so each card matches the current square
            // size.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.width = cardSize;
            params.height = cardSize;
            holder.itemView.setLayoutParams(params);
            // The trailing extra card in limitedCards mode gets no image.
            if (limitedCards && position == getItemCount() - 1) {
                ImageView imageView = (ImageView) holder.itemView;
                imageView.setImageBitmap(null);
            } else {
                // The frame time is the card's start second, truncated: at 3 s per card, card 4 is
                // 12 s, passed on as 12000; a start less than one second from the end moves back
                // one second.
                int frameStart = (int) (position * timePerCard);
                if (durationMs - frameStart < 1) {
                    frameStart -= 1;
                }
                // The track's rotation in degrees is applied to the card view.
                if (rotation > 0) {
                    holder.itemView.setRotation(rotation);
                }

                ImageView imageView = (ImageView) holder.itemView;
                // Replaces the FIT_XY set in onCreateViewHolder for cards that show a frame.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frameLoader.displayImage(imageView, frameStart * 1000);
            }
        }

        @Override
        public int getItemCount() {
            if (limitedCards) {
                return cardCount + 1;//显示最后一帧，但不显示图片保留一张位置
            } else {
                return cardCount;
            }
        }
    }

    /**
     * cardSize and maxTrackWidth take the new count only the next time onSizeChanged runs;
     * loadVideo calls this for very short videos.
     */
    public void setMaxShowCardCount(int maxShowCardCount) {
        this.maxCardCount = maxShowCardCount;
    }

    public void setVideoImageLoader(VideoImageLoader frameLoader) {
        this.frameLoader = frameLoader;
    }

}
