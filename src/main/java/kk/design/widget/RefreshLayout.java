/*
 * A vertical pull-to-refresh container that holds one content view, a header widget above it and a
 * footer widget below it, and moves all three by a single signed offset: positive reveals the
 * header and negative reveals the footer. The offset changes along three paths: direct touch drags
 * in onTouchEvent, nested-scroll callbacks from a scrolling child, and frames from the
 * RefreshAnimationController instances through headerCallback and footerCallback. All three paths
 * end in setRefreshWidgetDirectOffset, which stores refreshOffset, translates the widgets and
 * content, and reports the pull distance to the wrappers. updateRange recomputes the allowed
 * [minOffset, maxOffset] when a drag starts and ends. On release, finishSpinner either starts a
 * refresh or animates back. The two setRefreshing methods keep header and footer refreshing from
 * running together, and the controllers' reset callbacks notify the RefreshListener.
 */
package kk.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.refresh.DebugFlags;
import app.refresh.Logger;
import app.refresh.RefreshEmptyView;
import app.refresh.RefreshHeaderView;
import app.refresh.RefreshListener;
import app.refresh.RefreshView;
import com.lordaren.virtual.idol.android.R;

import refresh.RefreshAnimationController;
import refresh.RefreshWidgetWrapper;
import refresh.ViewOrderManager;

public class RefreshLayout extends ViewGroup implements NestedScrollingParent3, NestedScrollingChild3,
        NestedScrollingParent2, NestedScrollingChild2, NestedScrollingParent, NestedScrollingChild {

    /**
     * Read in the constructor so that an android:enabled attribute in XML drives setEnabled; the
     * TypedArray index 0 refers to this single entry.
     */
    public static final int[] ENABLED_ATTRS = new int[]{android.R.attr.enabled};

    @NonNull
    public static View createFooterView(Context context) {
        // The header and footer both come from the same factory branch and differ only by the
        // boolean flag; the constructor hands the result to setFooterWidget, which throws unless
        // the view implements RefreshView.
        if (DebugFlags.enabled) {
            return new RefreshHeaderView(context, false);
        }
        return new RefreshEmptyView(context);
    }

    @NonNull
    public static View createHeaderView(Context context) {
        if (DebugFlags.enabled) {
            return new RefreshHeaderView(context, true);
        }
        return new RefreshEmptyView(context);
    }

    /**
     * When true, an animation-driven return of the footer to zero may turn the content's leftover
     * negative translation into a RecyclerView scroll (see setRefreshWidgetDirectOffset).
     */
    public volatile boolean autoExposeIncrementalData;
    /**
     * Picked up in onViewAdded; it is measured and laid out over the same padded area as the
     * content.
     */
    public RefreshEmptyLayout emptyLayout;
    /**
     * Set in onViewAdded to the latest added child that is not the header, the footer, a
     * RefreshEmptyLayout or a RefreshView. isAtTop, isAtBottom, onLayout and the offset code
     * dereference it, so it must be present before touches, nested scrolls or animations arrive.
     */
    public View contentView;
    public RefreshWidgetWrapper footerWrapper;
    /**
     * Only read here, in footerCallback.onStateChanged, where false lets a disabled-but-visible
     * footer at the bottom ignore animation frames.
     */
    public volatile boolean footerAutoLoad;
    /**
     * Resource ids from the layout attributes, -1 when absent; onViewAdded adopts a child with a
     * matching id as the footer or header.
     */
    public final int footerWidgetId;
    public RefreshWidgetWrapper headerWrapper;
    public final int headerWidgetId;
    /**
     * Its order is rebuilt on every onMeasure and read back by getChildDrawingOrder.
     */
    public final ViewOrderManager measureHelper = new ViewOrderManager(this);
    /**
     * The minimum vertical movement before a direct touch becomes a drag in onTouchEvent.
     */
    public final int touchSlop;
    public final NestedScrollingChildHelper childHelper;
    public final NestedScrollingParentHelper parentHelper;
    /**
     * Recreated each time a widget is set; cancelAnimations and resetState need both to be
     * non-null, and setEnabled guards for this.
     */
    public RefreshAnimationController headerHelper, footerHelper;
    public volatile boolean footerRefreshEnabled, footerRefreshing = false;
    public volatile boolean headerRefreshEnabled, headerRefreshing = false;
    public volatile boolean headerDisableVisible, footerDisableVisible;
    /**
     * touchStarted is decided on ACTION_DOWN and stays fixed for the rest of the gesture;
     * isBeingDragged turns true once the slop is crossed.
     */
    public boolean touchStarted = false, isBeingDragged = false;
    /**
     * minOffset and maxOffset clamp the applied offset. pullOffset is the running target that
     * drags add to and is not clamped itself: with maxOffset 100, pullOffset 80 and a drag of +50,
     * pullOffset becomes 130 while the applied offset stays at 100, so dragging back 30 still
     * leaves it at 100.
     */
    public float minOffset = 0, maxOffset = 0, pullOffset;
    /**
     * notifyOnChange is shared by header and footer, and the latest setHeaderRefreshing or
     * setFooterRefreshing call overwrites it. isNestedFling records whether the latest nested
     * scroll that started was a non-touch fling.
     */
    public boolean notifyOnChange, isNestedFling = false;
    public RefreshListener refreshListener;
    /**
     * Scratch arrays reused by the nested-scroll callbacks, so events allocate nothing.
     */
    public final int[] preScrollConsumed = new int[2], nestedOffset = new int[2], nestedScrollOffset = new int[2];
    /**
     * refreshOffset is the clamped offset currently applied to the views; lastTouchY is the y of
     * the last handled direct-touch event.
     */
    public float refreshOffset = 0, lastTouchY = 0;

    public RefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    @SuppressWarnings("ConstantConditions")
    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, createHeaderView(context), createFooterView(context));
    }

    @SuppressWarnings({"WeakerAccess", "RestrictTo"})
    public RefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, @NonNull View headerView,
                         @NonNull View footerView) {
        super(context, attrs);
        // Without this the ViewGroup would skip its own drawing pass.
        setWillNotDraw(false);
        // Needed so the framework asks getChildDrawingOrder, which returns measureHelper's order.
        setChildrenDrawingOrderEnabled(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        parentHelper = new NestedScrollingParentHelper(this);
        childHelper = new NestedScrollingChildHelper(this);
        // Lets this layout forward leftover scroll and fling to its own nested-scrolling parent.
        setNestedScrollingEnabled(true);
        // 状态
        TypedArray a = context.obtainStyledAttributes(attrs, ENABLED_ATTRS);
        // Runs before any widget exists; setEnabled checks headerHelper and footerHelper so it
        // does not reset with null helpers.
        setEnabled(a.getBoolean(0, true));
        a.recycle();
        // 布局
        setHeaderWidget(headerView);
        setFooterWidget(footerView);
        // 读取属性
        a = context.obtainStyledAttributes(attrs, R.styleable.RefreshLayout);
        // The defaults leave both widgets refresh-enabled, hide the header when it is disabled and
        // keep the footer visible when it is disabled.
        headerWidgetId = a.getResourceId(R.styleable.RefreshLayout_refreshHeaderWidgetId, -1);
        footerWidgetId = a.getResourceId(R.styleable.RefreshLayout_refreshFooterWidgetId, -1);
        headerRefreshEnabled = a.getBoolean(R.styleable.RefreshLayout_refreshHeaderWidgetEnable, true);
        footerRefreshEnabled = a.getBoolean(R.styleable.RefreshLayout_refreshFooterWidgetEnable, true);
        headerDisableVisible = a.getBoolean(R.styleable.RefreshLayout_refreshHeaderWidgetDisableVisible, false);
        footerDisableVisible = a.getBoolean(R.styleable.RefreshLayout_refreshFooterWidgetDisableVisible, true);
        autoExposeIncrementalData = a.getBoolean(R.styleable.RefreshLayout_refreshAutoExposeIncrementalData, true);
        a.recycle();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        // Type 0 is ViewCompat.TYPE_TOUCH; the other single-type overloads default to it the same
        // way.
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow,
                                           int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
                type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                     @Nullable int[] offsetInWindow,
                                     int type, @NonNull int[] consumed) {
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type,
                consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 0 always lies within the clamp range, because minOffset is never positive and maxOffset
        // is never negative.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getFooterVisibleDistance() > 0 && !isAtBottom()) {
            // 如果底部可见，且页面未在底部，则重置数据
            // 这里，为了在NestedScroll场景下，可以立即复位底部视图状态
            setRefreshWidgetOffset(0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // A zero-sized child, such as a widget whose total distance rounds to 0, is skipped but
        // reported as drawn.
        if (child.getHeight() == 0 || child.getWidth() == 0) {
            return true;
        }
        // Skip drawing the content view in edit mode
        return (child == contentView && isInEditMode()) || super.drawChild(canvas, child, drawingTime);
    }

    @Nullable
    public View getFooterRefreshView() {
        // Returns the view of the current footer wrapper; getHeaderRefreshView below does the same
        // for the header.
        return footerWrapper == null ? null : footerWrapper.getView();
    }

    @Nullable
    public View getHeaderRefreshView() {
        return headerWrapper == null ? null : headerWrapper.getView();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(0);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    /**
     * 判断底部是否到了
     */
    public boolean isAtBottom() {
        // canScrollVertically(1) is false when the content cannot move further down, and that
        // counts as the bottom; an empty or non-scrolling content is therefore both at the top and
        // at the bottom.
        return !contentView.canScrollVertically(1);
    }

    /**
     * 判断顶部是否到了
     */
    public boolean isAtTop() {
        return !contentView.canScrollVertically(-1);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    /**
     * Takes effect on the next animation frame, since setRefreshWidgetDirectOffset reads the field
     * each time.
     */
    public void setAutoExposeIncrementalData(boolean enable) {
        autoExposeIncrementalData = enable;
    }

    public void setFooterRefreshDisableVisible(boolean disableVisible) {
        // Each single-property setter passes the other current value through, so the combined
        // setter's early return catches calls that change nothing.
        setFooterRefreshEnableAndVisible(footerRefreshEnabled, disableVisible);
    }

    public void setFooterRefreshEnable(boolean enable) {
        setFooterRefreshEnableAndVisible(enable, footerDisableVisible);
    }

    public void setHeaderRefreshDisableVisible(boolean disableVisible) {
        setHeaderRefreshEnableAndVisible(headerRefreshEnabled, disableVisible);
    }

    public void setHeaderRefreshEnable(boolean enable) {
        setHeaderRefreshEnableAndVisible(enable, headerDisableVisible);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    public void setOnRefreshListener(@Nullable RefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, 0);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(0);
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper.stopNestedScroll(type);
    }

    /**
     * 停止内容RecyclerView未结束的惯性滑动
     */
    public void stopRecyclerFling() {
        // Acts only while the RecyclerView is settling after a fling. Stopping the non-touch
        // nested scroll as well makes the parents, including this layout's onStopNestedScroll, see
        // the fling end.
        if (contentView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) contentView;
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                recyclerView.stopScroll();
                recyclerView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    public final void cancelAnimations() {
        // The static cancel runs first, then each controller's own animation is cancelled, so no
        // frame from either side can move the offset afterwards.
        RefreshAnimationController.cancelAll(this);
        headerHelper.cancelAnimation();
        footerHelper.cancelAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaves no running animation or non-zero offset behind when the view is reattached.
        resetState();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (getChildCount() == 0) {
            return;
        }
        if (contentView == null) {
            return;
        }
        int paddingLeft = getPaddingLeft(), paddingTop = getPaddingTop(),
                paddingRight = getPaddingRight(), paddingBottom = getPaddingBottom();
        // The content fills the padded area; the visible shift comes from translation, not from
        // layout.
        contentView.layout(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom);

        View header = headerWrapper.getView();
        int headerWidth = header.getMeasuredWidth(), headerHeight = header.getMeasuredHeight();
        int offsetX = width / 2;
        // The header is centred on the layout's midpoint, with its bottom edge at paddingTop, so
        // it sits just above the content; translating by refreshOffset then reveals that many
        // pixels. For example, height 120 with padding 0 gives top -120 and bottom 0.
        header.layout(offsetX - headerWidth / 2, paddingTop - headerHeight, offsetX + headerWidth / 2, paddingTop);

        View footer = footerWrapper.getView();
        int footerWidth = footer.getMeasuredWidth(), footerHeight = footer.getMeasuredHeight();
        // The footer starts right at the bottom padding edge and is revealed by a negative
        // translation.
        footer.layout(offsetX - footerWidth / 2, height - paddingBottom,
                offsetX + footerWidth / 2, height + footerHeight - paddingBottom);
        if (emptyLayout != null) {
            emptyLayout.layout(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView == null) {
            return;
        }
        // The header and footer get the full padded width but a height equal to the wrapper's
        // total distance.
        int paddingWidth = getPaddingLeft() + getPaddingRight(), paddingHeight = getPaddingTop() + getPaddingBottom();
        int width = getMeasuredWidth() - paddingWidth, height = getMeasuredHeight() - paddingHeight;
        contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // 测量组件
        int headerHeight = (int) (this.headerWrapper.getTotalDistance() + 0.5f);
        headerWrapper.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        int footerHeight = (int) (this.footerWrapper.getTotalDistance() + 0.5f);
        footerWrapper.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        // 设置层级
        measureHelper.resetOrder();
        measureHelper.moveView(contentView, true);
        measureHelper.moveView(headerWrapper.getView(), headerWrapper.canRefresh());
        measureHelper.moveView(footerWrapper.getView(), footerWrapper.canRefresh());
        // 占位布局
        if (emptyLayout != null) {
            emptyLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            measureHelper.moveView(emptyLayout, false);
        }
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        Logger.debug("RefreshLayout", "onNestedFling: velocityY = " + velocityY);
        // Nothing is consumed here; the fling is only passed up to this layout's own parent.
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        Logger.debug("RefreshLayout", "onNestedPreFling: velocityY = " + velocityY);
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, 0);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed,
                                  int type) {
        Logger.debug("RefreshLayout", "onNestedPreScroll: type = " + type);
        // Before the child scrolls, an exposed widget retracts first. With pullOffset 30 and dy
        // 50, 30 is consumed, pullOffset drops to 0 and the child still gets 20; with pullOffset
        // -30 and dy -50, -30 is consumed.
        if (dy > 0 && pullOffset > 0) {
            // 向上滚动: 消费掉事件的垂直距离
            moveSpinner(pullOffset -= consumed[1] = Math.min(dy, (int) pullOffset));
        } else if (dy < 0 && pullOffset < 0) {
            // 向下滚动: 消费掉事件垂直距离
            moveSpinner(pullOffset -= consumed[1] = Math.max(dy, (int) pullOffset));
        }
        // 告知父布局
        final int dx2 = dx - consumed[0], dy2 = dy - consumed[1];
        if (dx2 != 0 || dy2 != 0) {
            preScrollConsumed[0] = 0;
            preScrollConsumed[1] = 0;
            if (dispatchNestedPreScroll(dx2, dy2, preScrollConsumed, null, type)) {
                consumed[0] += preScrollConsumed[0];
                consumed[1] += preScrollConsumed[1];
            }
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0, nestedScrollOffset);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, nestedScrollOffset);
    }

    /**
     * Implementation of {@link NestedScrollingParent3}
     */
    @Override
    public void onNestedScroll(@NonNull final View target, final int dxConsumed, final int dyConsumed,
                               final int dxUnconsumed, final int dyUnconsumed, int type, @NonNull int[] consumed) {
        Logger.debug("RefreshLayout", "onNestedScroll: type = " + type);
        // The parent is offered the child's leftover first; comparing consumed[1] before and after
        // shows what the parent took.
        final int oldConsumed = consumed[1];
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, nestedOffset, type, consumed);
        final int unconsumed = dyUnconsumed - (consumed[1] - oldConsumed);
        int dy = unconsumed;
        if (dy == 0) {
            // If the parent took everything, dy falls back to the raw leftover plus how far this
            // view moved in the window during that dispatch. The widget may then still move, but
            // consumed[1] gains nothing because unconsumed is 0.
            dy = dyUnconsumed + nestedOffset[1];
        }
        if (dy == 0) {
            return;
        }
        // dy is negative when the content hits the top, so -dy grows pullOffset: dy -20 adds 20.
        // This happens only while the header is not yet at maxOffset.
        if (dy < 0 && isAtTop() && maxOffset > getHeaderVisibleDistance()) {
            // 向上滚动刷新Header,同时消费掉未消费的距离
            moveSpinner(pullOffset += -dy);
            consumed[1] += unconsumed;
        }
        // Symmetric for the footer: a positive dy at the bottom pushes pullOffset negative, while
        // the footer is less than its allowed distance.
        if (dy > 0 && isAtBottom() && -minOffset > getFooterVisibleDistance()) {
            // 向下滚动,唤出Footer
            moveSpinner(pullOffset += -dy);
            consumed[1] += unconsumed;
        }
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        onNestedScrollAccepted(child, target, axes, 0);
    }

    /**
     * Implementation of {@link NestedScrollingParent2}
     */
    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        Logger.debug("RefreshLayout", "onNestedScrollAccepted: type = " + type);
        // Only the vertical axis is forwarded upward. Running animations are cancelled so they do
        // not fight the finger. A fling (non-touch) does not call startDragging, so it keeps the
        // range from the last updateRange.
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
        startNestedScroll(axes & ViewCompat.SCROLL_AXIS_VERTICAL, type);
        cancelAnimations();
        if (type == ViewCompat.TYPE_TOUCH) {
            startDragging();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below. Only the header's
        // refreshing flag is restored, without a listener callback, and the footer state is not
        // saved.
        RefreshSavedState ss = (RefreshSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setHeaderRefreshingWithoutNotify(ss.refreshing);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new RefreshSavedState(superState, headerRefreshing);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, 0);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        Logger.debug("RefreshLayout", "onStartNestedScroll: type = " + type);
        // Set on every start, so a later touch start clears a stale fling flag.
        isNestedFling = type == ViewCompat.TYPE_NON_TOUCH;
        return isEnabled() && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        onStopNestedScroll(target, 0);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        Logger.debug("RefreshLayout", "onStopNestedScroll: type = " + type);
        // Touch stop ends dragging first, which re-runs updateRange with finishing true before any
        // release decision.
        parentHelper.onStopNestedScroll(target, type);
        if (type == ViewCompat.TYPE_TOUCH) {
            stopDragging();
        }
        // If the latest started scroll is a fling, release handling waits for the non-touch stop;
        // otherwise it runs on the touch stop. Either way finishSpinner runs once per gesture.
        if (isNestedFling) {
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                finishSpinner();
                isNestedFling = false;
            }
        } else if (type == ViewCompat.TYPE_TOUCH) {
            finishSpinner();
        }
        stopNestedScroll(type);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        final float y = ev.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            // 偏移不为0时才消化事件
            touchStarted = refreshOffset != 0;
            isBeingDragged = false;
            lastTouchY = y;
        } else if (touchStarted) {
            if (action == MotionEvent.ACTION_MOVE) {
                if (!isBeingDragged) {
                    // 如果滑动距离超过了最小距离,则开始滑动
                    if (Math.abs(y - lastTouchY) >= touchSlop) {
                        isBeingDragged = true;
                        lastTouchY = y;
                        startDragging();
                    }
                } else {
                    // Raw finger movement is added to pullOffset unscaled, and moveSpinner clamps
                    // the applied offset.
                    float dy = y - lastTouchY;
                    lastTouchY = y;
                    moveSpinner(pullOffset += dy);
                }
            } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                if (isBeingDragged) {
                    finishSpinner();
                    stopDragging();
                }
            }
        }
        // Once touchStarted is true, every event of the gesture is reported as handled, even
        // before dragging begins.
        return touchStarted || super.onTouchEvent(ev);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A matching id wins over the type checks. Any other non-RefreshView child replaces the
        // previous contentView, so the last such child added becomes the content.
        if (headerWidgetId != -1 && headerWidgetId == child.getId()) {
            setHeaderWidget(child);
        } else if (footerWidgetId != -1 && footerWidgetId == child.getId()) {
            setFooterWidget(child);
        } else if (child instanceof RefreshEmptyLayout) {
            emptyLayout = (RefreshEmptyLayout) child;
        } else if (!(child instanceof RefreshView)) {
            contentView = child;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean b) {
        // For content without nested scrolling, the request goes straight to the parent, and this
        // layout's own disallow flag is left untouched.
        if (contentView != null && !ViewCompat.isNestedScrollingEnabled(contentView)) {
            // 内容不支持嵌套滚动时,直接交给父布局处理
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(b);
            }
        } else {
            super.requestDisallowInterceptTouchEvent(b);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // 构造过程中组件尚未设置时不复位
        if (!enabled && headerHelper != null && footerHelper != null) {
            resetState();
        }
    }

    public void setFooterWidget(@NonNull View widget) {
        // A widget that does not implement RefreshView is rejected with IllegalArgumentException.
        if (!(widget instanceof RefreshView)) {
            throw new IllegalArgumentException("widget must implement RefreshWidget!");
        }
        // The previous footer view is removed before the wrapper and controller are replaced.
        if (footerWrapper != null) {
            removeView(footerWrapper.getView());
        }
        footerWrapper = new RefreshWidgetWrapper((RefreshView) widget);
        footerHelper = new RefreshAnimationController(false,
                (RefreshView) widget, widget, footerCallback);
        // A child inflated from XML already has this layout as parent when onViewAdded calls here,
        // so it is not added a second time.
        if (widget.getParent() == null) {
            addView(widget);
        }
    }

    public void setHeaderWidget(@NonNull View widget) {
        // Same contract as setFooterWidget: the widget must implement RefreshView, the previous
        // header is removed, and a parentless widget is added.
        if (!(widget instanceof RefreshView)) {
            throw new IllegalArgumentException("widget must implement RefreshWidget!");
        }
        if (headerWrapper != null) {
            removeView(headerWrapper.getView());
        }
        headerWrapper = new RefreshWidgetWrapper((RefreshView) widget);
        headerHelper = new RefreshAnimationController(true,
                (RefreshView) widget, widget, headerCallback);
        if (widget.getParent() == null) {
            addView(widget);
        }
    }

    /**
     * finishing is false from startDragging and true from stopDragging. While a refresh runs, the
     * range is pinned to that widget's trigger distance. Otherwise, at drag end with an enabled
     * footer fully hidden, minOffset becomes 0, so the footer range opens only during a drag or
     * while the footer shows. The header range opens only when the content is at the top.
     */
    public final void updateRange(boolean finishing) {
        // 重设Spinner偏移量的极值
        if (headerRefreshing) {
            // 当头部正在刷新时,底部消失,顶部偏移固定触发位置
            minOffset = 0;
            maxOffset = headerWrapper.getTriggerDistance();
        } else {
            // 底部可刷新或禁用时可见,才允许向上偏移
            // 底部正在刷新时,底部偏移固定触发位置
            if (footerRefreshEnabled || footerDisableVisible) {
                if (footerRefreshing) {
                    minOffset = -footerWrapper.getTriggerDistance();
                } else if (!footerRefreshEnabled || !finishing || getFooterVisibleDistance() != 0) {
                    // 如果底部可刷新,满足下拉释放后加载复位的条件,那么最小位置为0,否则还是为完全隐藏状态
                    minOffset = -footerWrapper.getTotalDistance();
                } else {
                    minOffset = 0;
                }
            } else {
                minOffset = 0;
            }
            maxOffset = (headerRefreshEnabled || headerDisableVisible) && isAtTop() ? headerWrapper
                    .getTotalDistance() : 0;
        }
        // 范围变更后统一在这里校准位置
        setRefreshWidgetOffset(refreshOffset);
    }

    /**
     * Called on release. For example, with a header trigger of 80, a visible distance of 95 starts
     * a notifying refresh, while 60 animates back. The footer additionally needs the content at
     * the bottom and no header refresh running.
     */
    public final void finishSpinner() {
        Logger.debug("RefreshLayout", "finishSpinner");
        final float offsetDistance = this.refreshOffset;
        if (offsetDistance == 0) {
            return;
        }
        if (offsetDistance > 0) {
            if (!headerRefreshEnabled) {
                // 如果不可刷新且不可见,则隐藏回去
                if (!headerDisableVisible) {
                    startAnimation(headerHelper, false);
                }
                return;
            }
            if (headerRefreshing) {
                // 头部正在刷新
                return;
            }
            if (getHeaderVisibleDistance() >= headerWrapper.getTriggerDistance()) {
                // 大于头部触发刷新的距离,开启头部刷新
                setHeaderRefreshing(true, true);
            } else {
                // 否则,隐藏头部
                startAnimation(headerHelper, false);
            }
        } else {
            if (!isAtBottom()) {
                // 如果不在底部,直接隐藏
                startAnimation(footerHelper, false);
                return;
            }
            if (!footerRefreshEnabled) {
                // 如果底部不可刷新,则根据可见性作处理
                if (!footerDisableVisible) {
                    startAnimation(footerHelper, false);
                }
                return;
            }
            if (footerRefreshing) {
                return;
            }
            if (!headerRefreshing && getFooterVisibleDistance() >= footerWrapper.getTriggerDistance()) {
                // 大于footer触发刷新的距离,开启footer刷新
                setFooterRefreshing(true, true);
            } else {
                // 否则,隐藏
                startAnimation(footerHelper, false);
            }
        }
    }

    /**
     * Returns true only when the requested state was applied as a change. A request for true while
     * the header refreshes is forced to false: if the footer was idle, the call returns false at
     * the same-state check; if it was refreshing, it is stopped and the call returns false.
     */
    public boolean setFooterRefreshing(boolean refreshing, boolean notify) {
        Logger.info("RefreshLayout", "setFooterRefreshing:refreshing=" + refreshing + ",notify=" + notify);
        final boolean requested = refreshing;
        if (headerRefreshing && refreshing) {
            // 头部正在刷新
            Logger.info("RefreshLayout", "setFooterRefreshing:blocked=header");
            refreshing = false;
        }
        if (!footerRefreshEnabled && refreshing) {
            // 底部不可刷新,不允许设置
            Logger.info("RefreshLayout", "setFooterRefreshing:blocked=enable");
            refreshing = false;
        }
        if (footerRefreshing == refreshing) {
            // 如果刷新状态相同
            Logger.info("RefreshLayout", "setFooterRefreshing:blocked=same");
            return false;
        }
        // The flag is stored before the animation starts, so footerCallback.reset later knows
        // whether to call onFooterRefresh.
        notifyOnChange = notify;
        footerRefreshing = refreshing;
        footerWrapper.setRefreshing(refreshing);
        startAnimation(footerHelper, refreshing);
        // 刷新结束后,若内容已不在底部而底部仍可见,则延时复位底部
        if (!refreshing) {
            // Removing the pending runnable first keeps only one delayed check queued when
            // refreshing ends repeatedly.
            removeCallbacks(animateFooterBackRunnable);
            postDelayed(animateFooterBackRunnable, 16);
        }
        return footerRefreshing == requested;
    }

    public boolean setFooterRefreshingWithoutNotify(boolean refreshing) {
        return setFooterRefreshing(refreshing, false);
    }

    /**
     * Enabling animates the footer back to its start unless a refresh is running. Disabling stops
     * a running refresh without notifying; if no refresh is running, nothing moves.
     */
    public void setFooterRefreshEnableAndVisible(boolean enable, boolean disableVisible) {
        Logger.info("RefreshLayout", "setFooterRefreshEnableAndVisible: enable=" + enable
                + ",disableVisible=" + disableVisible);
        if (footerRefreshEnabled == enable && footerDisableVisible == disableVisible) {
            return;
        }
        footerRefreshEnabled = enable;
        footerDisableVisible = disableVisible;
        if (enable) {
            if (!footerRefreshing) {
                startAnimation(footerHelper, false);
            }
        } else {
            setFooterRefreshing(false, false);
        }
    }

    /**
     * Same rules as the footer variant, applied to the header.
     */
    public void setHeaderRefreshEnableAndVisible(boolean enable, boolean disableVisible) {
        Logger.info("RefreshLayout", "setHeaderRefreshEnableAndVisible:" + "enable=" + enable + ",disableVisible=" +
                disableVisible);
        if (headerRefreshEnabled == enable && headerDisableVisible == disableVisible) {
            return;
        }
        headerRefreshEnabled = enable;
        headerDisableVisible = disableVisible;
        if (enable) {
            if (!headerRefreshing) {
                startAnimation(headerHelper, false);
            }
        } else {
            setHeaderRefreshing(false, false);
        }
    }

    public boolean setHeaderRefreshing(boolean refreshing, boolean notify) {
        Logger.info("RefreshLayout", "setHeaderRefreshing:refreshing=" + refreshing + ",notify=" + notify);
        final boolean requested = refreshing;
        // Unlike the footer variant, nothing blocks the header because of the footer; instead, a
        // header refresh cancels the footer's.
        if (!headerRefreshEnabled && refreshing) {
            Logger.info("RefreshLayout", "setHeaderRefreshing:blocked=enable");
            // 头部不可刷新,不允许设置
            refreshing = false;
        }
        if (headerRefreshing == refreshing) {
            Logger.info("RefreshLayout", "setHeaderRefreshing:blocked=same");
            // 刷新状态相同
            return false;
        }
        // The listener hears onFooterRefreshCancelled only if the footer was really stopped. The
        // footer call resets notifyOnChange to false, and the assignment below then restores this
        // call's notify.
        if (refreshing && footerRefreshing) {
            if (setFooterRefreshing(false, false)) {
                if (refreshListener != null) {
                    refreshListener.onFooterRefreshCancelled();
                }
            }
        }
        notifyOnChange = notify;
        headerRefreshing = refreshing;
        headerWrapper.setRefreshing(refreshing);
        startAnimation(headerHelper, refreshing);
        return headerRefreshing == requested;
    }

    public boolean setHeaderRefreshingWithoutNotify(boolean refreshing) {
        return setHeaderRefreshing(refreshing, false);
    }

    @Override
    public int getChildDrawingOrder(int childCount, int index) {
        // Drawing follows measureHelper's order rather than the child order.
        return measureHelper.getOrderedIndex(index);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    /**
     * 底部的可见距离
     */
    private float getFooterVisibleDistance() {
        // Maps the signed offset onto each widget: at refreshOffset -40 the footer shows 40 and
        // the header 0.
        return Math.max(-refreshOffset, 0);
    }

    /**
     * 头部的可见距离
     */
    private float getHeaderVisibleDistance() {
        return Math.max(refreshOffset, 0);
    }

    public final void moveSpinner(float newOffset) {
        Logger.debug("RefreshLayout", "moveSpinner: overscroll = " + newOffset);
        // moveSpinner passes no animation state, so pullOffset is not overwritten and keeps any
        // overshoot.
        setRefreshWidgetOffset(newOffset);
    }

    /**
     * 将偏移限制在[minOffset, maxOffset]内后设置
     */
    private void setRefreshWidgetOffset(float offset) {
        // With minOffset -100 and maxOffset 0, an offset of 30 is applied as 0 and -130 as -100.
        setRefreshWidgetDirectOffset(Math.min(Math.max(minOffset, offset), maxOffset), null);
    }

    public final RefreshAnimationController.AnimationTarget headerCallback =
            new RefreshAnimationController.AnimationTarget() {

        @Override
        public float getCurrentOffset() {
            // The controller reads the current visible distance from here to start animating from
            // the present position.
            return getHeaderVisibleDistance();
        }

        @Override
        public void onStateChanged(@NonNull RefreshAnimationController.AnimationState state) {
            // Animation frames bypass clamping and carry their state, which also syncs pullOffset.
            setRefreshWidgetDirectOffset(state.getSignedDistance(), state);
        }

        @Override
        public void reset() {
            // While refreshing, the wrapper is marked refreshing again and the listener is called
            // only if the triggering call asked for it; otherwise the whole layout resets.
            if (headerRefreshing) {
                headerWrapper.setRefreshing(true);
                if (notifyOnChange && refreshListener != null) {
                    refreshListener.onHeaderRefresh();
                }
            } else {
                resetState();
            }
        }
    };

    public final RefreshAnimationController.AnimationTarget footerCallback =
            new RefreshAnimationController.AnimationTarget() {

        @Override
        public float getCurrentOffset() {
            return getFooterVisibleDistance();
        }

        @Override
        public void onStateChanged(@NonNull RefreshAnimationController.AnimationState state) {
            // A disabled footer that stays visible at the bottom keeps its place unless
            // footerAutoLoad is set. Otherwise, frames apply only when the animation heads to 0 or
            // the content is at the bottom.
            final boolean atBottom = isAtBottom();
            if (atBottom && !footerRefreshEnabled && footerDisableVisible && !footerAutoLoad) {
                // 底部禁用但仍可见,且在底部时,不必定位
                return;
            } else if (state.toDist == 0 || atBottom) {
                // 动画目标为0或者在底部时才更新偏移
                setRefreshWidgetDirectOffset(state.getSignedDistance(), state);
            }
        }

        @Override
        public void reset() {
            // Same rules as the header reset, with onFooterRefresh.
            if (footerRefreshing) {
                footerWrapper.setRefreshing(true);
                if (notifyOnChange && refreshListener != null) {
                    refreshListener.onFooterRefresh();
                }
            } else {
                resetState();
            }
        }
    };

    public final Runnable animateFooterBackRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted 16 ms after the footer stops refreshing; it hides a footer that is still
            // showing after the content has left the bottom.
            if (!isAtBottom() && getFooterVisibleDistance() > 0) {
                startAnimation(footerHelper, false);
            }
        }
    };

    public final void setRefreshWidgetDirectOffset(float offset,
                                                   @Nullable RefreshAnimationController.AnimationState context) {
        Logger.debug("RefreshLayout", "setRefreshWidgetDirectOffset: offset = " + offset + ", context = " + context);
        // A non-null state means an animation frame is calling. pullOffset is synced before the
        // equality check, so a later drag continues from the animated position.
        final boolean isScrolling = context != null;
        if (isScrolling) {
            pullOffset = offset;
        }
        if (refreshOffset == offset) {
            return;
        }
        final float oldOffset = refreshOffset;
        refreshOffset = offset;
        // 动画进度
        final float progress = isScrolling ? context.progress : -1;
        // 头部行为
        final float headerVisibleDistance = getHeaderVisibleDistance();
        // Outside debug mode, a fully hidden widget is made invisible with zero translation;
        // otherwise it is translated by the full offset, because its layout sits just outside the
        // content.
        if (!DebugFlags.enabled && headerVisibleDistance == 0) {
            headerWrapper.getView().setVisibility(INVISIBLE);
            headerWrapper.getView().setTranslationY(0);
            headerWrapper.pull(0, progress);
        } else {
            headerWrapper.getView().setVisibility(VISIBLE);
            headerWrapper.getView().setTranslationY(refreshOffset);
            headerWrapper.pull(headerVisibleDistance, progress);
        }
        // 底部行为
        final float footerVisibleDistance = getFooterVisibleDistance();
        if (!DebugFlags.enabled && footerVisibleDistance == 0) {
            footerWrapper.getView().setVisibility(INVISIBLE);
            footerWrapper.getView().setTranslationY(0);
            footerWrapper.pull(0, progress);
        } else {
            footerWrapper.getView().setVisibility(VISIBLE);
            footerWrapper.getView().setTranslationY(refreshOffset);
            footerWrapper.pull(footerVisibleDistance, progress);
        }
        // This applies only to animation frames whose positive flag is false; drags and positive
        // frames always fall through to translate the content.
        if (isScrolling && autoExposeIncrementalData && !context.positive) {
            final float translationY = contentView.getTranslationY();
            // 底部回到0且内容已不在底部时,把位移换成滚动,露出新增的数据
            if (oldOffset < 0 && context.toDist == 0 && translationY < 0 && !isAtBottom()) {
                if (contentView instanceof RecyclerView) { // 只参与递增布局
                    contentView.setTranslationY(0);
                    contentView.scrollBy(0, (int) -translationY);
                    return;
                }
            }
            // Content that is already untranslated stays still while such a frame moves the footer
            // toward 0.
            if (translationY == 0 && context.toDist == 0) {
                return;
            }
        }
        contentView.setTranslationY(refreshOffset);
    }

    private void resetState() {
        // Animations are cancelled first so no pending frame overwrites the zero offset.
        cancelAnimations();
        setRefreshWidgetOffset(0);
        headerWrapper.reset();
        footerWrapper.reset();
    }

    /**
     * Reached from both setRefreshing methods, finishSpinner, the enable setters and the delayed
     * footer runnable.
     */
    public final void startAnimation(RefreshAnimationController helper, boolean isRefresh) {
        Logger.info("RefreshLayout", "startAnimation:helper=" +
                (helper == headerHelper ? "header" : "footer") + ",active=" + isRefresh);
        // 因为如果是刷新状态, 那么，所有动画都必须停止
        // 只停止一个动画会导致另一个动画修改1个参数导致偏移量修改
        cancelAnimations();
        if (isRefresh) {
            // 动画到刷新的位置
            helper.animateToTrigger();
        } else {
            // 完成刷新动画
            helper.animateToStart();
        }
    }

    public void startDragging() {
        Logger.debug("RefreshLayout", "startDragging");
        // The range is opened for the drag, and pullOffset is realigned to the applied offset, so
        // overshoot left from an earlier gesture is dropped.
        updateRange(false);
        pullOffset = refreshOffset;
        headerWrapper.setDragging(true);
        footerWrapper.setDragging(true);
    }

    public void stopDragging() {
        Logger.debug("RefreshLayout", "stopDragging");
        // Narrows the range again; with an enabled footer that is fully hidden, this sets
        // minOffset back to 0.
        updateRange(true);
        headerWrapper.setDragging(false);
        footerWrapper.setDragging(false);
    }

}
