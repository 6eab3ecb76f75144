/*
 * A ScrollView that decides, for each touch event, whether it scrolls itself or lets a nested
 * scrollable child under the finger scroll. dispatchTouchEvent compares each event with the
 * previous one (lastX/lastY) to find a vertical-dominant up or down drag. It checks whether this
 * view is scrolled to the bottom and, through canScrollAtPoint, whether a child under the finger
 * can still scroll. In the child branch it sends a synthetic DOWN first and turns a short tap-up
 * into CANCEL. Otherwise it drives its own onTouchEvent, again starting with a synthetic DOWN.
 * onInterceptTouchEvent applies the same tests. The flags persist across events, so each decision
 * depends on the order of the gesture's events.
 */
package com.tencent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.tencent.component.utils.LogUtil;

/**
 * 多重滚动的定制滚动控件
 * 一般情况下，第一层滚动使用自定义的MultiLayerScrollView控件，内嵌业务子控件（滚轮列表、tab页等）负责第二层的滚动.
 * 当第二层滚动不在起点时，第一层滚动保持在终点不动；当第二层滚动在起点时，才允许第一层的滚动向起点滚动。
 */

public class MultiLayerScrollView extends ScrollView {
    public float lastX = 0;                //上一次触摸事件记录的 X 位置
    public float lastY = 0;                //上一次触摸事件记录的 Y 位置
    /**
     * Set to true each time the child branch runs, so that the next switch to self-scrolling
     * starts with a synthetic DOWN.
     */
    public boolean needsDownAction = true; // used for changing scroller in the middle of scrolling
    /**
     * 10dp converted to pixels at construction, used to tell a tap from a drag.
     */
    public float touchSlop;

    /**
     * True until the child branch has sent its synthetic DOWN; every event in the self-scroll
     * branch sets it back to true.
     */
    public boolean downPending = true;

    /**
     * Set when the synthetic DOWN is sent and cleared when a nearby UP is turned into CANCEL.
     */
    public boolean tapPending = false;

    public float downX = 0;

    public float downY = 0;

    /**
     * When true, both dispatch and interception fall back to plain ScrollView behaviour.
     */
    public boolean passThrough = false;

    public OnChildTouchListener childTouchListener = null;

    /**
     * Captured from the listener on ACTION_DOWN and reused for the later events of the same
     * gesture.
     */
    public boolean childConsumedTouch = false;

    public OnScrollChangedListener scrollChangedListener = null;

    /**
     * Updated in onScrollChanged and reported to onActionUp.
     */
    public int lastScrollY = 0;

    /**
     * When true, every MOVE is swallowed without being dispatched, so neither this view nor its
     * children scroll; other actions go through normal dispatch.
     */
    public boolean consumeMoves = false;

    /**
     * Lets a downward drag at scroll position 0 go straight to the default dispatch.
     */
    public boolean forwardTapsEnabled = false;

    public OnScrollTouchListener scrollTouchListener;

    public MultiLayerScrollView(Context context) {
        super(context);
        touchSlop = dipToPx(context, 10);
    }

    public MultiLayerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = dipToPx(context, 10);
    }

    public static int dipToPx(final Context context, final float dipValue) {
        final float scale = getDensity(context);
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which
        // truncates to 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public static float getDensity(final Context context) {

        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * 判断触点下的控件是否还能在竖向继续滚动
     *
     * @param v               检查元素
     * @param checkV          是否检查v本身的竖向滚动
     * @param dy              移动的距离
     * @param mDownX          用户触屏的x位置
     * @param mDownY          用户触屏的y位置
     * @return true表示触点下有控件还能继续滚动
     */
    public boolean canScrollAtPoint(View v, boolean checkV, int dy, int mDownX, int mDownY) {
        // Checks children from last to first, that is from the topmost drawn. The point is moved
        // into the child's coordinates: a touch at y=300 in a group scrolled by 100, over a child
        // whose top is 250, becomes y=150 inside the child.
        if (v instanceof ViewGroup) {

            final ViewGroup group = (ViewGroup) v;

            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if ((mDownX + scrollX >= child.getLeft()) && (mDownX + scrollX < child.getRight())
                        && (mDownY + scrollY >= child.getTop()) && (mDownY + scrollY < child.getBottom())
                        && canScrollAtPoint(child, true, dy,
                        mDownX + scrollX - child.getLeft(),         //进入子层需要修正pageX
                        mDownY + scrollY - child.getTop())) {       //进入子层需要修正pageY
                    return true;
                }
            }
        }
        // canScrollVertically(-dy): a finger moving down (dy > 0) asks whether v can still scroll
        // toward its top. The root call passes checkV false, so only its descendants count.
        return checkV && v.canScrollVertically(-dy);
    }

    //通知scrollTouchListener
    private void notifyTouchListener(final MotionEvent ev) {
        // The listener hears about DOWN and UP before any other handling, including in the
        // passThrough and consumeMoves modes.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollTouchListener != null) {
                    scrollTouchListener.onActionDown(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollTouchListener != null) {
                    scrollTouchListener.onActionUp(lastScrollY);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        notifyTouchListener(ev);

        // On this path, and on the passThrough and forwarded-tap paths, lastX/lastY are not
        // updated.
        if (consumeMoves) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                //直接消费
                return true;
            }
            //如果不是move，进入系统处理
            return super.dispatchTouchEvent(ev);
        }

        if (passThrough) {
            return super.dispatchTouchEvent(ev);
        }


        //判断滚动是否滑动到底部
        final boolean bottom = getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(
                0).getHeight();
        //判断在滑动
        final boolean movingAction = MotionEvent.ACTION_MOVE == ev.getAction();
        //判断在向下滑动
        final boolean movingDown = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() > lastY;
        //判断在向上滑动
        final boolean movingUp = Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY) && ev.getY() < lastY;
        //判断触点下的子控件是否还能滚动
        final boolean canScrollAtPointDown = canScrollAtPoint(this, false, (int) (ev.getY() - lastY), (int) ev.getX(),
                (int) ev.getY());

        // At the top with forwarding enabled, a downward drag goes to the default dispatch and is
        // reported as consumed.
        if (forwardTapsEnabled && movingAction && movingDown && !movingUp && getScrollY() == 0) {

            try {
                // A pointer-index IllegalArgumentException is logged and the event is still
                // reported as handled.
                super.dispatchTouchEvent(ev);
            } catch (final IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
            return true;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN && childTouchListener != null) {
            childConsumedTouch = childTouchListener.consumeChildTouch(ev);
        }
        //判断如果滑动到底部，向下直接消费
        if ((bottom && (!movingDown || canScrollAtPointDown) || movingAction && movingDown && canScrollAtPointDown)) {
            //表示马上开始滑动
            needsDownAction = true;

            final int originalAction = ev.getAction();

            // Always pass down touch event to myself, do not pass down when move-up
            if (downPending && ev.getAction() != MotionEvent.ACTION_UP) {

                ev.setAction(MotionEvent.ACTION_DOWN);

                try {
                    super.dispatchTouchEvent(ev);
                } catch (final IllegalArgumentException e) {
                    LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
                }

                downPending = false;
                tapPending = true;
                downX = ev.getX();
                downY = ev.getY();


                ev.setAction(originalAction);
            }

            // An UP within touchSlop of the synthetic DOWN on both axes becomes CANCEL, so the
            // child does not treat it as a click. With touchSlop 28px, an UP 10px away is
            // cancelled.
            if (tapPending && ev.getAction() == MotionEvent.ACTION_UP
                    && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {

                tapPending = false;

                ev.setAction(MotionEvent.ACTION_CANCEL);
            }

            try {
                super.dispatchTouchEvent(ev);
            } catch (final IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }

        } else {

            // Leaving the child branch re-arms the synthetic DOWN for the next time it is entered.
            downPending = true;

            // Only vertical-dominant events drive this view's own scrolling.
            if (Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY)) {
                final int originalAction = ev.getAction();
                // Send down event to the consumer if needed

                if (needsDownAction) {
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    needsDownAction = false;
                }

                try {
                    // Skipped when the listener says the child consumed this event or the
                    // gesture's DOWN.
                    if (childTouchListener == null || !(childTouchListener.consumeChildTouch(ev) || childConsumedTouch)) {
                        onTouchEvent(ev);
                    }
                } catch (final IllegalArgumentException e) {
                    LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
                }

                // Restored so that the dispatch below sees the real action.
                ev.setAction(originalAction);
            }

            // Always pass down touch event to myself
            try {
                // Children still receive every event, and true is returned regardless of whether
                // they handled it.
                super.dispatchTouchEvent(ev);
            } catch (final IllegalArgumentException e) {
                LogUtil.i("MultiLayerScrollView", "pointerIndex out of range :" + e);
            }
        }
        // Kept as the reference point for the direction tests on the next event.
        lastX = ev.getX();
        lastY = ev.getY();

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (passThrough) {
            return super.onInterceptTouchEvent(ev);
        }

        // An upward vertical drag while at the bottom is not intercepted, so a child can take it.
        if (MotionEvent.ACTION_MOVE == ev.getAction() && Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY)
                && ev.getY() < lastY) {
            // Detect scroller has reach the bottom
            if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {
                // Bottom and move-up
                return false;
            }
        } else if (MotionEvent.ACTION_MOVE == ev.getAction() && Math.abs(ev.getX() - lastX) < Math.abs(ev.getY() - lastY)
                && ev.getY() > lastY) {
            //判断是否子Scroll在移动到起点前不允许父Scrollview滚动到终点
            if (canScrollAtPoint(this, false, (int) (ev.getY() - lastY), (int) ev.getX(), (int) ev.getY())) {
                return false;
            } else {
                if (getScrollY() == 0) {
                    return false;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
        super.onScrollChanged(scrollX, scrollY, oldX, oldY);

        // Cached so that getMScrollY and onActionUp can read the scroll position without querying
        // the view.
        lastScrollY = scrollY;

        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged2(this, scrollX, scrollY, oldX, oldY);
        }
    }

    public int getMScrollY() {
        return lastScrollY;
    }

    public void setIfScrollAtChildListener(OnChildTouchListener childTouchListener) {
        this.childTouchListener = childTouchListener;
    }

    /**
     * Takes a different listener type, so it is an overload and does not replace
     * View.setOnTouchListener(OnTouchListener).
     */
    public void setOnTouchListener(OnScrollTouchListener scrollTouchListener) {
        this.scrollTouchListener = scrollTouchListener;
    }

    public void setScrollViewListener(OnScrollChangedListener scrollViewListener) {
        this.scrollChangedListener = scrollViewListener;
    }

    public interface OnChildTouchListener {
        /**
         * 子控件是否消费过了这个事件
         *
         * @param event 触屏事件
         * @return true表示子控件消费过了 false没有消耗
         */
        boolean consumeChildTouch(MotionEvent event);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged2(ScrollView who, int l, int t, int oldl, int oldt);
    }

    public interface OnScrollTouchListener {
        void onActionDown(MotionEvent ev);

        void onActionUp(int scrollY);
    }

}
