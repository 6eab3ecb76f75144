/*
 * Nested scroll parent that scrolls itself before passing a positive vertical pre-scroll on to
 * super. It remembers, through a weak reference, the RefreshLayout that last started a non-touch
 * nested scroll. On the next ACTION_DOWN it stops that layout's recycler fling, so a touch halts
 * the motion. The record is dropped when that same layout's non-touch scroll stops.
 */
package kk.design.widget.refresh.mate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.BridgingNestedScrollView;

import java.lang.ref.WeakReference;

import kk.design.widget.RefreshLayout;

public class MateScrollView extends BridgingNestedScrollView
{
   public MateScrollView(@NonNull Context context)
   {
      super(context);
   }

   public MateScrollView(@NonNull Context context, @Nullable AttributeSet attrs)
   {
      super(context, attrs);
   }

   public MateScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
   {
      super(context, attrs, defStyleAttr);
   }

   //终止滑动
   @Override
   public boolean dispatchTouchEvent(MotionEvent ev)
   {
      if (ev.getAction() == MotionEvent.ACTION_DOWN)
      {
         RefreshLayout fling = getLastFlingRefreshLayout();
         if (fling != null)
         {
            // Cleared before stopping, so the same fling is stopped once.
            lastFlingLayoutRef = null;
            fling.stopRecyclerFling();
         }
      }

      return super.dispatchTouchEvent(ev);
   }

   /**
    * A scratch array reused on every call. Inside onNestedPreScroll the parameter named consumed
    * shadows this field, so only this.consumed refers to it.
    */
   public final int[] consumed = new int[2];

   @Override
   public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type)
   {

      if (dy > 0)
      {
         int scrollY = getScrollY();
         int scrollRange = getScrollRange();
         // For example, a range of 500 and scrollY of 450 leave 50. A dy of 80 then scrolls this
         // view by 50 and leaves 30 for super.
         int rangeDiff = scrollRange - scrollY;
         if (rangeDiff > 0)
         {
            int scrolled = Math.min(dy, rangeDiff);
            scrollBy(0, scrolled);
            consumed[1] = scrolled;
         }
      }
      int calculatedDx = dx - consumed[0];
      int calculatedDy = dy - consumed[1];

      if (calculatedDx != 0 || calculatedDy != 0)
      {
         // Still some movement left for the targetView
         this.consumed[0] = 0;
         // Zeroed so that only super's own consumption is added back into the caller's array.
         this.consumed[1] = 0;

         super.onNestedPreScroll(target, calculatedDx, calculatedDy, this.consumed, type);

         // Adds super's consumption to what this view already consumed, so the caller sees the
         // total.
         consumed[0] += this.consumed[0];
         consumed[1] += this.consumed[1];
      }
   }

   /**
    * Weak so that a removed layout can still be garbage collected.
    */
   public WeakReference<RefreshLayout> lastFlingLayoutRef = null;

   @Nullable
   private RefreshLayout getLastFlingRefreshLayout()
   {
      if (lastFlingLayoutRef != null)
      {
         return lastFlingLayoutRef.get();
      }
      return null;
   }

   //fling结束时清除记录
   @Override
   public void onStopNestedScroll(@NonNull View target, int type)
   {
      if (type == ViewCompat.TYPE_NON_TOUCH && lastFlingLayoutRef != null)
      {
         // Only a stop from the recorded layout clears the record; stops from other children leave
         // it in place.
         if (getLastFlingRefreshLayout() == target)
         {
            lastFlingLayoutRef = null;
         }
      }

      super.onStopNestedScroll(target, type);
   }

   /**
    * 记录fling状态
    */
   @Override
   public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes, int type)
   {
      if (type == ViewCompat.TYPE_NON_TOUCH)
      {
         if (target instanceof RefreshLayout)
         {
            // Only RefreshLayout targets are recorded, and a newer non-touch scroll replaces the
            // earlier record.
            lastFlingLayoutRef = new WeakReference<>(((RefreshLayout) target));
         }
      }
      return super.onStartNestedScroll(child, target, nestedScrollAxes, type);
   }
}
