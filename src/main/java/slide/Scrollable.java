/*
 * Contract for a scrollable view host: implementers must supply destroy, view, move, show,
 * activity-start and foreground callbacks, while the scroll methods default to doing nothing and
 * isAttached defaults to false.
 */
package slide;

import android.app.Activity;
import android.view.View;

public interface Scrollable {
    default void scrollTo(int offsetTop, int offsetBottom) {
    }

    default void scrollBy(float v, float distanceY) {
    }

    void onDestroy(int actionType);

    View getView();

    void onMove(int width, int height);
    default boolean isAttached() {
        return false;
    }

    void onShow();

    void onActivityStart(Activity activity, int x,int y);

    void setForeground(boolean b);
}
