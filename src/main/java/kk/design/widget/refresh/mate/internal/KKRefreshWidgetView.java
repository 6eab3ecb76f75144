/*
 * Base header and footer view for the refresh layout. It holds a horizontally centred
 * KKLoadingView and maps pull distance onto the spinner's progress and position. pull drives the
 * progress and passes a decelerated factor and an offset to applyLoadingTransform for subclasses
 * to place the spinner. setRefreshing stores the flag that pull checks and starts or stops the
 * spinner; reset replays a zero-distance pull and then clears refreshing.
 */
package kk.design.widget.refresh.mate.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.refresh.RefreshView;

import kk.design.KKLoadingView;

import com.lordaren.modular.common.base.util.DensityUtil;

public class KKRefreshWidgetView extends FrameLayout implements RefreshView
{
   public final KKLoadingView loadingView;

   public final static DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
   public final static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5F);

   @SuppressLint("RestrictedApi")
   public KKRefreshWidgetView(@NonNull Context context, @Nullable AttributeSet attrs)
   {
      super(context, attrs);

      loadingView = new KKLoadingView(getContext());

      addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
      // Called during construction, so subclass overrides run before their own fields are set.
      setupLoadingView(loadingView);
   }

   /**
    * 设置loading的样式
    */
   public void setupLoadingView(KKLoadingView loadingView)
   {
   }

   /**
    * 设置loading显示的进度
    *
    * @param loadingProgressInterpolatedTime loading转换的百分比
    */
   public void setLoadingProgress(KKLoadingView loadingView, float loadingProgressInterpolatedTime)
   {
      loadingView.setProgress(loadingProgressInterpolatedTime);
   }

   /**
    * 设置loading的偏移
    *
    * @param loadingProgressInterpolatedTime loading转换的百分比
    * @param offset                          loading偏移值
    */
   public void applyLoadingTransform(KKLoadingView loadingView, float loadingProgressInterpolatedTime, float offset)
   {
   }

   /**
    * 80 dp converted to pixels and truncated to an int. On a density-3 screen this gives 240.
    */
   public final float totalDistance = (int) DensityUtil.dpToPx(getContext(), 80);

   @Override
   public float getTotalDistance()
   {
      return totalDistance;
   }

   /**
    * Must stay after totalDistance, because field initializers run in order and it would otherwise
    * read 0. At density 3 it is 192.
    */
   public final float triggerDistance = totalDistance * 0.8F;

   @Override
   public float getTriggerDistance()
   {
      return triggerDistance;
   }


   @Override
   public void pull(float distance, float state)
   {
      // With state -1 and not refreshing, progress follows the pull. With state 1 while
      // refreshing, the spinner runs. Every other case zeroes the progress.
      if (state == -1.0F)
      {
         if (!refreshing)
         {
            // Clamped to 0..1, then curved by AccelerateInterpolator(1.5), which returns t cubed.
            // For example, with a trigger of 192 and a distance of 96, the percent is 0.5 and the
            // progress is 0.125.
            float percent = Math.min(triggerDistance, distance) / triggerDistance;
            float interpolation = accelerateInterpolator.getInterpolation(percent);
            setLoadingProgress(loadingView, interpolation);
         }
      }
      else if (state == 1.0F && refreshing)
      {
         loadingView.startLoading();
      }
      else
      {
         loadingView.setProgress(0);
      }
      // The decelerate curve is 1-(1-t)^2. At distance 96 with a trigger of 192, the factor is
      // 0.75.
      float interpolation = decelerateInterpolator.getInterpolation(Math.min(1, distance / triggerDistance));
      // Stays 0 until the pull exceeds the spinner's height. For example, a distance of 96 with a
      // 40 px spinner gives an offset of 28.
      float offset = Math.max(0, (distance - loadingView.getHeight()) * 0.5f);
      applyLoadingTransform(loadingView, interpolation, offset);
   }

   @Override
   public boolean canRefresh()
   {
      return true;
   }

   @Override
   public void setDragging(boolean dragging)
   {

   }

   /**
    * Read by pull to decide whether pulling may change the progress.
    */
   public boolean refreshing;

   @Override
   public void reset()
   {
      // If refreshing is still true here, the zero pull leaves the progress unchanged; only the
      // offset is recomputed.
      pull(0, -1.0F);
      setRefreshing(false);
   }

   @Override
   public void setRefreshing(boolean refreshing)
   {
      this.refreshing = refreshing;
      if (this.refreshing)
      {
         loadingView.startLoading();
      }
      else
      {
         loadingView.stopLoading();
      }
   }

   @Override
   public boolean startAnimation(Animation.AnimationListener listener)
   {
      // Returns false without starting an animation or calling the listener.
      return false;
   }
}
