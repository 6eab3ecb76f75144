/*
 * An initialization task that sets up login and access reporting for the application. It
 * initializes LoginManager2 when a login service is supplied, and installs a delegate that gives
 * AccessCollector the current uid and version name. It then initializes GlobalContext and
 * WsLoginInitializer with the application. It runs on the main thread after the "common-wns" task,
 * once the "accept_privacy" condition holds.
 */
package com.lordaren.modular.component.login;

import com.tencent.wns.access.AccessCollector;
import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import app.login2.AccountProxy;
import app.init3.AppConfig2;
import app.env.EnvironmentDelegate;
import app.global.GlobalContext;
import init.task.Task;

import login3.WnsLoginService;
import login.LoginManager2;

public class LoginInitializer extends Task<WnsLoginService> {
    @Override
    public void attach(AppConfig2 appConfig2, WnsLoginService loginConfig) {
        // A null login service only skips LoginManager2 init; the delegate and both context
        // initializations still run.
        if(loginConfig!=null){
            LoginManager2.INSTANCE.init(loginConfig);
        }
        // The delegate looks up uid and version name on each call, so a uid change after login is
        // reflected in later reports.
        AccessCollector.getInstance().setInformationCollectorDelegate(new AccessCollector.InformationCollectorDelegate() {
            @Override
            public String getUid() {
                return AccountProxy.INSTANCE.getUid();
            }

            @Override
            public String getVersionName() {
                return EnvironmentDelegate.INSTANCE.getVersionName();
            }

            // New reports passed to the delegate are ignored.
            @Override
            public void onNewReport(String s, long l, int i) {

            }
        });
        // GlobalContext and WsLoginInitializer are initialized after the delegate is installed,
        // both with the same Application instance.
        GlobalContext.init(appConfig2.getApplication());
        WsLoginInitializer.INSTANCE.init(appConfig2.getApplication());
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> dependsOnTasks() {
        // A one-element list naming the prerequisite task, built by double-brace initialization.
        return new ArrayList<String>(){
            {
                add("common-wns");
            }
        };
    }

    @Override
    public List<String> dependsOnConditions() {
        return new ArrayList<String>(){
            {
                add("accept_privacy");
            }
        };
    }
}
