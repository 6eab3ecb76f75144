/*
 * Shows the refresh flag and pull distance as a text label over a translucent background, as a
 * RefreshView. pull, setRefreshing and reset write the new values into the public fields and then
 * call updateText, which rewrites the label from them. setDragging and startAnimation change
 * nothing. The total distance is fixed at construction from screen density, and the trigger
 * distance is three quarters of it.
 */
package app.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

@SuppressLint("ViewConstructor")
public class RefreshHeaderView extends FrameLayout implements RefreshView {

    public final float totalDistance;
    public final float triggerDistance;

    public final TextView textView;

    public boolean refreshing;
    public float pullDistance;

    public RefreshHeaderView(
        @NonNull Context context,
        boolean alignBottom
    ) {
        super(context);
        // Translucent green
        setBackgroundColor(0x4000FF00);
        // 80 dp converted to pixels, so at density 2.0 this is 160 and triggerDistance becomes
        // 120.
        totalDistance = 80 * context.getResources().getDisplayMetrics().density;
        triggerDistance = 0.75f * totalDistance;

        // With alignBottom the label sits at BOTTOM|CENTER_HORIZONTAL, otherwise at
        // TOP|CENTER_HORIZONTAL.
        int gravity = alignBottom ? Gravity.BOTTOM : Gravity.TOP;
        gravity |= Gravity.CENTER_HORIZONTAL;

        // textView must be assigned before updateText runs below, or that call would read a null
        // field.
        textView = new TextView(context);
        addView(textView, new LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity
        ));

        updateText();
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
        // dragDifference is ignored, so only the latest absolute distance is shown.
        pullDistance = currentDistance;
        updateText();
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public void reset() {
        pullDistance = 0f;
        refreshing = false;
        updateText();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        updateText();
    }

    @Override
    public boolean startAnimation(
        Animation.AnimationListener animationListener
    ) {
        return false;
    }

    public final void updateText() {
        // The distance is cast to int, dropping the fraction: refreshing true with 57.9 gives
        // "true 57".
        textView.setText(String.format("%s %s", refreshing, (int) pullDistance));
    }

    @Override
    public float getTotalDistance() {
        return totalDistance;
    }

    @Override
    public float getTriggerDistance() {
        return triggerDistance;
    }
}
