/*
 * Sets up the web view container from the given config, then loads the domain and external-scheme
 * white lists one second later on the main handler. A login listener repeats that delayed load
 * whenever its success callback fires. The task is declared to run on the main thread, after the
 * "accept_privacy" condition and the "common-threadpool" task.
 */
package com.lordaren.modular.component.webview;

import androidx.annotation.Nullable;

import com.lordaren.initializer.base.TaskMode;
import com.lordaren.modular.component.webview.utils.ExternalSchemeCheckUtil;
import com.lordaren.modular.component.webview.utils.HandlerHelper;

import java.util.ArrayList;
import java.util.List;

import app.init3.AppConfig2;

import login.LoginListener;
import login.LoginManager2;
import login.LoginResult;

import init.task.Task;

public class WebViewInitializer extends Task<WebViewContainerConfig> {

    @Override
    public void attach(AppConfig2 context, WebViewContainerConfig config) {
        WebViewContainerInit.INSTANCE.init(config);
        // The one-second delay moves the white-list loads off the attach call itself, so they run
        // after the container config is applied.
        HandlerHelper.getDefaultMainHandler().postDelayed(
                () -> {
                    KaraWebViewHelper.initDomainWhiteList();
                    ExternalSchemeCheckUtil.initExternalSchemeWhiteList();
                }, 1000L);

        // Reload the white lists once a user has logged in
        LoginManager2.getInstance().addLoginListener(new LoginListener() {
            @Override
            public void onLoginSuccess(@Nullable LoginResult loginResult) {
                HandlerHelper.getDefaultMainHandler().postDelayed(() -> {
                    KaraWebViewHelper.initDomainWhiteList();
                    ExternalSchemeCheckUtil.initExternalSchemeWhiteList();
                }, 1000L);

            }

            // Logout leaves the loaded white lists unchanged.
            @Override
            public void onLogoutSuccess() {
            }
        });
    }

    @Override
    public List<String> dependsOnConditions() {
        // Double-brace initialization creates an anonymous ArrayList subclass holding the single
        // condition name.
        return new ArrayList<String>() {{
            add("accept_privacy");
        }};
    }

    @Override
    public List<String> dependsOnTasks() {
        return new ArrayList<String>() {{
            add("common-threadpool");
        }};
    }

    @Override
    public TaskMode runOnMode() {
        return TaskMode.RunOnMainThread;
    }
}
