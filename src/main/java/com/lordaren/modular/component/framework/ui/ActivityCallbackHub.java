/*
 * Holds per-activity lists of window, touch, key and menu callbacks that other code registers and
 * unregisters, and forwards activity events to them. Key events go to the most recently registered
 * callback first and stop at the first one that returns true. Touch events go in registration
 * order and also stop at the first consumer. Window focus changes reach every callback.
 * Registration ignores null and duplicates. A navigate bar is chosen once at construction: either
 * a no-op bar or one that mirrors title, visibility and home-up state onto the support ActionBar.
 */
package com.lordaren.modular.component.framework.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;

public class ActivityCallbackHub implements FragmentHost {

    public final ArrayList<WindowCallback> windowCallbacks = new ArrayList<>();

    public final ArrayList<TouchCallback> touchCallbacks = new ArrayList<>();

    public final ArrayList<KeyEvent.Callback> keyEventCallbacks = new ArrayList<>();

    public final ArrayList<MenuCallback> menuCallbacks = new ArrayList<>();

    /**
     * Fixed in the constructor and never replaced, so later action bar availability does not
     * change which implementation is used.
     */
    public final NavigateBarBase navigateBar;

    public final FragmentActivity activity;

    public ActivityCallbackHub(FragmentActivity activity, boolean noActionBarFromSuper) {
        this.activity = activity;
        // The ActionBar-backed bar is used only for an AppCompatActivity when noActionBarFromSuper
        // is false. A plain FragmentActivity, or the flag set to true, gets the no-op
        // DefaultNavigateBar.
        if (activity instanceof AppCompatActivity && !noActionBarFromSuper) {
            navigateBar = new ActionBarNavigateBar((AppCompatActivity) activity);
        } else {
            navigateBar = new DefaultNavigateBar();
        }
    }

    public final boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        // Iterates from the end so the latest registration gets first chance. With callbacks [A,
        // B], B sees the event first, and if B returns true, A never sees it.
        for (int i = keyEventCallbacks.size() - 1; i >= 0; --i) {
            if (keyEventCallbacks.get(i).onKeyDown(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    // action 3 is dispatched as a long press
    public final boolean dispatchKeyEvent(final int action, final int keyCode,
                                             final KeyEvent event) {
        // Routes by action code to the matching dispatcher. Any action not listed returns false
        // without calling a callback.
        switch (action) {
            case KeyEvent.ACTION_MULTIPLE:
                // The repeat count is taken from the event itself rather than passed separately by
                // the caller.
                return dispatchKeyMultiple(keyCode, event.getRepeatCount(), event);
            case KeyEvent.ACTION_DOWN:
                return dispatchKeyDown(keyCode, event);
            case KeyEvent.ACTION_UP:
                return dispatchKeyUp(keyCode, event);
            case 3:
                return dispatchKeyLongPress(keyCode, event);
            default:
                return false;
        }
    }

    public final boolean dispatchKeyLongPress(int keyCode, KeyEvent event) {
        for (int i = keyEventCallbacks.size() - 1; i >= 0; --i) {
            if (keyEventCallbacks.get(i).onKeyLongPress(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    public final boolean dispatchKeyMultiple(int keyCode, int repeatCount,
                                                KeyEvent event) {
        for (int i = keyEventCallbacks.size() - 1; i >= 0; --i) {
            if (keyEventCallbacks.get(i).onKeyMultiple(keyCode, repeatCount, event)) {
                return true;
            }
        }
        return false;
    }

    public final boolean dispatchKeyUp(int keyCode, KeyEvent event) {
        for (int i = keyEventCallbacks.size() - 1; i >= 0; --i) {
            if (keyEventCallbacks.get(i).onKeyUp(keyCode, event)) {
                return true;
            }
        }
        return false;
    }

    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Unlike key dispatch, touch callbacks are visited in registration order.
        for (TouchCallback callback : touchCallbacks) {
            if (callback.onTouchEvent(event)) {
                return true;
            }
        }
        return false;
    }

    public final void dispatchWindowFocusChanged(boolean hasFocus) {
        // Every registered callback is notified; there is no early stop and no return value.
        for (WindowCallback callback : windowCallbacks) {
            callback.onWindowFocusChanged(hasFocus);
        }
    }

    public final void onCreate(Bundle savedInstanceState) {

    }
    @Override
    public NavigateBar getNavigateBar() {
        return navigateBar;
    }

    /**
     * Only a flags value of 0 invalidates the options menu; any other value does nothing.
     */
    public void invalidateMenu(int flags) {
        if (flags == 0) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void registerForKeyEvent(KeyEvent.Callback callback) {
        // Null and already-present callbacks are ignored, so a callback registered twice is stored
        // once and a single unregister removes it.
        if (callback != null && !keyEventCallbacks.contains(callback)) {
            keyEventCallbacks.add(callback);
        }
    }

    @Override
    public void registerForMenuCallback(MenuCallback callback) {
        if (callback != null && !menuCallbacks.contains(callback)) {
            menuCallbacks.add(callback);
        }
    }

    @Override
    public void registerForTouchCallback(TouchCallback callback) {
        if (callback != null && !touchCallbacks.contains(callback)) {
            touchCallbacks.add(callback);
        }
    }

    @Override
    public void registerForWindowCallback(WindowCallback callback) {
        if (callback != null && !windowCallbacks.contains(callback)) {
            windowCallbacks.add(callback);
        }
    }

    @Override
    public void unregisterForKeyEvent(KeyEvent.Callback callback) {
        // Removal uses equals; unregistering a callback that was never registered leaves the list
        // unchanged.
        if (callback != null) {
            keyEventCallbacks.remove(callback);
        }
    }

    @Override
    public void unregisterForMenuCallback(MenuCallback callback) {
        if (callback != null) {
            menuCallbacks.remove(callback);
        }
    }

    @Override
    public void unregisterForTouchCallback(TouchCallback callback) {
        if (callback != null) {
            touchCallbacks.remove(callback);
        }
    }

    @Override
    public void unregisterForWindowCallback(WindowCallback callback) {
        if (callback != null) {
            windowCallbacks.remove(callback);
        }
    }

    /**
     * Inherits the no-op setters from NavigateBarBase, so title, visibility and home-up calls have
     * no effect.
     */
    public static class DefaultNavigateBar extends NavigateBarBase {
        //空实现
    }

    public static class ActionBarNavigateBar extends NavigateBarBase {

        public static Drawable placeholderIcon;

        public final AppCompatActivity activity;

        /**
         * Null when the activity has no support action bar; each setter checks it before touching
         * the bar, but still updates its cached field.
         */
        public ActionBar actionBar;

        public boolean visible;
        public CharSequence title;

        public boolean homeAsUpEnabled;

        public int flags = 0;

        /**
         * The cached state starts as visible, the activity's title and home-up disabled, and
         * setters compare against this cache. For example, calling setHomeUpEnabled(false) right
         * after construction sends nothing to the action bar.
         */
        public ActionBarNavigateBar(AppCompatActivity activity) {
            this.activity = activity;
            this.actionBar = activity.getSupportActionBar();
            this.visible = true;
            this.title = getActivityTitle();
            placeholderIcon = placeholderIcon == null ? new ColorDrawable(0) : placeholderIcon;
            this.homeAsUpEnabled = false;
        }

        @Override
        public void setHomeUpEnabled(boolean enabled) {
            LogUtil.i("NavigateActionBar", "setUpEnabled: " + enabled);
            // Only an actual change is pushed to the action bar.
            if (this.homeAsUpEnabled != enabled) {
                this.homeAsUpEnabled = enabled;
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(homeAsUpEnabled);
                }
            }
        }


        @Override
        public void setTitle(CharSequence title) {
            LogUtil.i("NavigateActionBar", "setTitle: " + title);
            // Null-safe comparison, so setting a null title over a null cached title is a no-op.
            if (!objectsEqual(this.title, title)) {
                this.title = title;
                if (actionBar != null) {
                    actionBar.setTitle(title);
                }
            }
        }

        @Override
        public void setVisible(boolean visible) {
            LogUtil.i("NavigateActionBar", "setVisible: " + visible);
            if (this.visible != visible) {
                this.visible = visible;
                if (actionBar != null) {
                    // Maps the flag to show or hide on the action bar.
                    if (visible) {
                        actionBar.show();
                    } else {
                        actionBar.hide();
                    }
                }
            }
        }


        public final CharSequence getActivityTitle() {
            return activity.getTitle();
        }

        /**
         * Returns true when both are null and false when only a is null; otherwise it defers to
         * a.equals(b).
         */
        public static boolean objectsEqual(Object a, Object b) {
            return a != null ? a.equals(b) : b == null;
        }
    }


    /**
     * Every NavigateBar setter defaults to a no-op, so subclasses override only what they support.
     */
    public abstract static class NavigateBarBase implements NavigateBar {

        @Override
        public void setHomeUpEnabled(boolean enabled) {

        }

        @Override
        public void setTitle(CharSequence composed) {

        }

        @Override
        public void setVisible(boolean visible) {

        }
    }


}
