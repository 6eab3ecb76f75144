/*
 * Builds the app's list of startup tasks. Each initializer task gets a string id and, when a
 * provider is given, metadata taken from that provider. It is then appended in call order.
 * createModules makes fresh task and provider instances on each call and returns a new list of 22
 * tasks, ten of which carry metadata. registerModule is the single step that tags and appends, so
 * any code reading the list sees the tasks in the order written below.
 */
package app.init3;

import com.lordaren.aigc.android.business.report.initializer.ReportInitializer;
import com.lordaren.aigc.android.business.teen.initializer.TeenInitializer;
import com.lordaren.aigc.android.initializer.BusinessPushInitializer;
import com.lordaren.aigc.android.initializer.BusinessWnsInitializer;
import com.lordaren.aigc.android.initializer.DownloaderInitializer;
import com.lordaren.aigc.android.initializer.FireEyeInitializer;
import com.lordaren.aigc.android.initializer.LogInitializer;
import com.lordaren.aigc.android.initializer.metadata.imageloader.ImageLoaderModule;
import com.lordaren.modular.common.wns.network.proxy.CommonWnsInitializer;
import com.lordaren.modular.component.evvivo.EvvivoContainerInitializer;
import com.lordaren.modular.component.login.LoginInitializer;
import com.lordaren.modular.component.upgrade.init.UpgradeInitializer;
import com.lordaren.modular.component.webview.WebViewInitializer;

import push.PushInitializer;

import telriren.ModuleInitTask;

import java.util.ArrayList;
import java.util.List;

import app.common.PermissionInitTask;

import app.upload.UploadInitializer;

import init.task.Task;

import provider.Provider2;

import app.init.GenericInitializer;

import storage.StorageInitializer;

import state.StateFactory;

import app.jalderel.JalderelInitializer;

import app.glide.GlideModuleTask;

import push2.PushClickHandlerFactory;

import app.threadpool2.ThreadPoolInitializer;

import webview2.WebViewConfigProvider;

import uploadconfig.UploadConfigProvider;

import base.BaseInitializer;

import hippyconfig.EvvivoConfigProvider;

import common.wns.WnsInitDataProvider;

import config2.ConfigProvider;

import app.activityfilter.ResumedActivityFilter;

import hippyloaderconfig.TelriRenProvider;

public final class ModuleRegistry {
    /**
     * Returns a new ArrayList whose order is the order of the registerModule calls below, so
     * moving a call moves its task in the list.
     */
    public static List<Task> createModules() {
        List<Task> registeredModules = new ArrayList<>();

        // A null provider leaves the task's metadata unset; setMetaData is called only for the ten
        // registrations that pass a provider.
        registerModule(registeredModules, new JalderelInitializer(), "jalderel", null);
        // Provider metadata is fetched right away, once per registration, while createModules is
        // building the list.
        registerModule(registeredModules,
                new GlideModuleTask(),
                "common-imageloader",
                new ImageLoaderModule());
        registerModule(registeredModules,
                new PushInitializer(),
                "PushInitializer",
                new PushClickHandlerFactory());
        registerModule(registeredModules,
                new StorageInitializer(),
                "common-storage",
                new StateFactory());
        registerModule(registeredModules, new LogInitializer(), "Log", null);
        registerModule(registeredModules, new FireEyeInitializer(), "fireEye", null);
        registerModule(registeredModules, new GenericInitializer(), "Generic", null);
        registerModule(registeredModules,
                new ModuleInitTask(),
                "common-telriren",
                new TelriRenProvider());
        // The thread pool task gets an explicit null provider, so it carries only its id.
        registerModule(registeredModules,
                new ThreadPoolInitializer(),
                "common-threadpool",
                null);
        registerModule(registeredModules, new BusinessPushInitializer(), "BusinessPush", null);
        registerModule(registeredModules,
                new WebViewInitializer(),
                "component-webview",
                new WebViewConfigProvider());
        registerModule(registeredModules, new BusinessWnsInitializer(), "BusinessWns", null);
        registerModule(registeredModules,
                new UploadInitializer(),
                "component-upload",
                new UploadConfigProvider());
        registerModule(registeredModules, new BaseInitializer(), "common-base", null);
        registerModule(registeredModules,
                new EvvivoContainerInitializer(),
                "component-evvivo",
                new EvvivoConfigProvider());
        registerModule(registeredModules,
                new CommonWnsInitializer(),
                "common-wns",
                new WnsInitDataProvider());
        registerModule(registeredModules,
                new UpgradeInitializer(),
                "component-upgradle",
                new ConfigProvider());
        registerModule(registeredModules,
                new PermissionInitTask(),
                "common-permission",
                new ResumedActivityFilter());
        registerModule(registeredModules, new ReportInitializer(), "report", null);
        registerModule(registeredModules, new DownloaderInitializer(), "common-downloader", null);
        registerModule(registeredModules, new LoginInitializer(), "component-login", null);
        registerModule(registeredModules, new TeenInitializer(), "business-teen", null);
        // The list is returned as is, not copied or wrapped, so callers may add, remove or reorder
        // tasks.
        return registeredModules;
    }

    /**
     * Mutates both the given task and the given list in place. Duplicate ids are not checked, and
     * the same task registered twice would appear twice in the list.
     */
    public static void registerModule(
            List<Task> registeredModules,
            Task module,
            String id,
            Provider2 provider
    ) {
        // The id is set even when provider is null, so every registered task carries an id.
        module.setId(id);
        if (provider != null) {
            // provider.get() is called exactly once here, and its result is passed to setMetaData
            // unchanged, null included.
            module.setMetaData(provider.get());
        }
        // Appending comes last, so a task enters the list only after setId and setMetaData return;
        // if either throws, the task is left out.
        registeredModules.add(module);
    }
}
