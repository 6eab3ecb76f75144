/*
 * Enlarges one child view's tappable area by giving its parent a CompositeTouchDelegate that holds
 * a single TouchDelegate with an outward-grown hit rectangle. The rectangle is measured in a
 * Runnable posted to the parent, not at call time, and each expandTouchArea call replaces the
 * previous expansion.
 */
package app.media.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class TouchAreaExpander {

    public CompositeTouchDelegate delegate;

    public TouchAreaExpander(View delegateView) {
        ViewParent parent = delegateView.getParent();
        // The parent must be a View for this cast.
        delegate = new CompositeTouchDelegate((View) parent);
    }

    public void expandTouchArea(final View view, final int left, final int top, final int right, final int bottom) {
        if (view == null) {
            throw new RuntimeException("view cannot be null.");
        }

        final ViewParent parent = view.getParent();
        // A view with no parent is left unexpanded, and no error is raised.
        if (parent != null) {
            ViewGroup vgp = (ViewGroup) parent;
            vgp.post(new Runnable() {

                @Override
                public void run() {
                    Rect r = new Rect();
                    view.setEnabled(true);
                    view.getHitRect(r);

                    // Grows outward on every side: a hit rect of (100, 100, 200, 150) expanded by
                    // 20 on each side becomes (80, 80, 220, 170).
                    r.left -= left;
                    r.top -= top;
                    r.right += right;
                    r.bottom += bottom;

                    delegate.clearDelegates();
                    delegate.addDelegate(new TouchDelegate(r, view));
                    if (View.class.isInstance(parent)) {
                        View delegateView = (View) parent;
                        delegateView.setTouchDelegate(delegate);
                    }
                }
            });
        }
    }

    public void expandTouchAreaUniform(View view, int dis) {
        expandTouchArea(view, dis, dis, dis, dis);
    }
}
