package slide;

import android.app.Activity;
import android.view.View;

/**
 * Passed to ViewMotion. scrollTo and moveTo take top and bottom offsets, not x and y coordinates.
 */
public interface Scrollable {
    void scrollTo(int offsetTop, int offsetBottom);

    void scrollBy(float v, float distanceY);

    void setDuration(int intValue);

    View getView();

    void setSize(int width0, int width1);
    boolean isAttached();

    void dismiss();

    void show(Activity activity, int canScrollTo,int superDisatnce);

    void setLocked(boolean b);
}
