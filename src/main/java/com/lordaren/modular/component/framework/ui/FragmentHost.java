/*
 * Contract the hosting activity implements. BaseFragment casts its context to it in onAttach,
 * pushes title, up-button and visibility to its navigate bar, and registers itself for key, touch,
 * window and menu callbacks while visible.
 */
package com.lordaren.modular.component.framework.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface FragmentHost {
    NavigateBar getNavigateBar();

    void registerForKeyEvent(KeyEvent.Callback callback);

    void registerForMenuCallback(MenuCallback callback);

    void registerForTouchCallback(TouchCallback callback);

    void registerForWindowCallback(WindowCallback callback);

    void unregisterForKeyEvent(KeyEvent.Callback callback);

    void unregisterForMenuCallback(MenuCallback callback);

    void unregisterForTouchCallback(TouchCallback callback);

    void unregisterForWindowCallback(WindowCallback callback);

    /**
     * Declares no methods; BaseFragment implements it and registers through
     * registerForMenuCallback.
     */
    interface MenuCallback {
    }

    interface TouchCallback {
        boolean onTouchEvent(MotionEvent event);
    }

    interface WindowCallback {
        void onWindowFocusChanged(boolean hasFocus);
    }

    public interface NavigateBar {
        public void setHomeUpEnabled(boolean enabled);

        public void setTitle(CharSequence title);

        public void setVisible(boolean visible);
    }
}
