/*
 * Startup task for WNS setup that only logs on attach; it runs on the main thread after the
 * common-wns task and once accept_privacy holds.
 */
package com.lordaren.aigc.android.initializer;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import app.init3.AppConfig2;

import init.task.Task;

/** 用于app启动Wns相关的配置 */
public class BusinessWnsInitializer extends Task {
    private static final String TAG = "BusinessWnsInitializer";

    /**
     * JSON text keyed by mobile carrier, wifi and default, where every entry carries the same
     * host:port value.
     */
    public String serverConfig =
            "{\"mobile\":{\"cmcc\":\"203.0.113.10:18778\",\"unicom\":\"203.0.113.10:18778\",\"telecom\":\"203.0.113.10:18778\"},\"wifi\":\"203.0.113.10:18778\",\"default\":\"203.0.113.10:18778\"}";

    @Override
    public void attach(@NonNull AppConfig2 appConfig, Object object) {
        LogUtil.i(TAG, "attach() called");
    }

    @Override
    public List<String> dependsOnTasks() {
        return new ArrayList<String>() {{
            add("common-wns");
        }};
    }

    @NonNull
    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> dependsOnConditions() {
        return new ArrayList<String>() {
            {
                add("accept_privacy");
            }
        };
    }
}
