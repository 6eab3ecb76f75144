/*
 * Records a view's refresh animation both in the framework's animation slot and in a view tag, so
 * it can still be found through the tag when getAnimation returns null.
 */
package refresh;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.refresh.ResourceIds;

public class ViewAnimations {

  public static void clearRefreshAnimation(@NonNull View view) {
    view.clearAnimation();
    view.setTag(ResourceIds.refresh_animation_id, null);
  }

  public static @Nullable Animation getRefreshAnimation(@NonNull View view) {
    Animation animation = view.getAnimation();
    // Any animation on the view wins over the tag, even one that was not started here.
    if (animation != null) {
      return animation;
    }
    final Object tag = view.getTag(ResourceIds.refresh_animation_id);
    return tag instanceof Animation ? (Animation) tag : null;
  }

  public static void startRefreshAnimation(@NonNull View view, @NonNull Animation animation) {
    view.startAnimation(animation);
    view.setTag(ResourceIds.refresh_animation_id, animation);
  }
}
