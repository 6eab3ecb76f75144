/*
 * A RefreshView that draws nothing of its own and ignores every drag, pull, reset and
 * refresh-state call, keeping no state.
 */
package app.refresh;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

public class RefreshEmptyView extends View implements RefreshView {
    public RefreshEmptyView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setDragging(boolean isDragging) {
        // Nothing to do here
    }

    @Override
    public void pull(
        float currentDistance,
        float dragDifference
    ) {
        // Nothing to do here
    }

    @Override
    public boolean canRefresh() {
        // Always allows a refresh, even though both distances reported below are zero.
        return true;
    }

    @Override
    public void reset() {
        // Nothing to do here
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Nothing to do here
    }

    @Override
    public boolean startAnimation(Animation.AnimationListener animationListener) {
        // Returns false and never invokes the listener, so no animation callbacks follow from this
        // view.
        return false;
    }

    @Override
    public float getTotalDistance() {
        // Zero for both the total and the trigger distance.
        return 0f;
    }

    @Override
    public float getTriggerDistance() {
        return 0f;
    }
}
