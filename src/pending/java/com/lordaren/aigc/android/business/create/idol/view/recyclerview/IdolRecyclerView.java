/*
 * A RecyclerView that adds pull-to-refresh at the top and drag-to-load-more at the bottom. Any
 * adapter it is given is wrapped in an IdolWrapperAdapter together with two loader layouts, header
 * and footer containers and an empty footer view. Touch handling tracks one active pointer across
 * onInterceptTouchEvent and onTouchEvent. On each drag move, the vertical delta goes to the
 * refresh layout, the load-more layout or normal scrolling, and the loader status moves between
 * idle, swiping and release-ready. Finger up or cancel settles the loaders through onGestureEnd,
 * and code-driven starts and stops all pass through updateLayoutStatus.
 */
package com.lordaren.aigc.android.business.create.idol.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.ui.recyclerview.BaseRecyclerView;

import u9.StyleableRes;

import yh.OnLoadMoreListener;
import yh.OnRefreshListener;

/**
 * 支持下拉刷新与上拉加载更多的RecyclerView
 * 加载视图状态：0 空闲，1 拖动中，2 松手可触发，3 进行中，4 锁定
 */
public class IdolRecyclerView extends BaseRecyclerView {

    /**
     * Vertical container created lazily by ensureHeaderContainer and handed to the wrapper
     * adapter; getHeaderViewHeight sums its children.
     */
    public LinearLayout headerContainer;
    public LinearLayout footerContainer;
    /**
     * Full-width, zero-height view created once by ensureFooterEmptyView and handed to the wrapper
     * adapter.
     */
    public View footerEmptyView;

    public boolean refreshEnabled; // 刷新开关
    public boolean loadMoreEnabled; // 加载更多开关
    public boolean slideLoadMoreLayout; // 拖动加载更多视图时是否继续交由列表处理触摸事件

    /**
     * Id of the pointer whose movement drives drags; -1 until the first ACTION_DOWN. A move whose
     * event lacks this id is rejected in onTouchEvent.
     */
    public int activePointerId = -1;

    /**
     * Last position of the active pointer in rounded pixels; each move computes dy against
     * lastTouchY.
     */
    public int lastTouchX = 0;
    public int lastTouchY = 0;

    public IdolRecyclerLoaderLayout refreshLayout;
    public IdolRecyclerLoaderLayout loadMoreLayout;

    /**
     * Multiplies both fling velocities; e.g. 0.5 turns velocityY 3000 into 1500, and 0 stops
     * flings entirely.
     */
    public float flingScale = 1.0f;//fling系数

    public OnEventListener eventListener = null;

    public IdolRecyclerView(Context context) {
        this(context, null);
    }

    public IdolRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are read before the loader layouts exist, and the two setters only store the
     * flags. The refresh layout gets type 1 and the load-more layout type 2, and both share the
     * autoRelease setting.
     */
    public IdolRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean autoRelease;

        TypedArray t = context.obtainStyledAttributes(attrs, StyleableRes.KRecyclerView, defStyle, 0);
        try {
            refreshEnabled = t.getBoolean(StyleableRes.KRecyclerView_refreshEnabled, false);
            loadMoreEnabled = t.getBoolean(StyleableRes.KRecyclerView_loadMoreEnabled, false);
            autoRelease = t.getBoolean(StyleableRes.KRecyclerView_autoRelease, false);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            t.recycle();
        }
        setRefreshEnabled(refreshEnabled);
        setLoadMoreEnabled(loadMoreEnabled);

        refreshLayout = new IdolRecyclerLoaderLayout(context);
        refreshLayout.setType(1);
        loadMoreLayout = new IdolRecyclerLoaderLayout(context);
        loadMoreLayout.setType(2);

        refreshLayout.setAutoRelease(autoRelease);
        loadMoreLayout.setAutoRelease(autoRelease);

        // Default manager; updateLayoutStatus still checks instanceof because a caller may replace
        // it.
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    // 累计被包装Adapter中普通条目的高度，超过自身测量高度时提前返回
    private int getAdapterItemsHeight() {
        // Builds and binds a fresh holder for every non-special item to measure it off-screen:
        // width AT_MOST this view's width, height UNSPECIFIED. A positive fixed height is used
        // without measuring, and missing params become MATCH_PARENT/WRAP_CONTENT first. The sum
        // stops as soon as it passes the measured height, so it is exact only when the content
        // fits. E.g. measured height 1000 with 400px items returns 1200 after the third item. With
        // no adapter it returns 0.
        IdolWrapperAdapter adapter = (IdolWrapperAdapter) getAdapter();
        if (adapter == null) {
            return 0;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.AT_MOST);
        int itemsHeight = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int viewType = adapter.getItemViewType(position);
            if (!adapter.isSpecialViewType(viewType)) {
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
                adapter.bindViewHolder(holder, position);
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                if (layoutParams == null) {
                    holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    holder.itemView.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
                    itemsHeight += holder.itemView.getMeasuredHeight();
                } else if (layoutParams.height > 0) {
                    itemsHeight += layoutParams.height;
                } else {
                    holder.itemView.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
                    itemsHeight += holder.itemView.getMeasuredHeight();
                }
                if (getMeasuredHeight() < itemsHeight) {
                    return itemsHeight;
                }
            }
        }
        return itemsHeight;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    // 判断是否滑动到顶部
    public final boolean isRefreshAtTop() {
        // True for a null or empty adapter; otherwise the first attached child must have layout
        // position 0 and share the refresh layout's top.
        Adapter adapter = getAdapter();
        boolean isRefreshAtTop;
        if (adapter == null || adapter.getItemCount() <= 0) {
            isRefreshAtTop = true;
        } else {
            View view = getChildAt(0);
            int firstVisiblePos = getChildLayoutPosition(view);
            isRefreshAtTop = (firstVisiblePos == 0) && (view.getTop() == refreshLayout.getTop());
        }
        return isRefreshAtTop;
    }

    public final boolean isLoadMoreViewShown() {
        // True only when the last attached child is the load-more layout instance itself.
        Adapter adapter = getAdapter();
        boolean isBottomVisible = false;
        if (adapter != null && adapter.getItemCount() > 0) {
            int lastCount = getChildCount() - 1;
            View view = getChildAt(lastCount);
            isBottomVisible = (view == loadMoreLayout);
        }
        return isBottomVisible;
    }

    public final void onGestureEnd() {
        // Both loaders are settled, since either may be mid-swipe when the finger lifts.
        onLoaderReleased(refreshLayout);
        onLoaderReleased(loadMoreLayout);
    }

    public final void onLoaderReleased(IdolRecyclerLoaderLayout recyclerLoaderLayout) {
        // Status 2 notifies the listener, then scrolls into the running state; status 1 collapses
        // back; statuses 0, 3 and 4 are left alone.
        if (recyclerLoaderLayout.getStatus() == 2) {
            if (eventListener != null) {
                eventListener.onPullReleased();
            }
            recyclerLoaderLayout.scrollReleaseToRefreshing();
        } else if (recyclerLoaderLayout.getStatus() == 1) {
            recyclerLoaderLayout.scrollSwipingToDefault();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Recording the pointer here gives the first move in onTouchEvent a baseline even when a
        // child received the down event; interception itself is decided by super.
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                lastTouchX = getPointerX(e, actionIndex);
                lastTouchY = getPointerY(e, actionIndex);
                break;
            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A new finger takes over as the active pointer, so the latest finger wins.
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                lastTouchX = getPointerX(e, actionIndex);
                lastTouchY = getPointerY(e, actionIndex);
                break;
            case MotionEventCompat.ACTION_POINTER_UP:
                onPointerUp(e);
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    public final void onPointerUp(MotionEvent e) {
        // If the lifted pointer was the active one, control passes to index 1 when index 0 lifted,
        // else to index 0. The baseline is reset to that finger so dy does not jump.
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        if (MotionEventCompat.getPointerId(e, actionIndex) == activePointerId) {
            final int newIndex = actionIndex == 0 ? 1 : 0;
            activePointerId = MotionEventCompat.getPointerId(e, newIndex);
            lastTouchX = getPointerX(e, newIndex);
            lastTouchY = getPointerY(e, newIndex);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                lastTouchX = getPointerX(e, actionIndex);
                lastTouchY = getPointerY(e, actionIndex);
                break;
            case MotionEventCompat.ACTION_POINTER_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                lastTouchX = getPointerX(e, actionIndex);
                lastTouchY = getPointerY(e, actionIndex);
                break;
            case MotionEventCompat.ACTION_POINTER_UP:
                onPointerUp(e);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are only interpreted while the list reports a drag; otherwise they fall
                // through to super.
                if (isEnabled() && isDragging()) {
                    final int index = MotionEventCompat.findPointerIndex(e, activePointerId);
                    // Active pointer missing from this event: returns false without calling super.
                    if (index < 0) return false;

                    final int x = getPointerX(e, index);
                    final int y = getPointerY(e, index);
                    // Positive dy means the finger moved down.
                    final int dy = y - lastTouchY;

                    // The baseline is updated before branching, so every path measures the next
                    // delta from here.
                    lastTouchX = x;
                    lastTouchY = y;

                    // Refresh counts as locked for any non-idle status; load counts as locked only
                    // while refresh is idle and its status is 1, 2 or 3.
                    boolean isRefreshProcessLock = refreshLayout.getStatus() != 0;
                    boolean isLoadProcessLock = !isRefreshProcessLock && loadMoreLayout.getStatus() != 0
                            && loadMoreLayout.getStatus() != 4;

                    // Goes to the load-more branch when refresh is off, the list is not at the
                    // top, or refresh is idle with the load-more view visible and either loading
                    // busy or dy <= 0. E.g. short content at the top with both loaders idle: dy -5
                    // goes to load-more, dy +5 goes to refresh.
                    if (!refreshEnabled || !isRefreshAtTop() || (!isRefreshProcessLock && isLoadMoreViewShown() && (isLoadProcessLock || dy <= 0))) {
                        // 刷新未开启或异常情况处理
                        if (!loadMoreEnabled || loadMoreLayout.getStatus() == 4 || !isLoadMoreViewShown()) {
                            // Only logs; the event reaches normal scrolling through the final
                            // super call.
                            LogUtil.i("IdolRecyclerView","except contrller");
                            //加载更多未开启、已锁定或底部loadMoreView未展示：直接使用系统滑动
                        } else {
                            // 手指上滑且处于空闲状态时开始拖动加载更多视图
                            if (dy < 0 && loadMoreLayout.getStatus() == 0) {
                                // Upward move from idle starts the swipe, with the height reset
                                // before the first drag.
                                loadMoreLayout.setStatus(1);
                                loadMoreLayout.resetHeight();
                            } else if (dy > 0) {
                                // Dragged back to zero height while swiping: return to idle and
                                // let the list scroll normally.
                                if (loadMoreLayout.getStatus() == 1 && loadMoreLayout.isCollapsed()) {
                                    loadMoreLayout.setStatus(0);
                                }
                                if (loadMoreLayout.getStatus() == 0) {
                                    return super.onTouchEvent(e);
                                }
                            }

                            // Recomputed on every move, so crossing the full-extension threshold
                            // either way toggles release-ready.
                            if (loadMoreLayout.getStatus() == 1 || loadMoreLayout.getStatus() == 2) {
                                if (loadMoreLayout.isFullyExtended()) {
                                    loadMoreLayout.setStatus(2);
                                } else {
                                    loadMoreLayout.setStatus(1);
                                }
                                //加载更多默认用相反的dy 保证向上滑动上拉加载 ==》-dy
                                dragLayout(loadMoreLayout, -dy);
                                // With slideLoadMoreLayout false the list does not scroll while
                                // the loader is dragged; with it true both happen.
                                if (!slideLoadMoreLayout) {
                                    return true;
                                }
                            }
                        }

                    } else {
                        // 手指下滑且处于空闲状态时开始拖动刷新视图
                        if (dy > 0 && refreshLayout.getStatus() == 0) {
                            // Mirrors the load-more logic with dy not inverted. This branch has no
                            // early return after dragging, so super.onTouchEvent also runs.
                            refreshLayout.setStatus(1);
                            refreshLayout.resetHeight();
                        } else if (dy < 0) {
                            if (refreshLayout.getStatus() == 1 && refreshLayout.isCollapsed()) {
                                refreshLayout.setStatus(0);
                            }
                            if (refreshLayout.getStatus() == 0) {
                                return super.onTouchEvent(e);
                            }
                        }

                        if (refreshLayout.getStatus() == 1 || refreshLayout.getStatus() == 2) {
                            if (refreshLayout.isFullyExtended()) {
                                refreshLayout.setStatus(2);
                            } else {
                                refreshLayout.setStatus(1);
                            }
                            //下拉刷新默认用相同的dy 保证向下滑动下拉刷新 ==》 dy
                            dragLayout(refreshLayout, dy);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Gesture end runs first, so onPullReleased fires before onTouchReleased.
                onGestureEnd();
                if (eventListener != null) {
                    eventListener.onTouchReleased();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel settles the loaders the same way but sends no onTouchReleased.
                onGestureEnd();
                break;
        }
        return super.onTouchEvent(e);
    }

    public final boolean dragLayout(IdolRecyclerLoaderLayout layout, int dy) {
        // Returns handleFingerMove's result; onTouchEvent ignores it.
        if (layout.handleFingerMove(dy)) return true;
        return false;
    }

    /**
     * 设置刷新接口
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    /**
     * 锁定加载更多
     */
    public void setLoadingLock(boolean lock) {
        loadMoreLayout.setRefreshing(lock, true);
    }

    /**
     * 是否刷新开关
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    /**
     * 是加载更多开关
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * 加载更多
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        loadMoreLayout.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * 尝试触发加载更多，如果更多加载正在进行中，这次加载被忽略
     */
    public boolean tryAutoLoadMore() {
        // Starts only when load-more is idle and refresh is not running (status 3); e.g. refresh
        // at status 2 still allows it. Returns true exactly when updateLayoutStatus was asked to
        // start loading.
        LogUtil.i("IdolRecyclerView", "tryAutoLoadMore mLoadMoreEnabled:" + loadMoreEnabled);
        if (!loadMoreEnabled) {
            return false;
        }

        if (loadMoreLayout.getStatus() == 0 && refreshLayout.getStatus() != 3) {
            setLoadingMore(true);
            return true;
        }

        return false;
    }

    /**
     * 设置是否加载更多中
     *
     * @param isLoadingMore 状态
     */
    public void setLoadingMore(boolean isLoadingMore) {
        LogUtil.i("IdolRecyclerView", "setLoadingMore: start " + isLoadingMore);

        // While locked, both start and stop requests are ignored.
        if (loadMoreLayout.getStatus() == 4) {//加载更多已锁定时直接返回
            LogUtil.i("IdolRecyclerView", "setLoadingMore: start status is locking");
            return;
        }

        LogUtil.i("IdolRecyclerView", "setLoadingMore: changeLayoutStatus");
        updateLayoutStatus(loadMoreLayout, isLoadingMore);
    }

    /**
     * 设置下拉刷新状态
     *
     * @param isRefreshing 是否唤起
     */
    public void setRefreshing(boolean isRefreshing) {
        LogUtil.i("IdolRecyclerView", "setRefreshing: start " + isRefreshing);
        updateLayoutStatus(refreshLayout, isRefreshing);
    }

    /**
     * 是否处于拖动中
     */
    public final boolean isDragging() {
        return getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING;
    }

    public final void updateLayoutStatus(IdolRecyclerLoaderLayout layout, boolean isRefreshing) {
        // Idle plus start scrolls into the running state; running plus stop scrolls back to
        // default; every other pairing only clears auto-loading. E.g. setRefreshing(true) at
        // status 2 lands in the last case.
        if ((layout.getStatus() == 0) && isRefreshing) {
            if (layout == refreshLayout) {
                // Pins item 0 flush to the top before the refresh layout expands, so the refresh
                // header is visible.
                scrollToPosition(0);
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager){
                    ((LinearLayoutManager)layoutManager).scrollToPositionWithOffset(0,0);
                }
            }
            layout.scrollToRefreshing();
        } else if ((layout.getStatus() == 3) && !isRefreshing) {
            layout.scrollToDefault();
        } else {
            layout.setAutoLoading(false);
        }
    }

    public final int getPointerX(MotionEvent e, int index) {
        // Adding 0.5 then truncating rounds non-negative coordinates to the nearest pixel: 12.6
        // gives 13, 12.4 gives 12.
        return (int) (MotionEventCompat.getX(e, index) + 0.5f);
    }

    public final int getPointerY(MotionEvent e, int index) {
        return (int) (MotionEventCompat.getY(e, index) + 0.5f);
    }

    public final void ensureFooterEmptyView() {
        if (footerEmptyView == null) {
            footerEmptyView = new View(getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            footerEmptyView.setLayoutParams(params);
        }
    }

    public final void ensureFooterContainer() {
        if (footerContainer == null) {
            footerContainer = new LinearLayout(getContext());
            footerContainer.setOrientation(LinearLayout.VERTICAL);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            footerContainer.setLayoutParams(params);
        }
    }

    public final void ensureHeaderContainer() {
        if (headerContainer == null) {
            headerContainer = new LinearLayout(getContext());
            headerContainer.setOrientation(LinearLayout.VERTICAL);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            headerContainer.setLayoutParams(params);
        }
    }

    /**
     * Sums current laid-out heights, so it returns 0 before layout or when no container exists.
     */
    public int getHeaderViewHeight() {
        int headerHeight = 0;
        if (headerContainer != null) {
            for (int i = 0; i < headerContainer.getChildCount(); ++i) {
                View childView = headerContainer.getChildAt(i);
                headerHeight += childView.getHeight();
            }
        }
        return headerHeight;
    }

    public int getHeaderViewNum() {
        // Creates the container if needed, so the count never reads a null field.
        ensureHeaderContainer();
        return headerContainer.getChildCount();
    }

    public View getFooterContainer() {
        return footerContainer;
    }

    public View getFooterEmptyView() {
        return footerEmptyView;
    }

    @Override
    @Deprecated
    public RecyclerView.ViewHolder findViewHolderForPosition(int position) {
        // Adds 2 to the caller's position before the lookup; e.g. 5 resolves to 7.
        return super.findViewHolderForPosition(position + 2);
    }

    @Override
    public RecyclerView.ViewHolder findViewHolderForAdapterPosition(int position) {
        // Same +2 shift as findViewHolderForPosition.
        return super.findViewHolderForAdapterPosition(position + 2);
    }

    public void setSlideLoadMoreLayout(boolean slideLoadMoreLayout) {
        this.slideLoadMoreLayout = slideLoadMoreLayout;
    }

    public void setCustomFooterLockTip(String customFooterLockTip) {
        // Guarded, though the constructor always creates loadMoreLayout.
        if (loadMoreLayout != null) {
            loadMoreLayout.setLoadMoreTip(customFooterLockTip);
        }
    }

    public boolean isLoadMoreLocked() {
        return loadMoreLayout.getStatus() == 4;
    }

    /**
     * 设置Adapter时自动包装为IdolWrapperAdapter
     */
    @Override
    public void setAdapter(Adapter adapter) {
        // The containers are ensured first so the wrapper gets non-null views. Each call builds a
        // new wrapper but reuses the same containers and loaders.
        ensureHeaderContainer();
        ensureFooterContainer();
        ensureFooterEmptyView();
        setWrapperAdapter(adapter);
    }

    public void setWrapperAdapter(Adapter adapter) {
        // Passes the container fields as they are; setAdapter creates them beforehand.
        super.setAdapter(new IdolWrapperAdapter(adapter, refreshLayout, loadMoreLayout, headerContainer, footerContainer, footerEmptyView));
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Each scaled velocity is rounded separately before reaching the normal fling.
        return super.fling(Math.round(velocityX * flingScale), Math.round(velocityY * flingScale));
    }

    public void setFlingScale(float mFlingScale) {
        this.flingScale = mFlingScale;
    }

    public IdolRecyclerLoaderLayout getRefreshLayout() {
        return refreshLayout;
    }

    public IdolRecyclerLoaderLayout getLoadMoreLayout() {
        return loadMoreLayout;
    }

    public void setOnEventListener(OnEventListener listener) {
        eventListener = listener;
    }

    public interface OnEventListener {
        void onPullReleased();
        void onTouchReleased();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both loaders are told about the detach after the list's own teardown.
        if(loadMoreLayout!=null){
            loadMoreLayout.handleDetach();
        }
        if(refreshLayout!=null){
            refreshLayout.handleDetach();
        }
    }
}
