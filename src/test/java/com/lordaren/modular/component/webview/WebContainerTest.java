package com.lordaren.modular.component.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.lordaren.aigc.android.StartTest;
import com.lordaren.modular.component.service.webview.IWebViewService;
import com.lordaren.modular.component.webview.ui.KaraWebView;
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** H5 pages open in the app's web container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.ReturningUser.class)
public class WebContainerTest {

    @Test
    public void startUrlOpensThePageInTheContainer() {
        String url = "https://static.app.example/html/profile/index.html#/voice";
        IWebViewService.Companion.getService().startUrl(url);

        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewContainerActivity.class.getName(), started.getComponent().getClassName());

        WebViewContainerActivity container =
                Robolectric.buildActivity(WebViewContainerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        KaraWebView page = (KaraWebView) container.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(page);
        WebView webView = (WebView) page.mWebViewProxy.getWebView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
