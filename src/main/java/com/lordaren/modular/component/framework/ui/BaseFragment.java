/*
 * Base class for screens hosted as fragments inside a FragmentHost activity. It adds a
 * fragment-to-fragment result channel, back-stack navigation and host callback registration on top
 * of the support Fragment lifecycle. Each lifecycle override calls super and then reports the
 * stage to the ActivityStack singleton. A caller started through startFragmentForResult keeps its
 * request code and a pending flag. The started fragment holds the caller as its inner target,
 * writes into it through setResult, and lets it dispatch onFragmentResult when it finishes. Key,
 * touch, window and menu callbacks are registered with the host only while the fragment is
 * actually visible, and navigate-bar state reaches the host only from the primary fragment.
 */
package com.lordaren.modular.component.framework.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.context2.AppContext;
import activity.ActivityStack;
import res.ids.ColorRes2;
import res.ids.DrawableRes2;
import res.ids.IdRes;
import res.ids.StringRes2;
import router.Router;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolProxy;
import com.lordaren.modular.common.base.util.KeyboardUtils;
import com.lordaren.modular.common.base.util.LoadingAnimationUtil;
import com.lordaren.modular.common.base.util.TimePointLog;
import com.lordaren.modular.common.base.util.ToastUtil;

import java.util.Objects;

/**
 * Subclasses must supply pageId; the implemented callback interfaces let the host route events
 * here once registerEventCallback has run.
 */
public abstract class BaseFragment extends Fragment implements KeyEvent.Callback, FragmentHost.TouchCallback, FragmentHost.WindowCallback, FragmentHost.MenuCallback {
    /**
     * Standard fragment result: operation succeeded.
     */
    public static final int RESULT_OK = -1;
    /**
     * Standard fragment result: operation canceled.
     */
    public static final int RESULT_CANCELED = 0;
    private static final String TAG = "BaseFragment";
    /**
     * Prefix for every key this class writes into saved instance state, so they stay apart from
     * keys a subclass adds.
     */
    private static final String STATE_PRE = "BaseFragment";
    private static final String STATE_TARGET = STATE_PRE + ":target";
    private static final String STATE_PRIMARY = STATE_PRE + ":primary";
    private static final String STATE_RESULT_PENDING = STATE_PRE + ":result_pending";
    private static final String STATE_REQUEST_CODE = STATE_PRE + ":request_code";
    private static final String STATE_VIEW_STATE = STATE_PRE + ":view_state";
    /**
     * Back-stack entry name marking an entry that must be popped together with the entry beneath
     * it; the non-replace start path writes it, while performFinish and the replace path read it.
     */
    static final String BACK_STACK_PAIRED = STATE_PRE + ":paired";
    /**
     * Bit 15 (value 32768) marks a request code as a fragment result in onActivityResult.
     */
    private static final int REQUEST_FRAGMENT_RESULT_BIT = 1 << 15;
    private static final int REQUEST_ALLOWED_BITS = 15;
    /**
     * ~(32768 - 1) clears bits 0 to 14, so ANDing a code with this mask gives non-zero exactly
     * when a bit from 15 upward is set.
     */
    private static final int REQUEST_ALLOWED_MASK = ~(REQUEST_FRAGMENT_RESULT_BIT - 1);
    /**
     * Container every started fragment is added to; a fresh fragment whose id equals it is primary
     * by default.
     */
    public static final int CONTENT_ID = android.R.id.content;

    /**
     * Stays 0 until setActionBarMode reaches an action bar, then holds 1 for dark or -1 for light;
     * setTitle passes mDark > 0, so both 0 and -1 select light mode.
     */
    private int mDark = 0;
    /**
     * Written by a started fragment's setResult when this fragment is its target, and read by
     * dispatchFragmentResult; performStartFragmentForResult resets it to canceled.
     */
    private int mResultCode = RESULT_CANCELED;
    private boolean mResumed;
    private boolean mHasContextMenu;
    private boolean mPrimary;
    /**
     * True from performStartFragmentForResult until the result is dispatched; it is saved across
     * recreation.
     */
    private boolean mResultPending;
    /**
     * Set on this target by the started fragment's performFinish and not saved across recreation;
     * dispatch needs both this and mResultPending.
     */
    private boolean mResultDispatchAllowed;
    private boolean mNavigateVisible = true;
    private boolean mNavigateUpEnabled;
    private int mRequestCode;
    private Intent mResultData;
    private CharSequence mTitle;
    private FragmentHost mFragmentHost;
    /**
     * Fragment that receives this fragment's result, set on the started fragment by
     * performStartFragmentForResult and kept across recreation through
     * FragmentManager.putFragment.
     */
    private Fragment mInnerTarget;
    /**
     * Carries subclass view state from onDestroyView to the next onActivityCreated, and across
     * recreation under STATE_VIEW_STATE.
     */
    private Bundle mViewState;
    /**
     * Root view from onViewCreated, cleared in onDestroyView; isActuallyVisible and the restore
     * check read it.
     */
    private View mView;
    /**
     * Keeps each host callback list from receiving this fragment twice, and keeps unregistering
     * from running when nothing was registered.
     */
    private boolean mCallbackRegistered;
    /**
     * When true, starting another fragment hides this one instead of removing it, so its view
     * survives behind the new one.
     */
    private boolean mRetainView;
    /**
     * volatile so that isLoading() sees writes made inside the runnables posted by startLoading
     * and stopLoading.
     */
    private volatile boolean isLoading = false;

    private static void checkRequestCode(final int requestCode) {
        if (requestCode != -1 && (requestCode & REQUEST_ALLOWED_MASK) != 0) {
            throw new IllegalArgumentException("Can only use lower15 bits for requestCode");
        }
    }

    /**
     * Delivers a result at most once. It returns unless the finishing fragment allowed dispatch
     * and a request is still pending, and it clears both flags before calling onFragmentResult.
     */
    private void dispatchFragmentResult() {
        if (!mResultDispatchAllowed) {
            return;
        }

        if (!mResultPending) {
            return;
        }

        mResultDispatchAllowed = false;
        mResultPending = false;
        onFragmentResult(mRequestCode, mResultCode, mResultData);
    }

    /**
     * Forwards only while alive and after registerForContextMenu has set the flag.
     */
    public final void dispatchContextMenuClosed(final Menu menu) {
        if (isAlive() && mHasContextMenu) {
            onContextMenuClosed(menu);
        }
    }

    /**
     * Every start path builds its transactions through FragmentTransactionWrapper around this
     * fragment's manager.
     */
    public FragmentTransaction beginTransaction() {
        return FragmentTransactionWrapper.wrap(getFragmentManager());
    }

    public void finish() {
        performFinish();
    }

    /**
     * Called whenever an input of isActuallyVisible may have changed; repeated calls are absorbed
     * by the mCallbackRegistered guard.
     */
    private void handleVisibilityChanged() {
        if (isActuallyVisible()) {
            registerEventCallback();
        } else {
            unregisterEventCallback();
        }
    }

    /**
     * Like the two helpers below, this pushes a value to the host's navigate bar only when this
     * fragment is primary and attached; otherwise the setter only stores the field.
     */
    private void invalidateNavigateUp() {
        if (!isPrimary()) {
            return;
        }

        if (mFragmentHost != null) {
            mFragmentHost.getNavigateBar().setHomeUpEnabled(mNavigateUpEnabled);
        }
    }

    private void invalidateNavigateVisibility() {
        if (!isPrimary()) {
            return;
        }

        if (mFragmentHost != null) {
            mFragmentHost.getNavigateBar().setVisible(mNavigateVisible);
        }
    }

    private void invalidateTitle() {
        if (!isPrimary()) {
            return;
        }

        if (mFragmentHost != null) {
            mFragmentHost.getNavigateBar().setTitle(mTitle);
        }
    }

    /**
     * False once the activity finishes, or while this fragment is removing, detached or not added;
     * finish, the result post and runOnUiThread check it.
     */
    public final boolean isAlive() {
        Activity activity = getActivity();
        return activity != null && !activity.isFinishing()
                && !isRemoving() && !isDetached() && isAdded();
    }

    /**
     * All six must hold: resumed, added, not hidden, a view present, that view VISIBLE, and the
     * user-visible hint set.
     */
    private boolean isActuallyVisible() {
        return mResumed && isAdded() && !isHidden() &&
                mView != null && mView.getVisibility() == View.VISIBLE && getUserVisibleHint();
    }

    public boolean isPrimary() {
        return mPrimary;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public abstract String pageId();

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // View state is restored only when a view exists, and then dropped so that a later call
        // does not apply it again.
        if (mViewState != null) {
            if (mView != null) {
                onRestoreViewState(mViewState);
            }
            mViewState = null;
        }

        // Covers a target whose view is rebuilt when the back stack pops: performFinish already
        // set the allowed flag, so the result is delivered here unless the posted dispatch got
        // there first.
        dispatchFragmentResult();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        LogUtil.i(TAG, "onActivityResult -> " + "requestCode:" + requestCode + ", resultCode:" + resultCode);
        // Example: requestCode 32771 (bit 15 plus 3) reaches onFragmentResult as 3; codes without
        // bit 15 go to the default handling.
        if ((requestCode & REQUEST_FRAGMENT_RESULT_BIT) != 0) {
            onFragmentResult(requestCode ^ REQUEST_FRAGMENT_RESULT_BIT, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The hosting activity must implement FragmentHost, otherwise this cast throws
        // ClassCastException.
        mFragmentHost = (FragmentHost) context;
        ActivityStack.getInstance().attach(this, getActivity());
    }

    public void onContextMenuClosed(Menu menu) {

    }

    /**
     * By default back finishes this fragment; when it is not alive, false is returned and onKeyUp
     * does not consume the key.
     */
    public boolean onBackPressed() {
        LogUtil.i(TAG, "isAlive():" + isAlive());
        if (isAlive()) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh instance is primary only when it sits in CONTENT_ID; a recreated one takes its
        // saved flag instead.
        if (savedInstanceState != null) {
            performRestoreInstanceState(savedInstanceState);
        } else {
            mPrimary = isDefaultPrimary();
        }
        ActivityStack.getInstance().create(this, savedInstanceState);
    }

    private boolean isDefaultPrimary() {
        return getId() == CONTENT_ID;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().destroy(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A bundle left over from restore is reused, so subclass state goes into the same object
        // that onSaveInstanceState stores.
        if (mViewState == null) {
            mViewState = new Bundle();
        }
        onSaveViewState(mViewState);

        mView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentHost = null;
        ActivityStack.getInstance().detach(this);
    }

    public void onFragmentResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        handleVisibilityChanged();
        if (!hidden) {
            LogUtil.i(TAG, "fragment change to show, fragment: " + getClass().getSimpleName() + TimePointLog.getTimePointInfo());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Tracking the down event is what makes event.isTracking() true in onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.startTracking();
        }

        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes back only for a tracked, uncanceled press that onBackPressed handled.
        return keyCode == KeyEvent.KEYCODE_BACK &&
                event.isTracking() && !event.isCanceled() && onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When ActivityStack reports the item handled, false is returned and the default handling
        // is skipped.
        boolean isDone = ActivityStack.getInstance().optionsItemSelected(this, item);
        if (isDone) {
            LogUtil.d(TAG, "isDone: " + isDone);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Visibility is sampled before and after the state change so callbacks toggle only on a
        // real change; removal forces a toggle, which unregisters because mResumed is now false.
        boolean wasVisible = isActuallyVisible();
        super.onPause();

        mResumed = false;

        if (wasVisible != isActuallyVisible() || isRemoving()) {
            handleVisibilityChanged();
        }

        ActivityStack.getInstance().pause(this);
    }

    public void onRestoreViewState(final Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        // Same before-and-after comparison as onPause; it registers callbacks when resuming makes
        // the fragment actually visible.
        boolean wasVisible = isActuallyVisible();
        super.onResume();

        mResumed = true;

        if (wasVisible != isActuallyVisible()) {
            handleVisibilityChanged();
        }

        ActivityStack.getInstance().resume(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // This class's keys are written after super, and ActivityStack may then add its own.
        performSaveInstanceState(outState);
        ActivityStack.getInstance().saveInstanceState(this, outState);
    }

    public void onSaveViewState(final Bundle outState) {

    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityStack.getInstance().start(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityStack.getInstance().stop(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for isActuallyVisible and for the restore check in onActivityCreated.
        mView = view;
        ActivityStack.getInstance().viewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * Register a menu that is shown when called be User press and hold long on the View.
     *
     * @param view The View to register a menu.
     */
    @Override
    public void registerForContextMenu(final View view) {
        super.registerForContextMenu(view);
        mHasContextMenu = true;
    }

    private void performRestoreInstanceState(Bundle outstate) {
        // Reads back the keys performSaveInstanceState wrote; a missing boolean or int key keeps
        // the current field value, and the target is resolved through the reference the
        // FragmentManager stored.
        mInnerTarget = getFragmentManager().getFragment(outstate, STATE_TARGET);
        mPrimary = outstate.getBoolean(STATE_PRIMARY, mPrimary);
        mResultPending = outstate.getBoolean(STATE_RESULT_PENDING, mResultPending);
        mRequestCode = outstate.getInt(STATE_REQUEST_CODE, mRequestCode);
        mViewState = outstate.getBundle(STATE_VIEW_STATE);
    }

    private void performSaveInstanceState(Bundle outstate) {
        // putFragment is skipped when there is no target, so a restore yields a null target.
        if (mInnerTarget != null) {
            getFragmentManager().putFragment(outstate, STATE_TARGET, mInnerTarget);
        }
        outstate.putBoolean(STATE_PRIMARY, mPrimary);
        outstate.putBoolean(STATE_RESULT_PENDING, mResultPending);
        outstate.putInt(STATE_REQUEST_CODE, mRequestCode);
        outstate.putBundle(STATE_VIEW_STATE, mViewState);
    }

    /**
     * Returns false and does nothing when not alive; otherwise it hides the keyboard, arms the
     * target's result, and pops this fragment's back-stack entries or finishes the activity.
     */
    private boolean performFinish() {
        if (!isAlive()) {
            return false;
        }

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager");
        }

        KeyboardUtils.hideKeyboard(getActivity());
        final BaseFragment target = (BaseFragment) getInnerTargetFragment();
        if (target != null) {
            // The allowed flag is set even on a target that is not alive, so a later
            // onActivityCreated on it can still deliver the result.
            target.mResultDispatchAllowed = true;
            if (target.isAlive()) {
                // The result is posted to the main thread and checked for liveness again before
                // dispatch.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (target.isAlive()) {
                        target.dispatchFragmentResult();
                    }
                });
            }
        }

        LogUtil.i(TAG, "performFinish:" + 1 + "\tfm.getBackStackEntryCount():" + fragmentManager.getBackStackEntryCount());
        // The second pop matches the paired back-stack entry that startFragment's non-replace path
        // commits. With an empty back stack, the activity finishes instead.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            boolean paired = BACK_STACK_PAIRED.equals(fragmentManager.getBackStackEntryAt(
                    fragmentManager.getBackStackEntryCount() - 1).getName());
            // Example: after a non-replace startFragment the stack holds an unnamed hide-or-remove
            // entry under a paired add entry, and popping both brings the original fragment back.
            fragmentManager.popBackStack();
            if (paired) {
                fragmentManager.popBackStack();
            }
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        return true;
    }

    private void registerEventCallback() {
        // The flag is set before registering, so each host list receives this fragment once.
        if (mFragmentHost != null && !mCallbackRegistered) {
            mCallbackRegistered = true;
            mFragmentHost.registerForTouchCallback(this);
            mFragmentHost.registerForWindowCallback(this);
            mFragmentHost.registerForKeyEvent(this);
            mFragmentHost.registerForMenuCallback(this);
        }
    }

    public void runOnUiThread(Runnable runnable) {
        // When the fragment is not alive the runnable is logged and dropped, not queued.
        if (getActivity() == null || isDetached() || !isAlive()) {
            Activity activity = getActivity();
            LogUtil.e(TAG, (activity != null ? "activity not null, finishing " + activity.isFinishing() : "activity null") +
                    "; detached " + isDetached() + ", alive " + isAlive() + ", add " + isAdded() + ", remove " + isRemoving());
            return;
        }

        getActivity().runOnUiThread(runnable);
    }

    /**
     * Inflates without a parent. On OutOfMemoryError it requests two collections and retries once;
     * after a second failure it shows a toast, finishes this fragment and returns null, so callers
     * must handle a null view.
     */
    public View safeInflate(final LayoutInflater inflate, final int resource) {
        View view = null;
        try {
            LogUtil.v(TAG, "onCreateView -> " + "inflate");
            view = inflate.inflate(resource, null);
        } catch (OutOfMemoryError e) {
            try {
                LogUtil.v(TAG, "onCreateView ->" + "first inflate[oom], gc");
                System.gc();
                System.gc();
                LogUtil.v(TAG, "onCreateView -> " + "retry again");
                view = inflate.inflate(resource, null);
            } catch (OutOfMemoryError e2) {
                LogUtil.v(TAG, "onCreateView ->" + "second inflate[oom], finish self.");
                ToastUtil.showResToastLegacy(AppContext.getContext(), StringRes2.can_not_inflate);
                finish();
            }
        }
        return view;
    }

    public void setNavigateUpEnabled(boolean enabled) {
        // Setters in this pair touch the navigate bar only on an actual change of value.
        if (mNavigateUpEnabled != enabled) {
            mNavigateUpEnabled = enabled;
            invalidateNavigateUp();
        }
    }

    public void setNavigateVisible(boolean visible) {
        if (mNavigateVisible != visible) {
            mNavigateVisible = visible;
            invalidateNavigateVisibility();
        }
    }

    public final void setResult(int result) {
        setResult(result, null);
    }

    /**
     * Sets the title shown in the navigate bar from a string resource.
     */
    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    /**
     * Unregister a context menu which had previously been registered with
     * {@link #registerForContextMenu(View)}.
     *
     * @param view The View to unregister a menu.
     */
    @Override
    public void unregisterForContextMenu(final View view) {
        super.unregisterForContextMenu(view);
        mHasContextMenu = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Same before-and-after visibility comparison as onResume and onPause.
        boolean wasVisible = isActuallyVisible();
        super.setUserVisibleHint(isVisibleToUser);

        if (wasVisible != isActuallyVisible()) {
            handleVisibilityChanged();
        }
    }

    public void setRetainView(boolean retainView) {
        this.mRetainView = retainView;
    }

    public final void setResult(int result, Intent data) {
        // With an inner target, the code and data are stored on it and dispatched when this
        // fragment finishes; without one, they become the activity's result.
        BaseFragment targetFragment = (BaseFragment) getInnerTargetFragment();
        if (targetFragment != null) {
            targetFragment.mResultCode = result;
            targetFragment.mResultData = data;
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(result, data);
            }
        }
    }

    public void setTitle(CharSequence title) {
        // The navigate bar and action bar are refreshed even when the title is unchanged.
        if (!Objects.equals(mTitle, title)) {
            mTitle = title;
        }

        invalidateTitle();
        setActionBarMode(mDark > 0);
    }

    /**
     * @param dark true for actionbar is dark
     */
    private void setActionBarMode(boolean dark) {
        FragmentActivity activity = getActivity();
        // instanceof also excludes a null activity; without a support action bar nothing changes,
        // including mDark.
        if (activity != null && activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            ActionBar supportActionBar = baseActivity.getSupportActionBar();
            if (supportActionBar == null) {
                return;
            }

            mDark = dark ? 1 : -1;
            if (dark) {
                supportActionBar.setBackgroundDrawable(new ColorDrawable(AppContext.getResources().getColor(ColorRes2.action_bar_bg_dark)));
            } else {
                supportActionBar.setBackgroundDrawable(AppContext.getResources().getDrawable(DrawableRes2.action_bar_bg));
            }
            supportActionBar.setHomeAsUpIndicator(dark ? DrawableRes2.back_white_normal : DrawableRes2.back_normal);
            // The title is set again as a span over its full length, so its colour matches the
            // background: white on dark, black on light.
            CharSequence title = supportActionBar.getTitle();
            if (!TextUtils.isEmpty(title)) {
                Spannable unclick = new SpannableString(title);
                int color = dark ? Color.WHITE : Color.BLACK;
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                unclick.setSpan(colorSpan, 0, unclick.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                supportActionBar.setTitle(unclick);
            }
        }
    }

    public void startFragment(String action) {
        // These overloads end in startFragment(action, bundle, replace); the boolean of the
        // two-argument form arrives there as the replace flag.
        startFragment(action, false);
    }

    public void startFragment(String action, boolean transparent) {
        startFragment(action, null, transparent);
    }

    /**
     * @param bundle is null or normal
     */
    public void startFragment(String action, Bundle bundle) {
        startFragment(action, bundle, false);
    }

    /**
     * @param bundle is null or normal
     */
    public void startFragment(String action, Bundle bundle, boolean replace) {
        // Fails fast when not attached to an activity; the actual work also needs the fragment
        // manager.
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity in the startFragment");
        }

        performStartFragment(action, bundle, replace);
    }

    public void performStartFragment(String action, Bundle bundle, boolean replace) {
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager in the performStartFragment");
        }

        // The router builds the object for the action string, and the cast requires it to be a
        // Fragment.
        Fragment fragment = (Fragment) Router.getInstance().build(action).navigation();

        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        LogUtil.i(TAG, "beginTransaction add:" + fragment.getClass().getName());

        if (replace) {
            int backStackEntryCount = fragmentManager.getBackStackEntryCount();
            // With an empty stack, this fragment is swapped for the new one without a back-stack
            // record, so back from the new fragment finishes the activity.
            if (backStackEntryCount == 0) {
                FragmentTransaction startTransaction = beginTransaction();
                startTransaction.remove(this);
                startTransaction.add(CONTENT_ID, fragment);
                startTransaction.disallowAddToBackStack();
                startTransaction.commitAllowingStateLoss();
            } else {
                // Otherwise the top entry is popped and the new fragment added under the same
                // name, so a paired top stays paired and a later finish still pops two entries.
                boolean paired = BACK_STACK_PAIRED.equals(fragmentManager.getBackStackEntryAt(
                        backStackEntryCount - 1).getName());
                fragmentManager.popBackStack();
                FragmentTransaction startTransaction = beginTransaction();
                startTransaction.add(CONTENT_ID, fragment);
                startTransaction.addToBackStack(paired ? BACK_STACK_PAIRED : null);
                startTransaction.commitAllowingStateLoss();
            }
        } else {
            // Two commits: an unnamed entry hiding or removing this fragment, then an entry named
            // BACK_STACK_PAIRED adding the new one, which performFinish pops together.
            FragmentTransaction startTransaction = beginTransaction();
            if (mRetainView && !replace) {
                startTransaction.hide(this);
            } else {
                startTransaction.remove(this);
            }
            startTransaction.addToBackStack(null);
            startTransaction.commitAllowingStateLoss();

            FragmentTransaction startTransaction2 = beginTransaction();
            startTransaction2.add(CONTENT_ID, fragment);
            startTransaction2.addToBackStack(BACK_STACK_PAIRED);
            startTransaction2.commitAllowingStateLoss();
        }

    }

    public void startFragmentForResult(String action, int request) {
        startFragmentForResult(action, null, request);
    }

    public void startFragmentForResult(String action, Bundle bundle, int request) {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity in the startFragmentForResult");
        }

        performStartFragmentForResult(action, bundle, request);
    }

    public void performStartFragmentForResult(String action, Bundle bundle, int request) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager in the performStartFragmentForResult");
        }

        // Records the request on this caller before navigating; resetting code and data means a
        // started fragment that never calls setResult reports canceled with null data.
        mResultPending = true;
        mRequestCode = request;
        mResultCode = RESULT_CANCELED;
        mResultData = null;

        // Must be a BaseFragment, because the started fragment has to hold this caller as its
        // inner target.
        BaseFragment fragment = (BaseFragment) Router.getInstance().build(action).navigation();

        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        fragment.setInnerTargetFragment(this);

        FragmentTransaction transaction = beginTransaction();
        if (mRetainView) {
            transaction.hide(this);
        } else {
            transaction.remove(this);
        }
        // A single unnamed entry, so performFinish pops once to bring this caller back; plain
        // commit throws IllegalStateException if state has already been saved.
        transaction.add(CONTENT_ID, fragment).addToBackStack(null).commit();
    }

    private Fragment getInnerTargetFragment() {
        return mInnerTarget;
    }

    private void setInnerTargetFragment(Fragment fragment) {
        mInnerTarget = fragment;
    }

    private void unregisterEventCallback() {
        if (mFragmentHost != null && mCallbackRegistered) {
            mCallbackRegistered = false;
            mFragmentHost.unregisterForTouchCallback(this);
            mFragmentHost.unregisterForWindowCallback(this);
            mFragmentHost.unregisterForKeyEvent(this);
            mFragmentHost.unregisterForMenuCallback(this);
        }
    }

    // Shows the loading indicator inside the given view.
    public void startLoading(final ViewGroup loadingView) {
        // Runs later on the view's message queue; a call arriving while loading is already shown
        // does nothing.
        loadingView.post(() -> {
            if (isLoading) {
                return;
            }
            loadingView.findViewById(IdRes.state_view_text_really).setVisibility(View.INVISIBLE);
            ((ImageView) loadingView.findViewById(IdRes.state_view_img)).setImageDrawable(null);
            loadingView.setVisibility(View.VISIBLE);
            AnimationDrawable loadingAnim = LoadingAnimationUtil.createLoadingDrawable();
            loadingView.findViewById(IdRes.state_view_text).setVisibility(View.VISIBLE);
            LoadingAnimationUtil.setBackgroundAnimation(loadingView.findViewById(IdRes.state_view_text), loadingAnim);
            LoadingAnimationUtil.showLoading(loadingView.findViewById(IdRes.state_view_img), DrawableRes2.bg_loading);
            // Set at the end of the posted runnable, so a second queued start sees it and returns.
            isLoading = true;
        });
    }

    // Hides the loading indicator inside the given view.
    public void stopLoading(final ViewGroup loadingView) {
        loadingView.post(() -> {
            // Proceeds when loading, or when not loading but the view is still shown; only an idle
            // view that is already GONE is left alone.
            if (!isLoading) {
                if (loadingView.getVisibility() == View.GONE) { //已经是隐藏状态。
                    return;
                }
            }
            loadingView.setVisibility(View.GONE);
            loadingView.findViewById(IdRes.state_view_text).setVisibility(View.GONE);
            LoadingAnimationUtil.clearBackground(loadingView.findViewById(IdRes.state_view_text));
            LoadingAnimationUtil.clearBackground(loadingView.findViewById(IdRes.state_view_img));
            isLoading = false;
        });
    }
}
