/*
 * Startup task that initializes UpgradeManager.INSTANCE with the application and the
 * UpgradeOptions it is given, on the main thread. It names the condition "accept_privacy" and the
 * task "component-login" as its prerequisites.
 */
package com.lordaren.modular.component.upgrade.init;

import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import app.init3.AppConfig2;
import init.task.Task;

import app.upgrade.UpgradeManager;

import upgradeoptions.UpgradeOptions;

public class UpgradeInitializer extends Task<UpgradeOptions> {

    @Override
    public List<String> dependsOnConditions() {
        return new ArrayList<String>(){{
            add("accept_privacy");
        }};
    }

    @Override
    public List<String> dependsOnTasks() {
        return new ArrayList<String>(){{
            add("component-login");
        }};
    }

    @Override
    public void attach(AppConfig2 config, UpgradeOptions param) {
        // The application object comes from the config passed in by the task runner; param is
        // forwarded without changes.
        UpgradeManager.INSTANCE.initialize(config.getApplication(),param);
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }
}
