/*
 * Implements the bridge host on top of a BaseKaraWebView fragment and its root layout. Results and
 * events go back to the page by building a "window.kgbridge.execEventCallback(name, payload)"
 * script and running it in the proxy's web view. Window, title bar, back-press, finish and
 * activity requests are forwarded to the fragment. Platform, runtime id and extension queries go
 * to BridgeDefaults. onBridgeInit fixes the order in which the town API, the page's plugins and
 * the configured custom bridge attach to the view's bridge.
 */
package com.lordaren.modular.component.webview.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lordaren.modular.component.webview.R;
import com.lordaren.modular.component.webview.TitleBarParams;
import com.lordaren.modular.component.webview.TownWebViewApi;
import com.lordaren.modular.component.webview.WebViewContainerInit;
import com.lordaren.modular.component.webview.ui.BaseKaraWebView;
import com.lordaren.modular.component.webview.utils.HandlerHelper;

import app.display.WebLog;

import java.util.Map;

import webcore.IWebView;

import org.json.JSONException;
import org.json.JSONObject;

import webbridge.BridgeDefaults;
import web.bridge.BridgeHost;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * 用于响应libwebbridge回调
 */
public class LibWebBridgeImpl implements BridgeHost {

    private final String TAG = "LibWebBridgeImpl";
    private BaseKaraWebView mKaraWebView;
    private ViewGroup mRootView;

    public LibWebBridgeImpl(BaseKaraWebView karaWebView, ViewGroup rootView) {
        mKaraWebView = karaWebView;
        mRootView = rootView;
    }

    @Override
    public void callback(JSONObject jsonObject) {
        String callBack = "";
        try {
            callBack = jsonObject.getString("callback");
        } catch (JSONException e) {
            WebLog.errorWithThrowable(TAG, "callBack: trans to json err ", e);
        }
        if (TextUtils.isEmpty(callBack)) {
            WebLog.error(TAG, "callback is null,do nothing ");
            return;
        }

        // Both the proxy and its web view may be null, for example before setup or after teardown.
        // In that case the result is dropped.
        IWebView iWebView = mKaraWebView.mWebViewProxy == null ?
                null : mKaraWebView.mWebViewProxy.getWebView();
        if (iWebView != null) {
            String msg = jsonObject.toString();
            WebLog.debug(TAG, "callBack: " + callBack + ",msg:" + msg);
            // quote escapes the callback name into a JS string literal, while the payload is
            // inserted raw as a JSON literal. The "window.kgbridge &&" guard turns the call into a
            // no-op on pages that have not loaded the bridge script.
            iWebView.loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback("
                    + JSONObject.quote(callBack) + "," + msg + ")");
        }
    }

    @Override
    public void onBridgeInit() {
        //初始化自定义侧自定义桥
        TownWebViewApi.INSTANCE.onBridgeInit(mKaraWebView.mLibWebBridge);
        for (LifecycleListener lifecycleListener : mKaraWebView.currentPagePlugins) {
            mKaraWebView.mLibWebBridge.addProxy(lifecycleListener);
        }
        WebViewContainerInit.INSTANCE.getMICustomWebBridge().onBridgeInit(mKaraWebView, mRootView);

    }

    @Override
    public boolean sendEvent(String eventName, String msg) {
        WebLog.debug(TAG, "[webbridge](" + this + ") > sendEvent: " + eventName + ",msg:" + msg);
        HandlerHelper.getDefaultMainHandler().post(() -> {
            IWebView iWebView = mKaraWebView.mWebViewProxy == null ?
                    null : mKaraWebView.mWebViewProxy.getWebView();
            if (iWebView != null) {
                iWebView.evaluateJavascript("javascript:window.kgbridge && window.kgbridge" +
                        ".execEventCallback(" + JSONObject.quote(eventName) + "," + msg + ")");
            }
        });
        return true;
    }

    @Override
    public void callback(String eventName, String msg) {
        WebLog.debug(TAG, "[webbridge] callBack: " + eventName + ",msg:" + msg);
        HandlerHelper.getDefaultMainHandler().post(() -> {
            IWebView iWebView = mKaraWebView.mWebViewProxy == null ?
                    null : mKaraWebView.mWebViewProxy.getWebView();
            if (iWebView != null) {
                iWebView.loadUrl("javascript:window.kgbridge && window.kgbridge" +
                        ".execEventCallback(" + JSONObject.quote(eventName) + "," + msg + ")");
            }
        });
    }

    @Override
    public String currentUrl() {
        return mKaraWebView.getUrl();
    }

    @Override
    public Fragment getBaseFragment() {
        // The web view fragment itself serves as the bridge's base fragment.
        return mKaraWebView;
    }

    @Override
    public boolean dealOnBackPressedReal() {
        return mKaraWebView.dealOnBackPressedReal();
    }

    @Override
    public Context getContext() {
        return mKaraWebView.getContext();
    }

    @Override
    public void attachKeyboardFragment(Fragment fragment) {
        // Adds the keyboard fragment into the holder layout without a back stack entry. A failed
        // commit, such as one attempted after the state was saved, is logged instead of crashing.
        try {
            mKaraWebView.beginTransaction().disallowAddToBackStack().
                    add(R.id.webview_fragment_keyboard_holder, fragment)
                    .commit();
        } catch (Exception exception) {
            WebLog.error(TAG, "attachKeyboardFragment e=" + exception.toString());
        }
    }

    @Override
    public void setWindow(String title, String url, String teleportUrl) {
        mKaraWebView.setWindow(title, url, teleportUrl);
    }

    @Override
    public View getKeyboardView() {
        // Always null; no keyboard view is provided through this host.
        return null;
    }

    @Override
    public void finish() {
        mKaraWebView.finish();
    }

    public void hideViewBackBtn() {
        mKaraWebView.hideViewBackBtn();
    }

    @Override
    public void setForbidSlip(boolean isForbidSlip) {
        mKaraWebView.setForbidSlip(isForbidSlip);
    }

    public boolean handleAction(BridgeRequest request) {
        // Delegates to BridgeDefaults with this host, so the shared default handling applies. The
        // same holds for the other BridgeDefaults methods below.
        return BridgeDefaults.handleAction(this, request);
    }

    @Override
    public int getPlatform() {
        return BridgeDefaults.getPlatform(this);
    }

    public String getRuntimeId() {
        return BridgeDefaults.getRuntimeId(this);
    }

    public String getRuntimeIdType() {
        return BridgeDefaults.getRuntimeIdType(this);
    }

    public int getBridgeType() {
        return BridgeDefaults.getBridgeType(this);
    }

    public Map getExtendData() {
        return BridgeDefaults.getExtendData(this);
    }

    public void setTitleBar(TitleBarParams titleBarParams) {
        mKaraWebView.setTitleBar(titleBarParams);
    }

    public void setForbidBigFont() {
        BridgeDefaults.setForbidBigFont(this);
    }

    @Override
    public void onExtendModelAdd() {
        BridgeDefaults.onExtendModelAdd(this);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        mKaraWebView.startActivityForResult(intent, requestCode, bundle);
    }
}
