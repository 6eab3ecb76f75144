/*
 * Replaces LogUtil's global proxy with a wrapper that sends log calls to WNS client logging. It
 * also passes them to whatever proxy was set before, unless that earlier proxy equals
 * LogUtil.DEFAULT_PROXY. Verbose, info, warn and error go to both; debug goes only to the earlier
 * proxy. flush flushes the earlier proxy and then asks WnsClientLog to write its logs to file. The
 * task runs on the main thread once accept_privacy holds.
 */
package com.lordaren.aigc.android.initializer;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsClientLog;
import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import app.init3.AppConfig2;

import init.task.Task;

public class LogInitializer extends Task {
    @Override
    public void attach(@NonNull AppConfig2 appConfig, Object object) {
        // Captured before setProxy, so the wrapper can still delegate to it after it has been
        // replaced as the global proxy.
        LogUtil.LogProxy originalProxy = LogUtil.getProxy();

        LogUtil.setProxy(new LogUtil.LogProxy() {
            @Override
            public void v(String tag, String message) {
                // When only the default proxy was installed before, it is skipped, and the message
                // goes only to WnsClientLog.
                if (!originalProxy.equals(LogUtil.DEFAULT_PROXY)) {
                    originalProxy.v(tag, message);
                }
                WnsClientLog.v(tag, message);
            }

            // There is no WnsClientLog call here, so debug messages are kept only by a non-default
            // earlier proxy.
            @Override
            public void d(String tag, String message) {
                if (!originalProxy.equals(LogUtil.DEFAULT_PROXY)) {
                    originalProxy.d(tag, message);
                }
            }

            @Override
            public void i(String tag, String message) {
                if (!originalProxy.equals(LogUtil.DEFAULT_PROXY)) {
                    originalProxy.i(tag, message);
                }
                WnsClientLog.i(tag, message);
            }

            @Override
            public void w(String tag, String message) {
                if (!originalProxy.equals(LogUtil.DEFAULT_PROXY)) {
                    originalProxy.w(tag, message);
                }
                WnsClientLog.w(tag, message);
            }

            @Override
            public void e(String tag, String message) {
                if (!originalProxy.equals(LogUtil.DEFAULT_PROXY)) {
                    originalProxy.e(tag, message);
                }
                WnsClientLog.e(tag, message);
            }

            @Override
            public void flush() {
                if (!originalProxy.equals(LogUtil.DEFAULT_PROXY)) {
                    originalProxy.flush();
                }
                WnsClientLog.ensureLogsToFile();
            }
        });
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
}
