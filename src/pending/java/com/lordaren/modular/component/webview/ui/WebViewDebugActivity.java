/*
 * Debug screen for opening web pages. A URL field is prefilled with the last value saved in debug
 * preferences, and a jump button saves the trimmed input back and opens it in the web view.
 * Several other buttons open fixed test pages, and the title bar's navigation button finishes the
 * activity.
 */
package com.lordaren.modular.component.webview.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.webview.KaraWebViewHelper;
import com.lordaren.modular.component.webview.R;
import com.lordaren.modular.component.webview.config.WebviewDebugSharePreferencesManager;

import kk.design.compose.KKTitleBar;

@Route(path = "/webview/openDebugPage")
public class WebViewDebugActivity extends BaseActivity {
    private KKTitleBar mTitleBar;
    private EditText mEditUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_debug);
        mTitleBar = (KKTitleBar) this.findViewById(R.id.debug_title_bar);
        mEditUrl = (EditText) this.findViewById(R.id.url);
        // Light status bar icons, with the title bar laid out below the status bar rather than
        // behind it.
        setStatusBarLightMode(true);
        mTitleBar.setImmerseStatusBar(false);

        // Prefills the field from the module value stored in debug preferences.
        mEditUrl.setText(WebviewDebugSharePreferencesManager.INSTANCE.getLastWebviewModule());

        findViewById(R.id.jump_btn).setOnClickListener(view -> {
            String url = mEditUrl.getText().toString().trim();
            // Saved before opening, so the next visit to this screen shows the same URL.
            WebviewDebugSharePreferencesManager.INSTANCE.setLastWebviewModule(url);
            KaraWebViewHelper.startWebView(url);
        });

        // The fixed buttons open their pages directly and leave the saved value unchanged.
        findViewById(R.id.jump_bridge_btn).setOnClickListener(view -> {
            KaraWebViewHelper.startWebView("https://web.example/minigame/bridgeApi/index.html?_tde_id=12309");
        });

        findViewById(R.id.jump_invite).setOnClickListener(view -> {
            KaraWebViewHelper.startWebView("https://web.example/minigame/webandLanding/index.html");
        });

        findViewById(R.id.jump_rtc_room).setOnClickListener(view -> {
            KaraWebViewHelper.startWebView("https://web.example/minigame/feeds/index.html?_wv=2053&_hwvbg=ffff0055&lightMode=0");
        });

        findViewById(R.id.debug_x5_url).setOnClickListener(view -> {
            KaraWebViewHelper.startWebView("http://debugtbs.qq.com");
        });

        // Navigation simply finishes the screen; nothing is saved on the way out.
        mTitleBar.setNavigationOnClickListener(
                view -> finish()
        );
    }
}
