/*
 * A startup task that prepares the WNS networking layer on the main thread, listing privacy
 * acceptance as a required condition and the storage task as a prerequisite. attach pushes the
 * environment into the delegate and fills the device-info singleton with a stored QIMEI, a ROM
 * string read from getprop, and callbacks for language, area and device identifiers. It then
 * refreshes device info, initializes WnsManager and builds an interceptor chain. The chain's
 * executor is dispatch, which hands every request to WnsManager's sender manager.
 */
package com.lordaren.modular.common.wns.network.proxy;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.util.DeviceInfos;
import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.context2.AppContext;
import app.env.Callback2;
import app.env.EnvironmentDelegate;
import env.EnvironmentInfo;
import app.init3.AppConfig2;
import app.wns2.InterceptorChain;
import app.wns2.LoggingInterceptor;
import net.rentarex.Request2;
import net.rentarex.RequestListener2;
import shell.ShellUtil;
import storage.MmkvManager;
import init.task.Task;
import app.wns.WnsManager;

public class CommonWnsInitializer extends Task<EnvironmentInfo> {
    public InterceptorChain.Executor2 initCallback = (request, listener) -> dispatch(request, listener);

    /**
     * Routes chain logging into LogUtil and uses the overload without a throwable when no
     * exception is passed.
     */
    public LoggingInterceptor logger = new LoggingInterceptor(new LoggingInterceptor.Logger() {
        @Override
        public void error(@NonNull String tag, @Nullable String msg, @Nullable Exception e) {
            if (e == null) {
                LogUtil.e(tag, msg);
            } else {
                LogUtil.e(tag, msg, e);
            }
        }

        @Override
        public void info(@NonNull String tag, @NonNull String msg) {
            LogUtil.i(tag, msg);
        }
    });

    /**
     * Callback with no overridden members, registered with the delegate as the last step of
     * attach.
     */
    public Callback2 listener = new Callback2() {

    };

    /**
     * Runs getprop with a 1500 ms limit and takes the first ro.build.description entry. It splits
     * that entry on whitespace and joins tokens 2 and 3: for "[ro.build.description]: [a b c d]"
     * the tokens are "[ro.build.description]:", "[a", "b", "c", "d]", giving "b,c". Returns an
     * empty string when there is no output, no match or fewer than four tokens.
     */
    public static String getRomInfo() {
        String info = "";
        String output = ShellUtil.runCommand("getprop", 1500L);
        if (!TextUtils.isEmpty(output)) {
            Pattern der = Pattern.compile("\\[ro.build.description\\]:\\s*\\[.+?\\]");
            Matcher m = der.matcher(output);
            if (m.find()) {
                String description = m.group(0);
                if (!TextUtils.isEmpty(description)) {
                    String[] splits = description.split("\\s+");
                    if (splits.length > 3) {
                        info = splits[2] + "," + splits[3];
                    }
                }
            }
        }
        return info;
    }

    @Override
    public void attach(AppConfig2 app, EnvironmentInfo info) {
        EnvironmentDelegate.INSTANCE.setEnvironment(info.environment);
        // The QIMEI is read from the default MMKV store under "QIMI_KEY", and an empty string is
        // used when the key is absent.
        DeviceInfos.getInstance().setQIMEI(MmkvManager.INSTANCE.getDefault().getString("QIMI_KEY", ""));
        DeviceInfos.setRom(getRomInfo());
        // 设置语言和地区配置回调
        setupLangArea();

        // Each getter calls the delegate when it is invoked, so callers get the delegate's values
        // at that moment rather than values captured here.
        DeviceInfos.setDeviceDataSource(new DeviceInfos.DeviceDataSource() {
            @Override
            public String getAndroidId() {
                return EnvironmentDelegate.INSTANCE.getAndroidId();
            }

            @Override
            public String getMac() {
                return EnvironmentDelegate.INSTANCE.getMac();
            }

            @Override
            public String getMnc() {
                return EnvironmentDelegate.INSTANCE.getMnc();
            }

            @Override
            public String getiMei() {
                return EnvironmentDelegate.INSTANCE.getiMei();
            }

            @Override
            public String getiMsi() {
                return EnvironmentDelegate.INSTANCE.getiMsi();
            }
        });
        DeviceInfos.getInstance().refreshDeviceInfo();
        WnsGlobal.setTVMode(true);
        WnsManager.INSTANCE.init(info.wnsConfig, info.wnsOptions);
        runTasks(info.interceptors);
        EnvironmentDelegate.INSTANCE.registerCallback(listener);
    }

    /**
     * The logger interceptor is added before the caller's interceptors, which follow in list
     * order. A null or empty list yields a chain with only the logger. The result of build() is
     * not kept.
     */
    public final void runTasks(ArrayList<InterceptorChain.Interceptor2> tasks) {
        InterceptorChain.Builder builder = new InterceptorChain.Builder()
                .setExecutor(initCallback)
                .addLoggerInterceptor(logger);
        if (tasks != null && !tasks.isEmpty()) {
            for (int i = 0; i < tasks.size(); i++) {
                builder.addInterceptor(tasks.get(i));
            }
        }
        builder.build();
    }

    public static void dispatch(Request2 request, RequestListener2 listener) {
        WnsManager.INSTANCE.getSenderManager().send(request, listener);
    }

    public static void setupLangArea() {
        DeviceInfos.setLangAreaCallback(new DeviceInfos.LangAreaCallback() {
            @Override
            public String getLang() {
                // Falls back to "en" when no application is available yet.
                final String unknown = "en";
                Application context = AppContext.getApplication();
                if (context == null) {
                    LogUtil.i("CommonWnsInitializer", "context is null return " + unknown);
                    return unknown;
                }

                final String languageTag;
                final String country;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    languageTag = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                    country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
                } else {
                    languageTag = context.getResources().getConfiguration().locale.toLanguageTag();
                    country = context.getResources().getConfiguration().locale.getCountry();
                }
                // Any tag containing "zh" is mapped to "zh-CN" when the country contains "CN" and
                // to "zh-HK" otherwise, so "zh-Hant-TW" gives "zh-HK".
                if (languageTag.contains("zh")) {
                    if (country.contains("CN")) {
                        LogUtil.i("CommonWnsInitializer", "return SIMPLE_CHINESE");
                        return "zh-CN";
                    } else {
                        LogUtil.i("CommonWnsInitializer", "return TRADITIONAL_CHINESE_HK");
                        return "zh-HK";
                    }
                }
                // This is an exact match against the full tag, so a locale tagged "ja-JP" is not
                // equal to "ja" and falls through to "en".
                if (
                        languageTag.equals("ja") ||
                                languageTag.equals("en") ||
                                languageTag.equals("th")) {
                    LogUtil.i("CommonWnsInitializer", "return languageTag");
                    return languageTag;
                } else {
                    LogUtil.i("CommonWnsInitializer", "return " + unknown);
                    return unknown;
                }
            }

            @Override
            public String getArea() {
                // The registered region is read from the "user_config_language" preferences, with
                // "156" used when none is stored.
                return AppContext.getSharedPreferences(
                        "user_config_language", Context.MODE_PRIVATE
                ).getString("user_config_register_region", "156");
            }
        });
    }

    @Override
    public List<String> dependsOnConditions() {
        // Double-brace initialization creates an anonymous ArrayList subclass holding the single
        // condition name.
        return new ArrayList<String>() {
            {
                add("accept_privacy");
            }
        };
    }

    @Override
    public List<String> dependsOnTasks() {
        return new ArrayList<String>() {
            {
                add("common-storage");
            }
        };
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }
}
