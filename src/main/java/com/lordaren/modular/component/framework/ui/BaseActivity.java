/*
 * Provides a common activity base that sets up window styling, fragment hosting and lifecycle
 * reporting. onCreate clears saved fragment state and builds an ActivityCallbackHub. It then
 * styles the status bar from pageStyle, arms a one-shot fringe-screen padding fix, reports
 * creation to ActivityStack and, on a fresh launch, shows a fragment named in the intent. Later
 * lifecycle callbacks go to ActivityStack, while key, touch, focus and callback registrations go
 * to the hub. Fragments always live in android.R.id.content, and performStartFragment chooses
 * whether they replace it or stack on the back stack.
 */
package com.lordaren.modular.component.framework.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.context2.AppContext;

import activity.ActivityStack;

import router.Router;

import language.LanguageUtil;

import res.ids.ColorRes2;
import res.ids.StyleRes2;

import statusbar.StatusBarColorHelper;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.badge.BadgeManager;
import com.tencent.threadpool.ThreadPoolProxy;
import app.lifecycle.ActivityTracker;
import com.lordaren.modular.common.base.util.DensityUtil2;
import com.lordaren.modular.common.base.util.DisplayUtils;
import com.lordaren.modular.common.base.util.EnvUtil;
import com.lordaren.modular.common.base.util.FringeScreenUtil;
import com.lordaren.modular.common.base.util.SamsungLeakUtil;

import java.lang.reflect.Field;

/**
 * Subclasses tune what onCreate sets up by overriding pageStyle, needAutoFixIndicator and
 * getStatusBarColor.
 */
public class BaseActivity extends AppCompatActivity implements FragmentHost {
    /**
     * pageStyle returns one of these STYLE_ constants, and setStatusBarPadding handles a return of
     * 0 the same way as STYLE_IMMERSIVE.
     */
    public static final int STYLE_FULLSCREEN = 1;
    /**
     * The intent extra key that onCreateFragment reads to find which fragment to show on a fresh
     * launch.
     */
    public static final String INTENT_FRAGMENT = "target_fragment";
    /**
     * Created in onCreate, so the key, touch, focus and registration methods that use it only work
     * from then on.
     */
    private ActivityCallbackHub mHostImpl;
    private static final String TAG = "BaseActivity";
    /**
     * Read only when the hub is built in onCreate, so setNotNeedActionBar only has an effect if it
     * is called before that.
     */
    private boolean notNeedActionBar = false;
    public static final int STYLE_HIDE_STATUS_BAR = 2;
    public static final int STYLE_HIDE_NAV_BAR = 3;
    public static final int STYLE_IMMERSIVE_FULLSCREEN = 4;
    //支持沉浸式模式
    public static final int STYLE_IMMERSIVE = 5;

    /**
     * 页面样式
     *
     * @return 页面样式
     */
    public int pageStyle() {
        // With this default, setStatusBarPadding gives the content no top padding and a
        // transparent status bar, so content draws under it.
        return STYLE_IMMERSIVE_FULLSCREEN;
    }

    /**
     * True from onResume until the next onPause, and exposed through isActivityResumed.
     */
    private boolean resumedFlag;
    /**
     * Built during field initialisation with this activity, before onCreate runs.
     */
    private StatusBarColorHelper statusBarMode = new StatusBarColorHelper(this);

    /**
     * Subclasses return false to skip the bottom-padding adjustment that autoFixIndicator makes on
     * fringe screens.
     */
    public boolean needAutoFixIndicator() {
        return true;
    }

    private void autoFixIndicator() {
        LogUtil.i(TAG, "bug fix needAutoFixIndicator = " + needAutoFixIndicator());
        if (!needAutoFixIndicator()) {
            return;
        }

        int h2 = FringeScreenUtil.getFringeHeight();
        LogUtil.i(TAG, "bug fix isSupportFringe = " + FringeScreenUtil.isSupportFringe());
        LogUtil.i(TAG, "bug fix ih = " + h2);
        // The fix is only armed when the device reports fringe support and a positive fringe
        // height.
        if (FringeScreenUtil.isSupportFringe() && h2 > 0) {
            final View contentView = findViewById(android.R.id.content);
            LogUtil.i(TAG, "bug fix contentView = " + contentView);
            if (contentView != null) {
                // The listener removes itself on the first layout change, so the padding is
                // measured and applied once. The measurement is posted so it runs after that
                // layout pass finishes.
                contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        LogUtil.i(TAG, "bug fix onLayoutChange");
                        contentView.post(new Runnable() {
                            @Override
                            public void run() {
                                Point point = new Point();
                                getWindowManager().getDefaultDisplay().getSize(point);
                                // This is the gap between the full screen height and the usable
                                // display height. For example, a screen height of 2340 and a
                                // display size of 2250 give dh = 90.
                                int dh = DisplayUtils.getScreenHeight() - point.y;
                                LogUtil.i(TAG, "bug fix getScreenHeight = " + DisplayUtils.getScreenHeight());
                                LogUtil.i(TAG, "bug fix getHeight = " + getWindowManager().getDefaultDisplay().getHeight());
                                LogUtil.w(TAG, "bug fix. diffH:" + dh);
                                LogUtil.w(TAG, "FringeScreenUtil. diffH:" + dh);
                                // Padding is applied only when the gap fits within the fringe
                                // height. With dh = 90 and a fringe of 100, the content gets 90
                                // pixels of bottom padding.
                                if (dh <= FringeScreenUtil.getFringeHeight()) {
                                    LogUtil.w(TAG, "bug fix. setPadding diffH :" + dh);
                                    contentView.setPadding(0, 0, 0, dh);
                                }
                            }
                        });
                        contentView.removeOnLayoutChangeListener(this);
                    }
                });
            }
        }
    }

    /**
     * Walks from the activity's class up to, but not including, Object, looking for a declared
     * field named FRAGMENTS_TAG. It returns that field's value, or null when no class in the chain
     * declares it.
     */
    public static String getFragmentsTag(Activity activity) throws IllegalAccessException {
        Class clz = activity.getClass();
        Field fragmentsTagField = null;
        while (!clz.equals(Object.class)) {
            try {
                fragmentsTagField = clz.getDeclaredField("FRAGMENTS_TAG");
                break;
            } catch (NoSuchFieldException e) {
                // 在父类中继续查找
            }
            clz = clz.getSuperclass();
        }
        if (fragmentsTagField == null) {
            return null;
        }
        fragmentsTagField.setAccessible(true);
        // Field.get ignores the instance argument for static fields, so this works whether the
        // field is static or not.
        return (String) fragmentsTagField.get(activity);
    }

    /**
     * Runs only when savedInstanceState is null, so a recreated activity never builds a fragment
     * from the intent here.
     */
    private void onCreateFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        String fragmentName = bundle.getString(INTENT_FRAGMENT);
                        if (fragmentName != null) {
                            // The fragment is resolved through Router with this activity as
                            // context. The whole extras bundle, including the INTENT_FRAGMENT key,
                            // becomes its arguments.
                            Fragment fragment = (Fragment) Router.getInstance().build(fragmentName).navigation(this);
                            if (fragment != null) {
                                LogUtil.i(TAG, "transaction.replace:" + fragment);
                                fragment.setArguments(bundle);
                                // The fragment replaces the content without a back-stack entry, so
                                // pressing back leaves the activity rather than removing this
                                // fragment.
                                beginTransaction()
                                        .disallowAddToBackStack()
                                        .replace(android.R.id.content, fragment)
                                        .commit();
                            } else {
                                LogUtil.w(TAG, "Cannot create fragment for " + getClass().getSimpleName() + ", is something wrong?");
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.w(TAG, "error occur when create fragment for " + getClass().getSimpleName(), e);
                }

            }
        }
    }

    /**
     * Removes the entry stored under the key that getFragmentsTag returns, before super.onCreate
     * reads the bundle. If the field cannot be found or read, the bundle is left unchanged.
     */
    private void resetFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String fragmentsTag = null;
            try {
                fragmentsTag = getFragmentsTag(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (fragmentsTag != null) {
                savedInstanceState.remove(fragmentsTag);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context with LanguageUtil first, so the captured configuration below
        // is the language-adjusted one.
        Context ctx = LanguageUtil.INSTANCE.wrapContext(newBase);
        final Configuration originalConfig = ctx.getResources().getConfiguration();
        // Any configuration later passed to applyOverrideConfiguration on this wrapper is first
        // overwritten with originalConfig. This keeps the language-wrapped configuration in force.
        super.attachBaseContext(new ContextThemeWrapper(ctx, StyleRes2.Base_Theme_AppCompat_Empty) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(originalConfig);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityStack.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Above API level M the call goes straight through; the guarded path below applies only to
        // M and earlier.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            super.onBackPressed();
        } else {
            boolean stateSaved = false;
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                try {
                    // Reads FragmentManager's private mStateSaved by reflection. If reflection
                    // fails, stateSaved stays false and the back press is still attempted.
                    Field f = fm.getClass().getDeclaredField("mStateSaved");
                    f.setAccessible(true);
                    stateSaved = f.getBoolean(fm);
                } catch (Exception e) {
                    LogUtil.e(TAG, "reflect mStateSaved exception", e);
                }
            }
            // After onSaveInstanceState, popping fragments makes FragmentManager throw
            // IllegalStateException, so the back press is skipped in that state. Any other
            // throwable from super is caught and logged.
            if (!stateSaved) {
                try {
                    super.onBackPressed();
                } catch (Throwable e) {
                    LogUtil.e(TAG, "onBackPressed:", e);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must come before super.onCreate, which restores fragments from the bundle. The hub
        // is also created before super.onCreate so that notNeedActionBar is applied from the
        // start.
        resetFragments(savedInstanceState);
        mHostImpl = new ActivityCallbackHub(this, notNeedActionBar);
        super.onCreate(savedInstanceState);
        mHostImpl.onCreate(savedInstanceState);
        setStatusBarPadding(this);
        autoFixIndicator();
        ActivityStack.getInstance().onActivityCreated(this, savedInstanceState);
        onCreateFragment(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destruction is reported to ActivityTracker and ActivityStack, and SamsungLeakUtil is
        // given the activity, after the framework's own teardown.
        ActivityTracker.INSTANCE.onActivityDestroyed(this);
        SamsungLeakUtil.fixLeak(this);
        ActivityStack.getInstance().onActivityDestroyed(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hub gets the first chance at the event, and a true result consumes it. Each key
        // method passes its own code so the hub can tell which callback fired.
        if (mHostImpl.dispatchKeyEvent(0, keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (mHostImpl.dispatchKeyEvent(3, keyCode, event)) {
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        if (mHostImpl.dispatchKeyEvent(2, keyCode, event)) {
            return true;
        }
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mHostImpl.dispatchKeyEvent(1, keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumedFlag = false;
        ActivityStack.getInstance().onActivityPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedFlag = true;
        ActivityStack.getInstance().onActivityResumed(this);
        BadgeManager.getInstance(AppContext.getContext()).refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityStack.getInstance().onActivitySaveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the platform has no view with this id, the lookup yields null and nothing is
        // hooked.
        final int splitActionBarId = Resources.getSystem().getIdentifier("split_action_bar", "id", "android");
        final View splitActionBar = getWindow().getDecorView().findViewById(splitActionBarId);
        if (splitActionBar != null) {
            splitActionBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Hides the split action bar after the first global layout, then unregisters so
                // this runs only once per onStart.
                public void onGlobalLayout() {
                    splitActionBar.setVisibility(View.GONE);
                    splitActionBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        ActivityStack.getInstance().onActivityStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityStack.getInstance().onActivityStopped(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // If the support navigation does not handle the up action, the activity finishes instead.
        // Either way the method reports the event as handled.
        if (!super.onSupportNavigateUp()) {
            finish();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hub gets the first chance at touch events that no view consumed; only an unconsumed
        // event reaches the default handling.
        if (mHostImpl.dispatchTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ActivityStack.getInstance().onUserInteraction(this);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        ActivityStack.getInstance().onUserLeaveHint(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are passed on to the hub after the framework handles them.
        mHostImpl.dispatchWindowFocusChanged(hasFocus);
    }

    /**
     * Throws when fragmentName is empty. The fragment's arguments are set only when bundle is
     * non-null.
     */
    public void performStartFragment(String fragmentName, Bundle bundle, boolean forceAdd) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to FragmentManager");
        }
        if (TextUtils.isEmpty(fragmentName)) {
            throw new IllegalStateException("No fragment specified");
        }
        // Unlike onCreateFragment, this resolves the fragment through Router without passing a
        // context.
        Fragment fragment = (Fragment) Router.getInstance().build(fragmentName).navigation();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        // forceAdd, or a non-empty container, adds on top with back-stack entries; only an empty
        // container with forceAdd false takes the replace branch below.
        boolean addTransaction = forceAdd || (fm.findFragmentById(android.R.id.content) == null && fm.getBackStackEntryCount() <= 0)
                ? forceAdd : true;
        if (addTransaction) {
            // 先用空 Fragment 替换当前内容再移除，并加入回退栈
            {
                // This transaction replaces the container with a blank fragment and removes it in
                // the same step, recorded as one back-stack entry. It clears the visible content,
                // and popping the entry brings that content back.
                FragmentTransaction fragmentTransaction = beginTransaction();
                Fragment f = new Fragment();
                fragmentTransaction.replace(android.R.id.content, f);
                fragmentTransaction.remove(f);
                fragmentTransaction.addToBackStack(null);
                try {
                    fragmentTransaction.commit();
                } catch (IllegalStateException e) {
                    // When state is already saved, commit throws IllegalStateException, so the
                    // commit is retried allowing state loss. The same fallback is used for each
                    // commit in this method.
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
            FragmentTransaction fragmentTransaction = beginTransaction();
            fragmentTransaction.add(android.R.id.content, fragment);
            // The new fragment gets its own back-stack entry, named with
            // BaseFragment.BACK_STACK_PAIRED, right after the clearing entry. Each add-style start
            // therefore pushes two entries.
            fragmentTransaction.addToBackStack(BaseFragment.BACK_STACK_PAIRED);
            try {
                fragmentTransaction.commit();
            } catch (IllegalStateException e) {
                fragmentTransaction.commitAllowingStateLoss();
            }
        } else {
            if (fm.getBackStackEntryCount() > 0) {
                try {
                    // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the
                    // replace below starts from an empty back stack.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (Throwable e) {
                    LogUtil.e(TAG, "performStartFragment fm.popBackStack error", e);
                }
            }
            FragmentTransaction fragmentTransaction = beginTransaction();
            fragmentTransaction.replace(android.R.id.content, fragment);
            fragmentTransaction.disallowAddToBackStack();
            try {
                fragmentTransaction.commit();
            } catch (IllegalStateException e) {
                fragmentTransaction.commitAllowingStateLoss();
            }
        }

    }

    /**
     * A view the height of the status bar, added to the window on first use and then reused by
     * later calls.
     */
    private View transView;

    /**
     * The first call creates the strip and adds it to the window with the given color. Later calls
     * only make it visible again and recolor it.
     */
    public void setStatusBackgroundColor(int color) {
        if (transView == null) {
            transView = new View(this);
            transView.setBackgroundColor(color);
            transView.setVisibility(View.VISIBLE);
            getWindow().addContentView(transView,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtil2.INSTANCE.getStatusBarHeightFor(AppContext.getContext())
                    ));
        } else {
            transView.setVisibility(View.VISIBLE);
            transView.setBackgroundColor(color);
        }
    }

    public void setStatusBackgroundResource(int colorRes) {
        // A resource id of 0 hides an existing strip; otherwise the resource is resolved to a
        // color and shown.
        if (colorRes == 0) {
            if (null != transView) {
                transView.setVisibility(View.GONE);
            }
        } else {
            setStatusBackgroundColor(getResources().getColor(colorRes));
        }
    }

    @ColorInt
    public int getStatusBarColor() {
        // The default is white, and setStatusBarPadding reads it through calculateStatusColor.
        return getResources().getColor(ColorRes2.colorWhite);
    }

    public void setStatusBarPadding(Activity context) {
        ViewGroup mContentView = (ViewGroup) context
                .getWindow().getDecorView().findViewById(android.R.id.content);

        // STYLE_IMMERSIVE and 0 pad the content down by the status bar height, while
        // STYLE_IMMERSIVE_FULLSCREEN removes any padding.
        if (pageStyle() == STYLE_IMMERSIVE || pageStyle() == 0) {
            mContentView.setPadding(0, DensityUtil2.INSTANCE.getStatusBarHeight(), 0, 0);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarTransparent runs afterwards and sets the status bar color to
            // transparent, so it wins over this color.
            getWindow().setStatusBarColor(calculateStatusColor(getStatusBarColor(), 0));
            // Reapplies the helper's current light-mode setting to the new window flags.
            statusBarMode.setLightStatusBar(statusBarMode.isLightMode());
            setStatusBarTransparent();
        } else if (pageStyle() == STYLE_IMMERSIVE_FULLSCREEN) {
            mContentView.setPadding(0, 0, 0, 0);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(calculateStatusColor(getStatusBarColor(), 0));
            statusBarMode.setLightStatusBar(statusBarMode.isLightMode());
            setStatusBarTransparent();

        } else if (pageStyle() == STYLE_FULLSCREEN) {
            // STYLE_FULLSCREEN goes to EnvUtil.enableImmersiveMode, STYLE_HIDE_STATUS_BAR to
            // EnvUtil.hideTopBar, and STYLE_HIDE_NAV_BAR changes nothing.
            EnvUtil.enableImmersiveMode(getWindow());
        } else if (pageStyle() == STYLE_HIDE_NAV_BAR) {
            // 不做处理
        } else if (pageStyle() == STYLE_HIDE_STATUS_BAR) {
            EnvUtil.hideTopBar(getWindow());
        }
    }

    public void setStatusBarTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decor = window.getDecorView();
        // These flags lay the content out behind the status bar while keeping insets stable.
        // Padding set by setStatusBarPadding is what keeps content clear of the status bar.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Lets subclasses or callers switch status bar icons between light and dark mode after
     * onCreate.
     */
    public void setStatusBarLightMode(boolean isLightMode) {
        this.statusBarMode.setLightStatusBar(isLightMode);
    }

    @Override
    public void registerForKeyEvent(KeyEvent.Callback callback) {
        // Each registration and unregistration is forwarded to the hub, which needs onCreate to
        // have run.
        mHostImpl.registerForKeyEvent(callback);
    }

    @Override
    public void registerForMenuCallback(MenuCallback callback) {
        mHostImpl.registerForMenuCallback(callback);
    }

    @Override
    public void registerForTouchCallback(TouchCallback callback) {
        mHostImpl.registerForTouchCallback(callback);
    }

    @Override
    public void registerForWindowCallback(WindowCallback callback) {
        mHostImpl.registerForWindowCallback(callback);
    }

    /**
     * These overloads default to no arguments bundle and forceAdd false, and all of them end in
     * performStartFragment.
     */
    public void startFragment(String fragmentClazz) {
        startFragment(fragmentClazz, false);
    }

    public void startFragment(String fragmentClazz, boolean forceAdd) {
        startFragment(fragmentClazz, null, forceAdd);
    }

    public void startFragment(String fragmentClazz, Bundle bundle) {
        startFragment(fragmentClazz, bundle, false);
    }

    public void startFragment(String fragmentClazz, Bundle bundle, boolean forceAdd) {
        performStartFragment(fragmentClazz, bundle, forceAdd);
    }

    @Override
    public void unregisterForKeyEvent(KeyEvent.Callback callback) {
        mHostImpl.unregisterForKeyEvent(callback);
    }

    @Override
    public void unregisterForMenuCallback(MenuCallback callback) {
        mHostImpl.unregisterForMenuCallback(callback);
    }

    @Override
    public void unregisterForTouchCallback(TouchCallback callback) {
        mHostImpl.unregisterForTouchCallback(callback);
    }

    @Override
    public void unregisterForWindowCallback(WindowCallback callback) {
        mHostImpl.unregisterForWindowCallback(callback);
    }

    public void setNotNeedActionBar() {
        this.notNeedActionBar = true;
    }

    public FragmentTransaction beginTransaction() {
        // Every transaction in this class is started through FragmentTransactionWrapper rather
        // than directly on the FragmentManager.
        return FragmentTransactionWrapper.beginTransaction(getSupportFragmentManager());
    }

    public void invalidateHost(int flag) {
        // Passes the flag straight to the hub's invalidateMenu.
        mHostImpl.invalidateMenu(flag);
    }

    @Override
    public NavigateBar getNavigateBar() {
        return mHostImpl.getNavigateBar();
    }

    public boolean isActivityResumed() {
        return resumedFlag;
    }

    /**
     * Darkens each channel by statusBarAlpha out of 255 and forces full opacity. For example, with
     * alpha 128, a is about 0.498, so a red value of 200 becomes (int)(99.6 + 0.5) = 100. An alpha
     * of 0 returns the color unchanged, and every caller here passes 0.
     */
    private static int calculateStatusColor(@ColorInt int color, int statusBarAlpha) {
        if (statusBarAlpha == 0) {
            return color;
        }
        float a = 1 - statusBarAlpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * 是否支持状态栏黑色图标功能
     */
    public boolean isLightModeSupport() {
        // Reads the static currentMode from StatusBarColorHelper, and any value above 0 counts as
        // support.
        return StatusBarColorHelper.currentMode > 0;
    }
}
