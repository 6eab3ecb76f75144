/*
 * An initialization task that starts the Hippy container for the application and, when the config
 * carries runtime options, sets up the Hippy runtime with them. It runs on the main thread, names
 * "common-threadpool" as its prerequisite task and "accept_privacy" as its prerequisite condition.
 */
package com.lordaren.modular.component.evvivo;

import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import app.init3.AppConfig2;
import init.task.Task;

import container.HippyConfig;
import container.HippyConfigImpl;
import container.HippyContainerHolder;
import container.HippyRuntime;

public class EvvivoContainerInitializer extends Task<HippyConfig> {
    @Override
    public void attach(AppConfig2 app, HippyConfig config) {
        // A null config is replaced by a default HippyConfigImpl, so the holder's init always
        // receives a non-null config.
        if(config == null){
            config = new HippyConfigImpl();
        }
        HippyContainerHolder.INSTANCE.init(app.getApplication(),config);
        // Runtime setup is skipped when the config has no runtime options, and it only happens
        // after the container holder has been initialized.
        if(config.getRuntimeOptions()!=null){
            HippyRuntime.INSTANCE.setup(config.getRuntimeOptions());
        }
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> dependsOnTasks() {
        // Double-brace initialization builds an anonymous ArrayList subclass holding the single
        // prerequisite task name.
        return new ArrayList<String>(){
            {
                add("common-threadpool");
            }
        };
    }

    @Override
    public List<String> dependsOnConditions() {
        // A one-element list naming the condition this task waits on.
        return new ArrayList<String>(){
            {
                add("accept_privacy");
            }
        };
    }
}
