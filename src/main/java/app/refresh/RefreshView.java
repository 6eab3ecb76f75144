/*
 * Methods an indicator view implements: drag and pull updates, refresh state, reset, an animation
 * hook, and its total and trigger distances.
 */
package app.refresh;

import android.view.animation.Animation;

public interface RefreshView {
    void setDragging(boolean isDragging);

    void pull(
        float currentDistance,
        float dragDifference
    );

    boolean canRefresh();

    void reset();

    void setRefreshing(boolean refreshing);

    boolean startAnimation(Animation.AnimationListener animationListener);

    float getTotalDistance();

    float getTriggerDistance();
}
