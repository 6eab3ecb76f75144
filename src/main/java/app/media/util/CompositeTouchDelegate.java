/*
 * Routes a parent view's touches to one of several child TouchDelegates. On ACTION_DOWN (case 0)
 * the registered delegates are offered the event in insertion order, and the first that accepts it
 * becomes the active delegate. Move, up and cancel (cases 2, 1, 3) then go only to that delegate,
 * and up or cancel end the gesture by clearing it. clearDelegates empties the list and also drops
 * any active delegate.
 */
package app.media.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

public class CompositeTouchDelegate extends TouchDelegate {

    /**
     * Shared empty bounds handed to the superclass; onTouchEvent here never calls super, so hit
     * testing relies only on each child delegate's own bounds.
     */
    public static final Rect TEMP_RECT = new Rect();

    public ArrayList<TouchDelegate> delegates;
    public TouchDelegate activeDelegate;

    public CompositeTouchDelegate(View delegateView) {
        super(TEMP_RECT, delegateView);
    }

    public void addDelegate(TouchDelegate touchDelegate) {
        if (this.delegates == null) {
            this.delegates = new ArrayList();
        }

        this.delegates.add(touchDelegate);
    }

    public void clearDelegates() {
        if (this.delegates != null) {
            this.delegates.clear();
        }

        this.activeDelegate = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TouchDelegate delegate = null;
        switch(event.getAction()) {
            case 0:
                if (this.delegates != null) {
                    int i = 0;

                    for(int count = this.delegates.size(); i < count; ++i) {
                        TouchDelegate touchDelegate = delegates.get(i);
                        if (touchDelegate != null && touchDelegate.onTouchEvent(event)) {
                            delegate = this.activeDelegate = touchDelegate;
                            return true;
                        }
                    }
                }
                break;
            case 2:
                delegate = this.activeDelegate;
                break;
            case 1:
                delegate = this.activeDelegate;
                this.activeDelegate = null;
                break;
            case 3:
                delegate = this.activeDelegate;
                this.activeDelegate = null;
        }
        boolean hit = true;

        // Reached with no delegate when every delegate refused the down event or no gesture is
        // active, and then the result is false.
        if (delegate == null || !delegate.onTouchEvent(event)) {
            hit = false;
        }
        return hit;
    }
}
