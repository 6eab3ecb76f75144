/*
 * Moves one View's refresh offset from where it is now to a target distance with a decelerating
 * Animation. animateTo stores the start and end in a shared AnimationState and attaches the
 * controller's single reusable TransformAnimation through ViewAnimations. Each frame, the
 * animation writes progress into that state and passes it to the AnimationTarget. When a
 * SettleListener is attached, the end pins the state to its end distance, notifies the target and
 * resets it.
 */
package refresh;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

import app.refresh.DebugFlags;
import app.refresh.RefreshView;

public class RefreshAnimationController {
  /**
   * One static instance, shared by every controller, with a deceleration factor of 1.5.
   */
  public final static DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator(1.5f);
  public final View view;
  public final AnimationTarget target;
  @NonNull
  public final AnimationState state;
  
  public final RefreshView indicator;
  public final TransformAnimation animation = new TransformAnimation();
  public final SettleListener listener = new SettleListener();
  
  public RefreshAnimationController(boolean isPositive, RefreshView indicator, View view, AnimationTarget target) {
    state = new AnimationState(isPositive);
    this.indicator = indicator;
    this.view = view;
    this.target = target;
  }
  
  public void animateToStart() {
    float total = target.getCurrentOffset();
    float trigger = indicator.getTriggerDistance();
    // The longer time applies once the offset has reached the trigger distance. With a trigger of
    // 100, an offset of 150 gives 260 ms and an offset of 60 gives 200 ms. A null listener means
    // the end neither finishes the state nor resets the target.
    long duration = total >= trigger ? 260L : 200L;
    animateTo(0, duration, null);
  }
  
  public void animateToTrigger() {
    // A true return means the indicator ran its own trigger animation with the settle listener, so
    // the offset animation is skipped.
    if (indicator.startAnimation(listener)) {
      return;
    }
    animateTo(indicator.getTriggerDistance(), 200L, listener);
  }
  
  public void cancelAnimation() {
    // Clears only when the view's refresh animation is this controller's, so an animation set by
    // other code stays untouched. The target is reset only if a SettleListener was attached.
    if (ViewAnimations.getRefreshAnimation(view) == animation) {
      ViewAnimations.clearRefreshAnimation(view);
      
      if (animation.listener != null) {
        animation.listener.reset();
      }
    }
    
  }
  
  public final void animateTo(float dist, long duration, Animation.AnimationListener listener) {
    // Cancelling first means the one shared animation and state are rearmed rather than stacked.
    cancelAnimation();
    float startDist = target.getCurrentOffset();
    state.setRange(startDist, dist);
    // When start and end are equal, a 16 ms animation still runs, so the listener still gets its
    // end callback.
    duration = startDist == dist ? 16L : duration;
    
    TransformAnimation animation = this.animation;
    animation.setDuration(duration);
    animation.setInterpolator(INTERPOLATOR);
    animation.setAnimationListener(listener);
    ViewAnimations.startRefreshAnimation(view, animation);
  }
  
  public static void cancelAll(@NonNull View view) {
    ViewAnimations.clearRefreshAnimation(view);
  }

  public static void touchAnimation(@NonNull View view) {
    ViewAnimations.getRefreshAnimation(view);
  }
  
  public interface StateCallback {
    
    void onStateChanged(@NonNull AnimationState state);
  }
  
  public static class AnimationState {
    public final boolean positive;
    public float fromDist;
    public float toDist;
    public float currentDist;
    public float progress;
    
    public AnimationState(boolean positive) {
      this.positive = positive;
    }
    
    public void setProgress(float newProgress) {
      progress = newProgress;
      // Linear blend across the range: from 0 to 120 at progress 0.25 gives 30.
      currentDist = fromDist + (toDist - fromDist) * progress;
    }
    
    public void finish() {
      currentDist = toDist;
      progress = 1.0f;
    }
    
    public void setRange(float startDist, float endDist) {
      fromDist = startDist;
      toDist = endDist;
    }
    
    public float getSignedDistance() {
      // Negated when the controller was built with isPositive false, so the stored distances stay
      // as magnitudes.
      return positive ? currentDist : -currentDist;
    }
    
    
    @Override
    @NonNull
    public String toString() {
      // The hash code is appended only while the debug flag is on; otherwise 0 is appended.
      return "Animation{" +
        "mIsPositive=" + positive +
        ", mFromDist=" + fromDist +
        ", mToDist=" + toDist +
        ", mCurrentDist=" + currentDist +
        ", mProgress=" + progress +
        '}' + (DebugFlags.enabled ? this.hashCode() : 0);
    }
  }
  
  public interface AnimationTarget extends StateCallback {
    
    float getCurrentOffset();
    
    void reset();
  }
  
  public class SettleListener extends AnimationListenerAdapter {
    @Override
    public void onAnimationEnd(Animation animation) {
      // Ignored unless this animation is still the view's refresh animation, so an end that
      // arrives after a replacement does not finish the new run.
      if (ViewAnimations.getRefreshAnimation(view) == animation) {
        ViewAnimations.clearRefreshAnimation(view);
        state.finish();
        target.onStateChanged(state);
        reset();
      }
    }
    
    public void reset() {
      target.reset();
    }
  }
  
  public class TransformAnimation extends Animation {
    public SettleListener listener;
    
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
      // Frames that arrive after this animation was cleared or replaced on the view are dropped,
      // so stale progress never reaches the target.
      if (ViewAnimations.getRefreshAnimation(view) != this) {
        return;
      }
      state.setProgress(interpolatedTime);
      target.onStateChanged(state);
    }
    
    @Override
    public void setAnimationListener(AnimationListener listener) {
      super.setAnimationListener(listener);
      // Keeps the listener only when it is a SettleListener, which cancelAnimation needs in order
      // to reset the target. Any other listener, or null, clears it.
      this.listener = listener instanceof SettleListener ? (SettleListener) listener : null;
    }
  }
}
