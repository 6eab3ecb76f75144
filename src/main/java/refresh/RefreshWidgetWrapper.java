/*
 * Forwards each RefreshView call unchanged to a delegate, writing a debug line under one log tag
 * before each call. It also exposes the delegate as a View. Return values come straight from the
 * delegate.
 */
package refresh;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.refresh.Logger;
import app.refresh.RefreshView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RefreshWidgetWrapper implements RefreshView {
  @NonNull
  public final RefreshView delegate;
  public final View view;
  
  public RefreshWidgetWrapper(@NonNull RefreshView delegate) {
    this.delegate = delegate;
    // The delegate must itself be a View; otherwise this cast throws ClassCastException while the
    // wrapper is being built.
    view = (View) delegate;
  }
  
  
  @Override
  public float getTotalDistance() {
    Logger.debug("RefreshWidgetMate", "getTotalDistance");
    return delegate.getTotalDistance();
  }
  
  @Override
  public float getTriggerDistance() {
    Logger.debug("RefreshWidgetMate", "getTriggerDistance");
    return delegate.getTriggerDistance();
  }
  
  @Override
  public void reset() {
    Logger.debug("RefreshWidgetMate", "reset");
    delegate.reset();
  }
  
  @Override
  public boolean canRefresh() {
    Logger.debug("RefreshWidgetMate", "isFrontDrawingOrder");
    return delegate.canRefresh();
  }
  
  @Override
  public void setDragging(boolean isDragging) {
    Logger.debug("RefreshWidgetMate", "onSpinnerStatusChanged");
    delegate.setDragging(isDragging);
  }
  
  @Override
  public void setRefreshing(boolean isRefreshing) {
    // Only setRefreshing and pull put their arguments in the log; the other methods log a fixed
    // label.
    Logger.debug("RefreshWidgetMate", "setRefreshing: refreshing = [" + isRefreshing + "]");
    delegate.setRefreshing(isRefreshing);
  }
  
  @Override
  public void pull(float distance, float animProgress) {
    Logger.debug("RefreshWidgetMate", "setVisibleDistance: distance = [" + distance + "], animationProgress = [" + animProgress + "]");
    delegate.pull(distance, animProgress);
  }
  
  /**
   * Passes on the delegate's answer, which RefreshAnimationController reads as whether the
   * delegate took over the trigger animation.
   */
  @Override
  public boolean startAnimation(Animation.AnimationListener listener) {
    Logger.debug("RefreshWidgetMate", "interceptTriggerAnimate");
    return delegate.startAnimation(listener);
  }
  
  public View getView() {
    return view;
  }
}
