/*
 * Floating window operations keyed by a string tag: add a view with scroll handling, remove it, or
 * show it.
 */
package floatwindow;

import android.view.View;

import slide.Scrollable;

public interface FloatWindowService {
    boolean addFloatWindow(
            String tag,
            View view,
            Scrollable scrollable,
            boolean param,
            boolean isLock);

    void removeFloatWindow(String tag);

    void showFloatWindow(String tag);
}
