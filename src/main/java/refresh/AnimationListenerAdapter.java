package refresh;

import android.view.animation.Animation;

/**
 * Start and repeat callbacks do nothing, so subclasses need only implement onAnimationEnd.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
  @Override
  public void onAnimationStart(Animation animation) {
    // do nothing, subclass can override it.
  }
  
  @Override
  public void onAnimationRepeat(Animation animation) {
    // do nothing, subclass can override it.
  }
}
