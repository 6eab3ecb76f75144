/*
 * Turns RecyclerView scrolling into per-item callbacks for a position range it tracks. When
 * scrolling goes idle and enabled is true, the stored range is updated and items entering or
 * leaving it are reported. Next, items whose middle is on screen are preloaded. Last, the loading
 * flag is cleared. The range and approachingTotal persist between idle events until reset.
 */
package com.lordaren.aigc.android.business.create.idol.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;

public abstract class OnScrollListener extends ListenScrollRecyclerView.OnScrollAction {
  /**
   * -1 in both bounds means no range yet, so the next update reports every position in the new
   * range as shown.
   */
  public int firstPosition = -1;

  public int lastPosition = -1;

  /**
   * Total at which onApproachingLastItem last fired; a later smaller total will not fire it again
   * until reset.
   */
  public int approachingTotal = 0;

  public boolean loading = false;

  public void preloadVisible(RecyclerView recyclerview) {
    RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
    int totalCount = layoutManager.getChildCount();
    int firstPosition = Math.max(this.firstPosition, 0);
    // Keeps the end four below the item count: with 20 items the end is at most position 16.
    int lastPosition = Math.min(this.lastPosition, layoutManager.getItemCount() - 4);
    if (totalCount > 0) {
      View view = layoutManager.getChildAt(0);
      // A middle above the top edge means the child is mostly hidden: top -30 and height 50 give
      // -5, so its row is skipped, which is a full span row for a grid.
      int firstHalfHeight = view.getTop() + view.getMeasuredHeight() / 2;
      if (firstHalfHeight < 0) {
        //第一个预加载部分不可见，从下一个开始预加载
        if (layoutManager instanceof GridLayoutManager) {
          firstPosition += ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
          firstPosition += 1;
        }
      }
      view = layoutManager.getChildAt(totalCount - 1);
      int lastHalfHeight = view.getBottom() - view.getMeasuredHeight() / 2;
      if (lastHalfHeight > recyclerview.getMeasuredHeight()) {
        //最后一个预加载部分不可见，提前一个结束加载
        if (layoutManager instanceof GridLayoutManager) {
          lastPosition -= ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
          lastPosition -= 1;
        }
      }
    }
    // Reads the range stored by updateVisibleRange, so it must run after it; an empty or inverted
    // range calls nothing.
    for (int index = firstPosition; index <= lastPosition; index++) {
      preloadItem(index);
    }
  }

  public void updateVisibleRange(RecyclerView recyclerview) {
    RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
    int visibleCount = layoutManager.getChildCount();
    if (visibleCount <= 0) {
      reset();
      return;
    }
    // Near-end cutoff: with 30 items total is 25, so the range never passes position 24.
    int total = layoutManager.getItemCount() - 5;
    // Range starts two before the first attached child; if that child is at position 1,
    // visibleFirst goes from -1 to 0 and the count drops by one.
    int visibleFirst = recyclerview.getChildLayoutPosition(layoutManager.getChildAt(0)) - 2;
    int visibleLast;
    if (visibleFirst < 0) {
      visibleCount += visibleFirst;
      visibleFirst = 0;
    }
    if (visibleCount <= 0) {
      reset();
      return;
    }
    visibleLast = visibleFirst + visibleCount - 1;
    if (visibleLast >= total) {
      visibleLast = total - 1;
    }
    // Compares the new range with the stored one: going from 3..8 to 5..10 hides 3 and 4 and shows
    // 9 and 10.
    if (visibleFirst > firstPosition) {
      //向上滚动
      for (int i = Math.max(firstPosition, 0); i < visibleFirst && i <= lastPosition; i++) {
        onItemHidden(i, total);
      }
    }
    if (visibleFirst < firstPosition) {
      //向下滚动
      for (int i = visibleFirst; i < firstPosition && i <= visibleLast; i++) {
        onItemShown(i, total);
      }
    }
    if (visibleLast < lastPosition) {
      for (int i = Math.max(visibleLast + 1, firstPosition); i <= lastPosition; i++) {
        onItemHidden(i, total);
      }
    }
    if (visibleLast > lastPosition) {
      for (int i = Math.max(lastPosition + 1, visibleFirst); i <= visibleLast; i++) {
        onItemShown(i, total);
      }
    }
    if (visibleFirst != firstPosition || visibleLast != lastPosition) {
      firstPosition = visibleFirst;
      lastPosition = visibleLast;
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerview, int dx, int dy) {
  }

  /**
   * onFastScroll fires only when the flag actually changes.
   */
  public final void setLoading(boolean loading) {
    if (this.loading != loading) {
      this.loading = loading;
      onFastScroll(loading);
    }
  }

  public final void onItemShown(int index, int total) {
    onScrollIn(index, total);
    // Fires when the item is one of the last two before total, total is at least 4, and total has
    // not dropped below the last firing total; for example, total 25 with index 23 fires and
    // stores 25.
    if (total > approachingTotal-1 && index >= total-2 && total >= 4) {
      LogUtil.i("devuser", "position:" + index + "total:" + total + "mLastApproaching:" + approachingTotal);
      approachingTotal = total;
      onApproachingLastItem();
    }
  }

  public final void onItemHidden(int position, int total) {
    onScrollOut(position);
  }

  /**
   * When false, idle transitions are ignored and no callbacks run.
   */
  public boolean enabled = true;
  public final void preloadItem(int index) {
    onExposure(index);
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerview, int newState) {
    if (enabled) {
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        updateVisibleRange(recyclerview);
        preloadVisible(recyclerview);
        setLoading(false);
      }
    }
  }

  public void reset() {
    firstPosition = lastPosition = -1;
    approachingTotal = 0;
  }
}
