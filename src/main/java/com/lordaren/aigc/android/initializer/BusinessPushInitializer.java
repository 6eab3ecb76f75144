/*
 * Startup task that registers itself as a push interceptor, running on the main thread after
 * PushInitializer and once the accept_privacy condition holds. intercept sends pushes with id 5010
 * to EdenContext and returns -1. Every other push goes to InterceptorRegistry, giving -1 when the
 * registry returns true and 0 otherwise.
 */
package com.lordaren.aigc.android.initializer;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.verify.InterceptorRegistry;

import com.tencent.component.utils.LogUtil;
import com.lordaren.initializer.base.TaskMode;
import com.lordaren.karaoke_valmetia.EdenContext;
import com.lordaren.modular.component.push.bean.PushInfo;

import java.util.ArrayList;
import java.util.List;

import push.PushManager;

import app.init3.AppConfig2;

import init.task.Task;

public class BusinessPushInitializer extends Task implements PushManager.PushInterceptor {
    private static final String TAG = "BusinessPushInitializer";
    @Override
    public void attach(@NonNull AppConfig2 appConfig, Object object) {
        LogUtil.i(TAG, "attach() called");
        PushManager.getInstance().addInterceptor(this);
    }

    @Override
    public List<String> dependsOnTasks() {
        return new ArrayList<String>() {{
            add("PushInitializer");
        }};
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

    @Override
    public int intercept(PushInfo pushInfo, Intent intent) {
        // A 5010 push is handed over with only its customData and never reaches
        // InterceptorRegistry, which receives originData and the id for all other pushes.
        if (pushInfo.pushId == 5010) {
            LogUtil.i(TAG,"interceptDisplayPush eden chat push");

            EdenContext.INSTANCE.onPushReceived(pushInfo.customData);

            return -1;
        } else {
            LogUtil.i(TAG,"interceptDisplayPush other push");
            return InterceptorRegistry.INSTANCE.intercept(pushInfo.originData, pushInfo.pushId) ? -1 : 0;
        }
    }
}
