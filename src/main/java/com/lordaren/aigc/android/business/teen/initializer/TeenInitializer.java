/*
 * Starts the teen mode controller as an app startup task: it runs on the main thread, waits for
 * the "common-wns" task and the "accept_privacy" condition, and does nothing in processes whose
 * name differs from the package name.
 */
package com.lordaren.aigc.android.business.teen.initializer;

import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import app.init3.AppConfig2;

import init.task.Task;

import teenmode.TeenModeManager;

public class TeenInitializer extends Task<Object> {

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public void attach(AppConfig2 taskContext, Object args) {
        // Only start in the main process
        if (!taskContext.getApplication().getPackageName().equals(taskContext.getName())) {
            return;
        }
        TeenModeManager.INSTANCE.getController().start();
    }

    @Override
    public List<String> dependsOnTasks() {
        // Each call builds a fresh list through an anonymous subclass with an instance
        // initializer.
        return new ArrayList<String>() {
            {
                add("common-wns");
            }
        };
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
