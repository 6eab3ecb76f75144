/*
 * A banner built on a ViewPager: setData installs a fresh adapter whose pages come from the items,
 * rebuilds the indicator for the new count and restarts the timer. The nextPage runnable advances
 * one page per tick and queues the next through schedule, which keeps at most one tick pending. A
 * page-change listener passes each selection, with the previous position, to the indicator.
 */
package com.lordaren.modular.common.ui.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The app's banner (its own class, written from its callers: the robot circle rows, BannerItem and
 * LongRoundIndicator). Pages are made by each {@link Item}; a tap on a page goes to the item. With
 * auto scroll on, the next page comes every scroll interval, back to the first when it may loop.
 * The indicator hears each page change.
 */
public class BannerView extends FrameLayout {

    /**
     * Supplies a page's view for its index and handles taps on that page.
     */
    public interface Item {
        String getTitle();

        void setBannerY(float mBannerY);

        View createView(Context context, ViewGroup container, int index);

        void onClick(View v);
    }

    /** The page holder. */
    public static class Pager extends ViewPager {
        public Pager(Context context) {
            super(context);
        }
    }

    /** An indicator's base: a row that is told the page count and each page change. */
    public static class DefaultDot extends LinearLayout {
        public DefaultDot(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Both indicator hooks do nothing here, so an indicator's behaviour comes from overriding
         * them.
         */
        public void initView(int count) {
        }

        public void onPageSelected(Pager viewpager, int position, int lastPostion, int count) {
        }
    }

    private final Pager pager;
    private DefaultDot indicator;
    private ArrayList<Item> data;
    /**
     * Milliseconds, as passed to postDelayed.
     */
    private int scrollInterval = 3000;
    private boolean autoScroll;
    private boolean canLoop;
    /**
     * The previously selected page, reported to the indicator; 0 after new data.
     */
    private int lastPosition;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = getDataSize();
            int next = pager.getCurrentItem() + 1;
            // Past the last page without looping, the tick ends and is not queued again, so auto
            // scroll stays stopped until schedule runs again; with three pages and looping, 2 + 1
            // = 3 wraps to 0.
            if (next >= count) {
                if (!canLoop) return;
                next = 0;
            }
            pager.setCurrentItem(next, true);
            schedule();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new Pager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reported before lastPosition is updated, so the indicator gets both the new and
                // the previous page.
                if (indicator != null) indicator.onPageSelected(pager, position, lastPosition, getDataSize());
                lastPosition = position;
            }
        });
    }

    public void setScrollInterval(int scrollInterval) {
        this.scrollInterval = scrollInterval;
        schedule();
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        schedule();
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        // Not rescheduled; the next tick reads it.
        this.canLoop = canLoop;
    }

    public void addIndicator(DefaultDot indicator, int bottomMargin) {
        this.indicator = indicator;
        // Full width, pinned to the bottom centre and raised by bottomMargin.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = bottomMargin;
        addView(indicator, params);
        // Told the current count, which is 0 before setData.
        indicator.initView(getDataSize());
    }

    public ArrayList<Item> getData() {
        return data;
    }

    public void setData(ArrayList<Item> data) {
        this.data = data;
        // The new adapter starts at page 0, so the previous position starts there too.
        lastPosition = 0;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return getDataSize();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's view is its own key object, since instantiateItem returns the view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Item item = data.get(position);
                View view = item.createView(getContext(), container, position);
                view.setOnClickListener(item::onClick);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            // The old marks are removed before initView, so the indicator matches the new count.
            indicator.removeAllViews();
            indicator.initView(getDataSize());
        }
        schedule();
    }

    /** Shows the pages of the data again, from the first. */
    public void refresh() {
        setData(data);
    }

    /** Stops the auto scroll. */
    public void stop() {
        // The autoScroll flag is kept, so a later setData, setAutoScroll or setScrollInterval
        // starts scrolling again.
        removeCallbacks(nextPage);
    }

    private int getDataSize() {
        return data == null ? 0 : data.size();
    }

    private void schedule() {
        // Removing first leaves at most one tick pending and restarts the delay; a banner with one
        // page or none never scrolls.
        removeCallbacks(nextPage);
        if (autoScroll && getDataSize() > 1) postDelayed(nextPage, scrollInterval);
    }
}
