/*
 * Hosts a routed web page inside a fragment: onViewCreated reads the fragment arguments, checks
 * the URL against a host whitelist, builds a WebViewProxy, wires the plugin engine, page clients,
 * JavaScript interface and web bridge, and then starts loading. Calls from the page arrive as
 * schemes in dispatchJsCall, which tries the bridge and report action first, then the global
 * IntentDispatcher, and then an external launch. handleWvAction decodes a UrlWvParam bit mask to
 * restyle the title bar, status bar and orientation. A handler-driven loop advances a progress bar
 * that is not tied to real load progress. Pause and resume fire page JavaScript hooks and a
 * visibility callback.
 */
package com.lordaren.modular.component.webview.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import webcore.IWebView;

import plugin.Plugin;
import plugin.PluginConfig;
import plugin.PluginEngine;
import plugin.PluginEngineFactory;
import plugin.PluginEnvironment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.webview.common.plugin.config.AuthorizeConfig;
import com.lordaren.modular.common.base.util.EnvUtil;
import json.JsonObjectUtil;
import com.lordaren.modular.common.base.util.ToastUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.webview.KaraWebViewHelper;
import com.lordaren.modular.component.webview.R;
import com.lordaren.modular.component.webview.WebViewContainerInit;
import com.lordaren.modular.component.webview.business.JavaScriptInterface;
import com.lordaren.modular.component.webview.business.LibWebBridgeImpl;
import com.lordaren.modular.component.webview.config.KaraWebViewAuthConfig;
import com.lordaren.modular.component.webview.ui.input.AndroidBug5497Workaround;
import com.lordaren.modular.component.webview.utils.HandlerHelper;
import com.lordaren.modular.component.webview.utils.IntentHandleUtils;
import com.lordaren.modular.component.webview.utils.ViewUtils;

import java.lang.ref.WeakReference;

import kk.design.KKButton;

import action.ActionDispatcher;

import dispatcher.IntentDispatcher;

import org.json.JSONObject;

import app.res3.StringIds;

import app.display.UrlUtils;

import app.context2.AppContext;

import webbridge.WebBridgeImpl;

import webview3.WebViewProxy;

/**
 * Registered with ARouter under this path so the page can be opened by route instead of by class.
 */
@Route(path = "/webview/openFragmentPage")
public class KaraWebView extends BaseKaraWebView {

    public static final String TAG = "KaraWebView";

    /**
     * Title bar height in pixels, read in the constructor; handleWvAction adds StatusBarHeight to
     * it to size the bar and the content offset.
     */
    public int TitleBarHeight;

    /**
     * No code in this class changes it from 0, so by default the title bar height alone is used.
     */
    public int StatusBarHeight = 0;

    /**
     * Opaque white by default; onViewCreated replaces it from the _hwvbg URL parameter.
     */
    private int mStateLayoutBgColor = 0xFFFFFFFF;

    /**
     * Set in onPause and cleared once the resume hooks are sent, so the page hears onKegeResume
     * only after a pause and not on the first resume.
     */
    private boolean shouldResume = false;

    private KKButton mRetryLoadButton;

    public boolean mEnableWebCallOnPause = true; // onPause 时是否暂停 WebView

    /**
     * Compared in setPageVisibility so the page callback fires only on a real change.
     */
    private boolean mPageVisibility = false; // 可见性标志

    /**
     * Kept so handleWvAction can still honour the hide_title_bar argument after setup.
     */
    private Bundle mEnterArgs; // 入参

    /**
     * While null, onPageVisibilityChange sends nothing.
     */
    private String mPageVisibilityCallback; // 可见性变更通知

    /**
     * Read from IS_TRANSPARENT_BG, defaulting to true; when true the web view and root view get
     * transparent backgrounds.
     */
    private boolean mIsTransparentBg = true;

    public KaraWebView() {
        // getDimension returns a float in pixels; the cast drops the fraction.
        TitleBarHeight = (int) AppContext.getResources().getDimension(R.dimen.common_title_bar_height);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Relies on mLibWebBridge, which is only assigned near the end of onViewCreated.
        mLibWebBridge.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mLibWebBridge.onPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns true when the action was consumed here, either by the bridge or as webViewReport; an
     * empty action, a detached fragment or an unknown action returns false so dispatchJsCall can
     * try other routes.
     */
    @Override
    public boolean checkJsCallAction(Intent intent) {
        String action = intent.getStringExtra("action");
        String paramJson = intent.getStringExtra("param_json");
        LogUtil.i(TAG, "[checkJsCallAction] action: " + action);

        if (TextUtils.isEmpty(action) || !isAlive()) {
            LogUtil.e(TAG, "checkJsCallAction, action is null or fragment is not alive, isAlive: " + isAlive());
            return false;
        }

        if (mLibWebBridge.handleWebViewRequest(action, paramJson)) {
            LogUtil.i(TAG, "#web checkJsCallAction: bridge done");
            return true;
        } else if ("webViewReport".equals(action)) {
            // A webViewReport without a callback still returns true, so it is never passed on to
            // the intent dispatcher.
            String callback = intent.getStringExtra("callback");
            if (callback != null) {
                jsCallback(callback, mWebViewOptReport.getReportData());
            }
            return true;
        }
        return false;
    }

    /**
     * Order matters: bridge and report actions first, then a liveness check, then the in-app
     * IntentDispatcher, and only if nothing handled it an external scheme launch.
     */
    @Override
    public void dispatchJsCall(String schema) {
        LogUtil.i(TAG, "[dispatchJsCall] scheme:" + schema);
        //将scheme转换为intent对象
        Intent intent = IntentHandleUtils.parseIntentFromSchema(schema);
        // Adds the internal flag only when the scheme did not already carry one, so an existing
        // value is kept.
        if (intent.getStringExtra("internal_scheme_flag") == null) {
            intent.putExtra("internal_scheme_flag", "internal_scheme_flag_value");
        }

        if (this.checkJsCallAction(intent)) {
            return;
        }

        // checkJsCallAction returns false for a dead fragment too; this check stops that case from
        // reaching getActivity-based dispatch.
        if (!isAlive()) {
            LogUtil.e(TAG, "Act is not alive.");
            return;
        }

        if (this.dispatchIntent(intent)) {
            return;
        }

        startExternalSchema(schema);
    }

    @Override
    public boolean dispatchIntent(Intent intent) {
        LogUtil.i(TAG, "[dispatchIntent]");
        // True means the global dispatcher handled the intent with the hosting activity.
        return IntentDispatcher.getInstance().dispatch(getActivity(), intent);
    }

    @Override
    public void handleWvAction(final String value, final String callbackId) {
        // View and window changes must run on the main thread, so off-thread calls re-post
        // themselves and return.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            HandlerHelper.getDefaultMainHandler().post(() -> handleWvAction(value, callbackId));
            return;
        }
        LogUtil.i(TAG, "handleWvAction, value: " + value);
        long flag;
        // A non-numeric value or -1 becomes MASK_DEFAULT, which only forces portrait. Example:
        // "16777217" is MASK_TITLE_BAR_TRANSPARENT (16777216) plus MASK_HIDE_TITLE_BAR (1), giving
        // a zero-height bar, zero content margin, a transparent bar with arrow color "1" and dark
        // status bar mode, and no orientation change.
        try {
            flag = Long.parseLong(value);
        } catch (Exception e) {
            LogUtil.i(TAG, "handleUrlAction, exception occurred while parse string to long.");
            flag = UrlWvParam.MASK_DEFAULT;
        }

        if (flag == -1) {
            flag = UrlWvParam.MASK_DEFAULT;
        }

        // 控制标题栏
        ViewGroup.LayoutParams params = mTitleBar.getLayoutParams();
        // A hidden title bar collapses to height 0 rather than being set GONE.
        params.height = (flag & UrlWvParam.MASK_HIDE_TITLE_BAR) > 0 ? 0 : (TitleBarHeight + StatusBarHeight);
        mTitleBar.requestLayout();

        if ((flag & UrlWvParam.MASK_HIDE_TITLE_BAR) > 0) {
            mBackViewButton.setVisibility(View.GONE);
        } else {
            mBackViewButton.setVisibility(View.GONE);
        }

        // The content starts at the top when the bar is hidden or transparent, so the page draws
        // under it; the hide_title_bar argument forces 0 either way.
        int contentTopMargin = ((flag & UrlWvParam.MASK_HIDE_TITLE_BAR) > 0 || (flag & UrlWvParam.MASK_TITLE_BAR_TRANSPARENT) > 0) ? 0 : TitleBarHeight + StatusBarHeight;
        if (this.mEnterArgs != null && this.mEnterArgs.getBoolean("hide_title_bar", false)) {
            contentTopMargin = 0;
        }

        // 修改Content的Top
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContent.getLayoutParams();
        layoutParams.setMargins(0, contentTopMargin, 0, 0);
        mContent.setLayoutParams(layoutParams);

        BaseActivity baseActivity = (BaseActivity) getActivity();
        // 控制标题栏颜色
        if ((flag & UrlWvParam.MASK_TITLE_BAR_TRANSPARENT) > 0) {
            mTitleBar.setBackgroundColor(Color.parseColor("#00000000"));
            if ((flag & UrlWvParam.MASK_TITLE_BAR_ICON_BLACK) > 0) {
                mArrowColor = "0";
                if (baseActivity != null && baseActivity.isLightModeSupport()) {
                    baseActivity.setStatusBarLightMode(true);
                }
            } else {
                mArrowColor = "1";
                if (baseActivity != null && baseActivity.isLightModeSupport()) {
                    baseActivity.setStatusBarLightMode(false);
                }
            }
        } else {
            mArrowColor = "0";
            mTitleBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            if (baseActivity != null && baseActivity.isLightModeSupport()) {
                baseActivity.setStatusBarLightMode(true);
            }
        }

        // 隐藏状态栏
        if ((flag & UrlWvParam.MASK_HIDE_STATUS_BAR) > 0) {
            if (baseActivity != null) {
                EnvUtil.hideTopBar(baseActivity.getWindow());
                baseActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                baseActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                WindowManager.LayoutParams lp = baseActivity.getWindow().getAttributes();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                baseActivity.getWindow().setAttributes(lp);
            }
        }

        FragmentActivity activity = getActivity();
        // Only one orientation applies: sensor wins over portrait, and portrait over landscape,
        // when several bits are set.
        if ((flag & UrlWvParam.MASK_SCREEN_SENSOR) > 0) {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        } else if ((flag & UrlWvParam.MASK_SCREEN_PORTRAIT) > 0) {
            doChangeScreenTo(false);
        } else if ((flag & UrlWvParam.MASK_SCREEN_LANDSCAPE) > 0) {
            doChangeScreenTo(true);
        }

        // Replies with an empty JSON object after every applied mask.
        jsCallback(callbackId, JsonObjectUtil.create().toString());
    }

    /**
     * 根据 value 切换返回按钮图标与状态栏亮色模式
     */
    @Override
    public void handleLightModeAction(final String value, final String callbackId) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            HandlerHelper.getDefaultMainHandler().post(() -> handleLightModeAction(value, callbackId));
            return;
        }
        long flag;
        try {
            flag = Long.parseLong(value);
        } catch (Exception e) {
            LogUtil.i(TAG, "handleUrlAction, exception occurred while parse string to long.");
            flag = -1;
        }

        FragmentActivity activity = getActivity();
        if (flag == -1 || flag == 1) {
            mBackViewButton.setImageResource(R.drawable.back_normal);
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setStatusBarLightMode(true);
            }

        } else {
            mBackViewButton.setImageResource(R.drawable.back_white_normal);
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setStatusBarLightMode(false);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Stores the root, content frame, title bar and back button that onViewCreated and
        // handleWvAction use later.
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        mViewRoot = (ViewGroup) view;
        assistActivity();
        mContent = (FrameLayout) mViewRoot.findViewById(R.id.content);
        mTitleBar = mViewRoot.findViewById(R.id.title_bar);
        mBackViewButton = mViewRoot.findViewById(R.id.back_view_button);
        return view;
    }

    /**
     * Does nothing until the fragment is attached; it is called from both onCreateView and the end
     * of onViewCreated.
     */
    private void assistActivity() {
        if (getActivity() != null) {
            LogUtil.i(TAG, "assistActivity");
            AndroidBug5497Workaround.assistActivity(getActivity());
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; each
     * message runs one more progress tick.
     */
    private Handler processLoadingHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            showProcessLoading();
        }
    };

    /**
     * Raises the progress ceiling in showProcessLoading from 70 to 100.
     */
    private boolean pageLoadFinish = false;
    public int processLoadingProgress = 0;

    /**
     * Advances the bar by 20 every 250 ms up to the ceiling. While loading, the ticks go 20, 40,
     * 60, 80 and stop there because 80 is not below 70; after finish, the next tick reaches 100
     * and the one after hides the bar.
     */
    public void showProcessLoading() {
        LogUtil.i(TAG, "showProcessLoading=" + processLoadingProgress);
        if (processLoadingProgress >= 100) {
            newProgress.setVisibility(View.INVISIBLE);
            return;
        }
        newProgress.setVisibility(View.VISIBLE);
        int finalProgress = pageLoadFinish ? 100 : 70;
        if (processLoadingProgress < finalProgress) {
            processLoadingProgress += 20;
            newProgress.setProgress(processLoadingProgress);
            processLoadingHandler.sendEmptyMessageDelayed(0, 250);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebViewOptReport.setOnViewCreateTime(SystemClock.elapsedRealtime());
        Bundle jumpBundle = this.getArguments();
        mWebViewOptReport.handleIntentBundle(jumpBundle);
        mEnterArgs = jumpBundle;

        // Forced to the system engine whatever the arguments say.
        mUseX5 = false; // 始终使用系统内核
        mEnableQProxy = jumpBundle.getBoolean("tag_enable_qproxy");
        mIsTransparentBg = jumpBundle.getBoolean("IS_TRANSPARENT_BG", true);
        mUrl = jumpBundle.getString("JUMP_BUNDLE_TAG_URL");
        mCookie = jumpBundle.getLong("cookie");

        newProgress = view.findViewById(R.id.progress_bar);
        newProgressDialog = view.findViewById(R.id.progress_bar_dialog);

        // An empty URL ends the page before any web view is created.
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtil.showTextToast("传入链接为空");
            finish();
            return;
        }
        boolean mHideTitleBar = jumpBundle.getBoolean("hide_title_bar", false);
        if (mHideTitleBar) {
            mTitleBar.setVisibility(View.GONE);
            mBackViewButton.setVisibility(View.GONE);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
        }

        // Only a right-side view tagged 3 triggers the action dispatcher; the right text starts
        // tagged 0 and hidden.
        mTitleBar.setOnRightTextClickListener(v -> {
            LogUtil.i(TAG, "onRightClick");
            int tag = ViewUtils.getTagFromView(v);
            if (tag == 3) {
                ActionDispatcher.getInstance().dispatch();
            }
        });
        mRightText = mTitleBar.getRightText();
        mRightText.setTag(0);
        mRightText.setVisibility(View.GONE);
        mRightImage = mTitleBar.getRightImage();
        mRightBtn = mTitleBar.getRightMenuBtn();
        // 返回按钮
        mTitleBar.setOnBackLayoutClickListener(view1 -> tryCloseWebView("back"));
        mBackViewButton.setOnClickListener(v -> finish());
        mStateLayout = view.findViewById(R.id.webview_state_layout);
        mNetWorkErrorLayout = view.findViewById(R.id.network_error_layout);
        mRetryLoadButton = view.findViewById(R.id.retry_load_button);
        // Retry hides the error layout and reloads mUrl, which also resets the progress loop.
        mRetryLoadButton.setOnClickListener(v -> {
            mNetWorkErrorLayout.setVisibility(View.GONE);
            startLoadUrl();
        });
        // 获取url上的背景色参数
        String hwvbing = UrlUtils.parseParams(mUrl).getString("_hwvbg", "FFFFFFFF");
        try {
            mStateLayoutBgColor = Color.parseColor("#" + hwvbing);
        } catch (Exception e) {
            mStateLayoutBgColor = 0xFFFFFFFF;
        }
        if (hwvbing.equals("transparent")) {
            mStateLayoutBgColor = Color.TRANSPARENT;
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(mStateLayoutBgColor);
        mContent.setBackgroundDrawable(gradientDrawable);
        mStateLayout.setBackgroundColor(mStateLayoutBgColor);
        setNavigateVisible(false);
        // A URL passed fully percent-encoded, detected case-insensitively by its encoded http or
        // https prefix, is decoded once before the host check.
        if (mUrl.toLowerCase().startsWith("http%3a%2f%2f") || mUrl.toLowerCase().startsWith("https%3a%2f%2f")) {
            mUrl = Uri.decode(mUrl);
        }
        // 是否是钟意的域名
        if (!KaraWebViewHelper.isHostInWhiteList(mUrl)) {
            LogUtil.e(TAG, "[UrlHostCheck] The url host NOT in the hostWhiteList, url = " + mUrl);
            finish();
            return;
        }

        // A theme resource id of 0 means none; otherwise it styles both the title bar and the
        // status bar background.
        int titleBarTheme = jumpBundle.getInt("webview_title_theme");
        if (titleBarTheme != 0) {
            mTitleBar.setBackgroundResource(titleBarTheme);
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                activity.setStatusBackgroundResource(titleBarTheme);
            }
        }

        // Creation time is reported, and any failure while building the proxy ends the page.
        try {
            beforeCreateWebView = SystemClock.elapsedRealtime();
            mWebViewOptReport.setWebviewStartCreateTime(beforeCreateWebView);
            mWebViewProxy = new WebViewProxy(mUseX5, getActivity(), mProxyBusinessCallback, 0L);
            long afterCreateWebView = SystemClock.elapsedRealtime();
            mWebViewOptReport.setWebviewEndCreateTime(afterCreateWebView);
        } catch (Exception e) {
            LogUtil.e(TAG, "exception occurred while initialize webview");
            finish();
            return;
        }

        // injectProxy gets the system WebView only when the proxy is not using X5, null otherwise,
        // and its returned URL replaces mUrl.
        mUrl = KaraWebViewHelper.injectProxy(mWebViewProxy.isUseX5() ? null : (WebView) mWebViewProxy.getWebView(), mUrl);
        if (mHideTitleBar) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContent.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setMargins(0, 0, 0, 0);
                mContent.setLayoutParams(layoutParams);
            }
        }

        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View webView = mWebViewProxy.getViewGroup();
        // With no view, setup stops here, so the plugin engine, clients, bridge and load are all
        // skipped.
        if (webView == null) {
            LogUtil.e(TAG, "error: webView = null");
            return;
        }
        webView.setLayoutParams(params);
        if (mIsTransparentBg) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            mViewRoot.setBackgroundColor(Color.TRANSPARENT);
        }
        mContent.addView(webView);
        mWebViewProxy.setLongClickListener(new WeakReference<>(mLongClickCallBack));

        //plugin_engine
        mPluginEngine = new PluginEngine(PluginEnvironment.DEFAULT, PluginEngineFactory.create(mWebViewProxy.getWebView(), getActivity(), this));
        mPluginEngine.addPlugins(new Plugin[]{PluginConfig.createPlugin()});

        mWebViewProxy.getWebView().removeJavascriptInterface("searchBoxJavaBridge_");
        mWebViewProxy.getWebView().removeJavascriptInterface("accessibility");
        mWebViewProxy.getWebView().removeJavascriptInterface("accessibilityTraversal");
        // Settings are initialised before any client is attached; failure shows a toast and ends
        // the page.
        if (!mWebViewProxy.initSettings(mEnableQProxy)) {
            ToastUtil.showResToast(StringIds.init_failed_please_retry);
            finish();
            return;
        }
        // Remote debugging is enabled only when the container flag is on and the engine is a
        // system WebView.
        if (WebViewContainerInit.INSTANCE.getMSupportChromeInspect()) {
            IWebView iWebView = mWebViewProxy.getWebView();
            if (iWebView instanceof WebView) {
                ((WebView) iWebView).setWebContentsDebuggingEnabled(true);
            }
        }
        // The client callback and long-click callback are passed inside WeakReference wrappers.
        mWebViewProxy.setWebViewClient2(mPluginEngine, new WeakReference<>(mWebViewClientCallback));
        mWebViewProxy.setChromeClient(mPluginEngine, mWebViewChromeClientCallback);
        mWebViewProxy.getWebView().setPluginEngine(mPluginEngine);
        // The page reaches JavaScriptInterface through the kg_postmessage_bridge global.
        mWebViewProxy.addJsInterface(new JavaScriptInterface(this), "kg_postmessage_bridge");

        // The authorize config class is registered before the bridge is created and the first load
        // begins.
        AuthorizeConfig.setClass(KaraWebViewAuthConfig.class);
        mLibWebBridge = new WebBridgeImpl();
        mLibWebBridge.onWebCreate(new LibWebBridgeImpl(this, mViewRoot));
        // Loading starts only after every client, interface and bridge is in place.
        startLoadUrl();
        assistActivity();
    }


    private void setPageVisibility(boolean isVisible) {
        if (mPageVisibility != isVisible) {
            mPageVisibility = isVisible;
            onPageVisibilityChange();
        }
    }

    /**
     * 通知页面可见性变化
     */
    private void onPageVisibilityChange() {
        if (mPageVisibilityCallback != null) {
            JSONObject jsonObject = new JSONObject();
            JsonObjectUtil.put(jsonObject, "status", mPageVisibility ? "true" : "false");
            jsCallback(mPageVisibilityCallback, jsonObject.toString());
        }
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        setPageVisibility(false);
        super.onPause();

        // 前后台回到webview的js接口
        if (mWebViewProxy != null) {
            if (mWebViewProxy.getWebView() != null) {
                mWebViewProxy.getWebView().loadUrl("javascript:window.onKegeHide && window.onKegeHide()");
                mWebViewProxy.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback('onKegeHide')");
                if (mEnableWebCallOnPause) {
                    mWebViewProxy.getWebView().onPause();
                }
            }
        }

        // Set even when there is no web view, so the next resume retries the hooks.
        shouldResume = true;
        // 通知bridge
        if (mLibWebBridge != null) {
            mLibWebBridge.onWebPause();
        } else {
            LogUtil.e(TAG, "libWebBridge is null.");
        }
    }

    @Override
    public void onResume() {
        LogUtil.i(TAG, "onResume");
        super.onResume();
        setPageVisibility(true);
        if (mWebViewProxy != null) {
            if (mWebViewProxy.getWebView() != null) {
                mWebViewProxy.getWebView().onResume();
            }
        }

        // 前后台回到webview的js接口
        if (shouldResume) {
            if (mWebViewProxy != null) {
                if (mWebViewProxy.getWebView() != null) {
                    mWebViewProxy.getWebView().loadUrl("javascript:window.onKegeResume && window.onKegeResume()");
                    mWebViewProxy.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback('onKegeResume')");
                    shouldResume = false;
                }
            }
        }

        // 通知bridge
        if (mLibWebBridge != null) {
            mLibWebBridge.onWebResume();
        }
        LogUtil.i(TAG, "on resume end");
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleBar.setTitle(title.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageFinished(IWebView iWebView, String s) {
        super.onPageFinished(iWebView, s);
        LogUtil.i(TAG, "onPageFinished");
        pageLoadFinish = true;
        showProcessLoading();
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        super.onReceivedError(errorCode, description, failingUrl);
        LogUtil.i(TAG, "onReceivedError");
        pageLoadFinish = true;
        showProcessLoading();
    }

    @Override
    public void dispatchOtherCall(String url) {
        LogUtil.i(TAG, "[dispatchOtherCall]");
    }

    /**
     * Used by the first load and by retry; each call resets pageLoadFinish and the progress to 0
     * before the first tick.
     */
    private void startLoadUrl() {
        mWebViewOptReport.setStartLoadUrlTime(SystemClock.elapsedRealtime());
        setUrl(mUrl);
        // The inner loading state is shown unless mIsDisableInnerLoadState turns it off.
        if (!mIsDisableInnerLoadState) {
            startLoading(mStateLayout);
        }
        pageLoadFinish = false;
        processLoadingProgress = 0;
        showProcessLoading();
    }
}
