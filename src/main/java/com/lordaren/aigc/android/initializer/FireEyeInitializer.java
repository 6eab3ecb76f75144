/*
 * Startup task that sets up crash and ANR capture and adds recent UI lifecycle history to crash
 * reports. Instance fields build the crash config and the crash and upload callbacks during
 * construction, so all three are ready when attach passes them to CrashSdk.init. attach then sets
 * a private tombstone directory, starts AppStartHelper and registers two static listeners. Those
 * listeners write each activity's or fragment's toString into LifecycleInfo on lifecycle events.
 * When a crash is saved, getCrashExtraMessage returns LifecycleInfo.describe(), so the report
 * carries what the listeners last recorded.
 */
package com.lordaren.aigc.android.initializer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import activity.ActivityStack;

import app.start.AppStartHelper;

import com.tencent.component.utils.LogUtil;
import com.lordaren.initializer.base.TaskMode;

import app.context2.AppContext;

import crash.CrashConfig;
import crash.CrashHandleListener;
import crash.CrashSdk;

import app.lifecycle2.LifecycleInfo;

import java.util.ArrayList;
import java.util.List;

import app.callback.ActivityLifecycleListener;
import lifecycle.FragmentLifecycleListener;

import app.init3.AppConfig2;

import init.task.Task;

import crash.UploadListener;

public class FireEyeInitializer extends Task {
    private static final String TAG = "FireEyeInitializer";

    /**
     * App key handed to CrashSdk.init.
     */
    private static final String APPKEY = "YOUR_APP_KEY";

    /**
     * Static, so one listener object is shared across instances. Started, resumed, paused and
     * stopped record activity.toString() in LifecycleInfo, while created, save-state and destroyed
     * record nothing.
     */
    public static ActivityLifecycleListener activityCallbacks = new ActivityLifecycleListener() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            LifecycleInfo.INSTANCE.setOnStart(activity.toString());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            LifecycleInfo.INSTANCE.setOnResume(activity.toString());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            LifecycleInfo.INSTANCE.setOnPause(activity.toString());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            LifecycleInfo.INSTANCE.setOnStop(activity.toString());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Forwards fragment attach, detach, create, start, resume, pause, stop, destroy and save-state
     * to LifecycleInfo. View creation records nothing, and options-item selection returns false
     * without recording.
     */
    public static FragmentLifecycleListener fragmentCallbacks = new FragmentLifecycleListener() {
        @Override
        public void onFragmentAttached(Fragment fragment, Activity activity) {
            LifecycleInfo.INSTANCE.setOnFragAttached(fragment.toString());
        }

        @Override
        public void onFragmentDetached(Fragment fragment) {
            LifecycleInfo.INSTANCE.setOnFragDetach(fragment.toString());
        }

        @Override
        public void onFragmentCreated(Fragment fragment, Bundle savedInstanceState) {
            LifecycleInfo.INSTANCE.setOnFragCreated(fragment.toString());
        }

        @Override
        public void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
        }

        @Override
        public void onFragmentPaused(Fragment fragment) {
            LifecycleInfo.INSTANCE.setOnFragPaused(fragment.toString());
        }

        @Override
        public void onFragmentDestroyed(Fragment fragment) {
            LifecycleInfo.INSTANCE.setOnFragDestroyed(fragment.toString());
        }

        @Override
        public void onFragmentSaveInstanceState(Fragment fragment, Bundle savedInstanceState) {
            LifecycleInfo.INSTANCE.setOnFragSaveInstanceState(fragment.toString());
        }

        @Override
        public boolean onFragmentOptionsItemSelected(Fragment fragment, MenuItem item) {
            return false;
        }

        @Override
        public void onFragmentStarted(Fragment fragment) {
            LifecycleInfo.INSTANCE.setOnFragStarted(fragment.toString());
        }

        @Override
        public void onFragmentResumed(Fragment fragment) {
            LifecycleInfo.INSTANCE.setOnFragResumed(fragment.toString());
        }

        @Override
        public void onFragmentStopped(Fragment fragment) {
            LifecycleInfo.INSTANCE.setOnFragStopped(fragment.toString());
        }
    };

    /**
     * Built from createCrashConfig while the object is constructed, so it exists before attach can
     * run.
     */
    public final CrashConfig crashConfig = createCrashConfig();

    @Override
    public void attach(@NonNull AppConfig2 appConfig, Object object) {

        LogUtil.i(TAG,"attach init fireEye" + Process.myPid());

        // The context comes from AppContext rather than from appConfig; this one context is used
        // for SDK init, the tombstone directory and AppStartHelper.
        Context context = AppContext.get();

        CrashSdk.init(context, APPKEY, crashCallback, uploadCallback, true, crashConfig);
        // Context.getDir creates the private tomb directory if it does not yet exist, and its
        // absolute path is given to the SDK as the tombstone location.
        String tombPath = context.getDir("tomb", Context.MODE_PRIVATE).getAbsolutePath();
        CrashSdk.initTombDirectory(context, tombPath, true);

        AppStartHelper.start(context);

        // 添加 Activity 与 Fragment 生命周期监听器
        ActivityStack.getInstance().registerActivityLifecycleListener(activityCallbacks);
        // Both listeners are registered only after the crash SDK, the tombstone directory and
        // AppStartHelper have been set up.
        ActivityStack.getInstance().registerFragmentLifecycleListener(fragmentCallbacks);
    }

    /**
     * Enables crash and ANR capture and sets numeric limits: max log size 10000, at most 20
     * crashes, 3 retries and 10 uploads, with an upload interval of 60000 ms. It is called from
     * the crashConfig initializer, so each instance gets its own config object.
     */
    public final CrashConfig createCrashConfig() {
        CrashConfig config = new CrashConfig();
        config.setCrashCaptureEnabled(true);
        config.setAnrCaptureEnabled(true);
        config.setMaxLogSize(10000);
        config.setMaxCrashCount(20);
        config.setMaxRetryCount(3);
        config.setMaxUploadCount(10);
        // 60s
        config.setUploadInterval(60000L);
        return config;
    }

    @NonNull
    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> dependsOnConditions() {
        return new ArrayList<String>() {{
            add("accept_privacy");
        }};
    }

    /**
     * Crash hooks: start and end are only logged, onCrashHandleEnd and onCrashSaving both return
     * true, and getCrashExtraData returns null, so this code attaches no binary extra data.
     */
    public final CrashHandleListener crashCallback = new CrashHandleListener() {
        @Override
        public boolean onCrashHandleEnd(boolean isNativeCrashed) {
            LogUtil.i(TAG, "onCrashHandleEnd -> isNativeCrashed = " + isNativeCrashed);
            return true;
        }

        @Override
        public void onCrashHandleStart(boolean isNativeCrashed) {
            LogUtil.i(TAG, "onCrashHandleStart -> isNativeCrashed = " + isNativeCrashed);
        }

        @Override
        public boolean onCrashSaving(boolean isNativeCrashed, String crashType, String stack, String crashPath, int logLevel, long previousBlackTime, String processName, String javaCrashPath, String threadName, String logPath) {
            LogUtil.i(TAG, "onCrashSaving -> isNativeCrashed = " + isNativeCrashed + "crashType= "+ crashType);
            return true;
        }

        @Override
        public byte[] getCrashExtraData(boolean isNativeCrashed, String crashType, String stack, String crashPath, int logLevel, long crashTime) {
            return null;
        }

        @Override
        public String getCrashExtraMessage(boolean isNativeCrashed, String crashType, String stack, String crashPath, int logLevel, long crashTime) {
            LogUtil.i(TAG, "getCrashExtraMessage -> isNativeCrashed = " + isNativeCrashed);
            // The extra message is the lifecycle snapshot built up by activityCallbacks and
            // fragmentCallbacks.
            return LifecycleInfo.INSTANCE.describe();
        }
    };


    /**
     * Upload hooks only log: the request key at start, and at end the two long values, the boolean
     * and the string, labelled as upstream traffic, downstream traffic, success and extra info;
     * errorCode is not included in the message.
     */
    public final UploadListener uploadCallback = new UploadListener() {
        @Override
        public void onUploadStart(int i) {
            LogUtil.i(TAG, "onUploadStart requestKey:" + i);
        }

        @Override
        public void onUploadEnd(int i, int errorCode, long l, long l1, boolean b, String s) {
            LogUtil.i(TAG,"上报异常数据结果：\n上行流量：" + l + "\n下行流量：" + l1 + "\n成功与否：" + b + "\n额外信息：" + s);
        }
    };

}
