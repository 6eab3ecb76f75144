/*
 * Sets up the app process. onCreate initializes routing, context, runtime, handlers, image loading
 * and the theme. It then sets AppConstants.FLAG_VERSION by build flavor and starts
 * ModularDispatcher, with accept_privacy false on a first install and true otherwise.
 * attachBaseContext wraps the base context through LanguageUtil before onCreate runs. The class
 * also listens to its own activity lifecycle and uses numActivityStarted to detect the move to
 * foreground. At that point a logged-in user's area is checked, and a failed check sends the user
 * to an empty screen and clears account history.
 */
package com.lordaren.aigc.android;

import aigc.app.AigcThemeInitializer;
import app.constants.AppConstants;
import app.context2.AppContext;
import app.context2.AppContextHolder;
import app.area.AreaChecker;
import host.ActivityHostApi;
import app.init2.ModularDispatcher;
import app.install.InstallTag;
import app.prefs.NoviceTracker;
import app.res.AppHandlers;
import app.ui2.AccountHistoryCleaner;
import activity.ActivityStack;
import appinfo.AppInfo;
import router.Router;
import runtime.AppRuntime;
import language.LanguageUtil;
import account.AccountManager;
import platform.flavor.FlavorChecker;
import channel.ChannelUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.karaoke.glide.utils.GlideGlobal;
import com.lordaren.modular.common.base.util.ProcessUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AIGCApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities that are started but not yet stopped, rising in onActivityStarted and
     * falling in onActivityStopped. Launching A then B gives 2, and stopping both brings it back
     * to 0, so the next start counts as entering the foreground.
     */
    public int numActivityStarted =0;

    @Override
    public void onCreate() {
        super.onCreate();
        Router.init(this);
        AppContext.init(this);
        AppRuntime.init(this);
        AppHandlers.init(this);
        AppContextHolder.INSTANCE.init(this);
        GlideGlobal.setWebpAcceptable(true);
        // The chat screen's background is a Fresco drawee view, which needs Fresco set up first.
        Fresco.initialize(this);
        if (AppInfo.isDebug()) {
            LogUtil.i("AIGCApplication", "channel = " + ChannelUtil.getChannel(this.getApplicationContext()));
        }
        // Registered inside onCreate, so numActivityStarted counts from the first activity the
        // process starts.
        this.registerActivityLifecycleCallbacks(this);

        AigcThemeInitializer.INSTANCE.initTheme();

        // Only these flavors overwrite FLAG_VERSION; any other flavor keeps the value AppConstants
        // gives it. The Vi/Vigp branch and the Qmgp branch store the same number.
        if (FlavorChecker.INSTANCE.isAmgp()) {
            AppConstants.FLAG_VERSION = 1000738;
        } else if (FlavorChecker.INSTANCE.isVi() || FlavorChecker.INSTANCE.isVigp()) {
            AppConstants.FLAG_VERSION = 1000732;
        }else if (FlavorChecker.INSTANCE.isQmgp()) {
            AppConstants.FLAG_VERSION = 1000732;
        }

        // The same flag goes to NoviceTracker and also chooses which dispatcher setup runs below.
        boolean isFirstInstallOrNewDevice = InstallTag.INSTANCE.isFirstInstall();
        NoviceTracker.INSTANCE.setSessionFlag(isFirstInstallOrNewDevice);
        LogUtil.i("AIGCApplication", "firstInstallOrNewDevice:" + isFirstInstallOrNewDevice);
        // This path passes accept_privacy false plus whether the current process is the main one.
        // It does not call ActivityHostApi.register.
        if (isFirstInstallOrNewDevice) {//首次安装 第一次启动
            ModularDispatcher.with(this)
                    .setDebug(false)
                    .putParam("accept_privacy", false)
                    .putParam("in_mainprocess", ProcessUtil.isMainProcess(this))//当前是否主进程
                    .build()
                    .init()
                    .start();
        } else {//已经接受隐私协议 不是首次启动
            // Not a first install, so the privacy-accepted setup runs at once.
            execInitApplicationAfterCheckPermission();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The application's base context becomes whatever LanguageUtil returns, and this is
        // applied before onCreate runs.
        base = LanguageUtil.INSTANCE.wrapContext(base);
        super.attachBaseContext(base);
    }

    /**
     * Registers this application with ActivityHostApi, then starts ModularDispatcher with
     * accept_privacy true. Within this class it runs only from onCreate, on the non-first-install
     * path.
     */
    public void execInitApplicationAfterCheckPermission() {
        LogUtil.i("AIGCApplication", "execInitApplicationAfterCheckPermission");
        ActivityHostApi.register(this);
        ModularDispatcher.with(this)
                .setDebug(false)
                .putParam("accept_privacy", true)//已经接受隐私协议
                .build()
                .init()
                .start();
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        LogUtil.i("AIGCApplication", "numActivityStarted:" + numActivityStarted);
        // The check runs only on the 0-to-1 transition, when the app comes to the foreground, and
        // only for a logged-in user.
        if (numActivityStarted == 0) {//进入前台的时候检测
            if (AccountManager.getInstance().isLoggedIn()) {
                AreaChecker.INSTANCE.checkUserArea(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean success) {
                        // On a false result, the top activity is captured before navigating, so
                        // the one finished afterwards is the screen the user was on. The user goes
                        // to /business_empty/empty in a cleared new task, carrying the uid, and
                        // stored account history is wiped.
                        if (!success) {
                            Activity currentActivty = ActivityStack.getInstance().getTopActivity();
                            Router.getInstance().build("/business_empty/empty")
                                    .withString("uid", AccountManager.getInstance().getUid())
                                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .navigation();
                            AccountHistoryCleaner.INSTANCE.clearHistoryAccounts();
                            if (currentActivty != null) {
                                currentActivty.finish();
                            }
                        }
                        // Function1 must return Unit, and from Java that is written as null.
                        return null;
                    }
                });
            }
        }
        // Incremented after the check, so the comparison above sees the count from before this
        // start.
        numActivityStarted++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // When the last started activity stops, the count returns to 0, which makes the next start
        // run the area check again.
        numActivityStarted--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

}
