/*
 * Keeps an activity's content view sized to the visible window area as the soft keyboard opens and
 * closes. assistActivity creates one instance per activity; any earlier instance registered for
 * the same activity in the static map of weak references is cancelled and dropped, all under the
 * map's lock. Each instance watches global layouts on the first child of android.R.id.content.
 * When the visible height has changed and the hidden part exceeds a fifth of the parent's height,
 * it sets that child's height to reach the visible bottom edge, and otherwise back to
 * MATCH_PARENT. cancel detaches the listener.
 */
package com.lordaren.modular.component.webview.ui.input;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lordaren.modular.common.base.util.DensityUtil2;
import com.lordaren.modular.common.base.util.SmartBarUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class AndroidBug5497Workaround {
    /**
     * Marker interface: assistActivity returns null for activities that implement it and attaches
     * nothing.
     */
    public interface Ignore {

    }

    /**
     * First child of the content frame. It is null when the activity or child was missing at
     * construction and after cancel, and the layout callback returns at once while it is null.
     */
    private View mChildOfContent;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
    /**
     * Visible height at the last resize; it starts at 0, so the first layout with any visible
     * height is evaluated.
     */
    private int usableHeightPrevious;
    /**
     * Keys are WeakReference objects, which compare by identity, so finding an activity means
     * scanning keySet and comparing each referent with ==.
     */
    private static HashMap<WeakReference<Activity>, WeakReference<AndroidBug5497Workaround>> mMap =
            new HashMap<>();
    private FrameLayout.LayoutParams frameLayoutParams;

    // call this when you want begin observe keyboard
    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        if (activity instanceof Ignore) {
            return null;
        }
        // Lookup, cancel and insert happen under one lock, so two concurrent calls for one
        // activity cannot both leave live listeners registered.
        synchronized (mMap) {
            if (!mMap.isEmpty()) {
                WeakReference<Activity> selectedKey = null;
                for (WeakReference<Activity> keyActivity : mMap.keySet()) {
                    if (keyActivity != null) {
                        Activity currentActivity = keyActivity.get();
                        if (currentActivity != null && currentActivity == activity) {
                            WeakReference<AndroidBug5497Workaround> androidBug5497WorkaroundWeakReference =
                                    mMap.get(keyActivity);
                            if (androidBug5497WorkaroundWeakReference != null) {
                                AndroidBug5497Workaround androidBug5497Workaround =
                                        androidBug5497WorkaroundWeakReference.get();
                                if (androidBug5497Workaround != null) {
                                    androidBug5497Workaround.cancel();
                                }
                            }
                            selectedKey = keyActivity;
                        }
                    }
                }
                // When nothing matched, selectedKey is null, and removing a null key that is not
                // present leaves the HashMap unchanged.
                mMap.remove(selectedKey);
            }
            AndroidBug5497Workaround androidBug5497Workaround =
                    new AndroidBug5497Workaround(activity);
            mMap.put(new WeakReference<>(activity),
                    new WeakReference<>(androidBug5497Workaround));
            return androidBug5497Workaround;
        }
    }

    /**
     * With a null activity, or a content frame that has no child yet, the instance stays inert
     * with no listener, so it must be created after the content view is set.
     */
    private AndroidBug5497Workaround(Activity activity) {
        if (activity == null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        if (mChildOfContent == null) {
            return;
        }
        // The listener is kept in a field so cancel can remove this exact instance from the
        // observer.
        layoutListener = () -> possiblyResizeChildOfContent();
        mChildOfContent.getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);
        mChildOfContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
        // Assumes the child's layout params are FrameLayout.LayoutParams, as they are for a direct
        // child of the content frame.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * Height of the visible window frame; for example, top 72 and bottom 1200 give 1128.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * A layout the early returns skip leaves usableHeightPrevious unchanged, so the next layout
     * checks the same height again.
     */
    @SuppressWarnings("ConstantConditions")
    private void possiblyResizeChildOfContent() {
		Log.i("workaround_debug", "possiblyResizeChildOfContent");
        if (mChildOfContent == null) {
            return;
        }

        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            // No resize is needed when the child already equals the usable height, or the usable
            // height plus the status bar.
            if (mChildOfContent == null || mChildOfContent.getHeight() == usableHeightNow
                    || mChildOfContent.getHeight() == usableHeightNow + DensityUtil2.INSTANCE.getStatusBarHeight(
                    )) {
                return;
            }
            if (mChildOfContent.getParent() == null) {
                return;
            }
            int rootHeight = ((View) mChildOfContent.getParent()).getHeight();
            // Example: root 2000 and usable 1100 give 900 hidden; with no smart bar, 900 > 2000/5
            // = 400 counts as keyboard shown, while usable 1950 (50 hidden) counts as hidden.
            int khHeight = rootHeight - usableHeightNow;

            int smartBar = SmartBarUtils.hasSmartBar() ? SmartBarUtils.smartBarHeight : 0;
            if ((khHeight - smartBar) > (rootHeight / 5)) {
                // keyboard probably just became visible
                // 修复高度来自requestLayout前的测量值， 可能不准确
                Rect r = new Rect();
                mChildOfContent.getWindowVisibleDisplayFrame(r);
                // Subtracting the top margin makes the child end exactly at the visible bottom
                // edge.
                frameLayoutParams.height = (r.bottom - frameLayoutParams.topMargin);
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // The new height takes effect only after the parent lays out again.
            mChildOfContent.getParent().requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Removing the listener needs API 16 or later. Clearing both fields leaves the instance inert,
     * and later calls return immediately.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void cancel() {
        if (mChildOfContent == null) {
            return;
        }
        // The listener is removed whatever the view's context is. Clearing the fields
        // still makes any later callback return at once, and a second cancel is a no-op.
        if (mChildOfContent.getContext() != null) {
            if (layoutListener != null) {
                mChildOfContent.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            }
        }
        mChildOfContent = null;
        layoutListener = null;
    }

    /**
     * Cancels and unregisters the instance attached to this activity; it does nothing when the
     * activity has no entry.
     */
    public static void cancel(Activity activity) {
        synchronized (mMap) {
            if (mMap.isEmpty()) {
                return;
            }
            WeakReference<Activity> selectedKey = null;
            for (WeakReference<Activity> keyActivity : mMap.keySet()) {
                if (keyActivity != null) {
                    Activity currentActivity = keyActivity.get();
                    if (currentActivity != null && currentActivity == activity) {
                        WeakReference<AndroidBug5497Workaround> androidBug5497WorkaroundWeakReference =
                                mMap.get(keyActivity);
                        if (androidBug5497WorkaroundWeakReference != null) {
                            AndroidBug5497Workaround androidBug5497Workaround =
                                    androidBug5497WorkaroundWeakReference.get();
                            if (androidBug5497Workaround != null) {
                                androidBug5497Workaround.cancel();
                            }
                        }
                        selectedKey = keyActivity;
                    }
                }
            }
            mMap.remove(selectedKey);
        }
    }
}
