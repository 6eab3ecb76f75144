/*
 * Linear layout manager whose smooth scrolls run at a speed chosen by the caller instead of the
 * library default; every smoothScrollToPosition call builds a fresh scroller that reads
 * speedFactor.
 */
package com.lordaren.aigc.android.component.ui.recyclerview.layoutmanager;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

// 用于自定义列表内容滚动速度的线性布局管理器
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Takes the place of LinearSmoothScroller's milliseconds-per-inch constant: time per pixel is
     * speedFactor divided by screen dpi, so larger values scroll more slowly. For example, 50 on a
     * 480 dpi screen gives about 0.104 ms per pixel.
     */
    public final float speedFactor;

    public SpeedyLinearLayoutManager(Context context, float speedFactor) {
        super(context);
        this.speedFactor = speedFactor;
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float speedFactor) {
        super(context, orientation, reverseLayout);
        this.speedFactor = speedFactor;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return speedFactor / displayMetrics.densityDpi;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
