/*
 * Static helpers for the in-app web pages. A URL's query parameters decide whether it opens as a
 * half-screen dialog, a landscape page or a normal page, each through Router or a dialog fragment.
 * Other helpers check hosts against a suffix whitelist, append query parameters, and rewrite known
 * hosts to a proxy when the environment switch is on. domainWhiteList is shared static state that
 * initDomainWhiteList only grows. checkAndInitX5 runs its setup once per process, guarded by
 * static flags, and also registers the H5 bundle config.
 */
package com.lordaren.modular.component.webview;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tencent.component.utils.LogUtil;
import com.lordaren.aigc.android.business.debug.component.webview.WebViewHalfDialog;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.webview.utils.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.wns.WnsConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import app.wns3.AbstractWnsSwitchEnvironmentAgent;

import webviewpool.WebViewPool;

import activity.ActivityStack;

import router.Router;

public class KaraWebViewHelper {
    public static final String TAG = "KaraWebViewHelper";

    public static int sSysWebViewInstancePoolSize; // 系统WebView复用池缓存数量
    public static int sX5InstancePoolSize; // X5内核WebView复用池缓存数量

    public static int sIsEnableX5WebView; // 是否允许使用x5WebView
    public static volatile boolean mIsEverCheckedCanUseX5 = false; // x5是否走过了init与开关检测
    public static volatile boolean mWebViewInstancePoolInit = false; // 是否已经初始化了WebView常驻池
    public static final String URL_BLACK_LIST = "open_url_black_list";
    public static final String URL_WHITE_LIST = "open_url_white_list";
    public static final String DEFAULT_WHITE_LIST_CONFIG = "{\"host\":[\".app.example\",\".media.example\",\".gov.cn\"]}"; // config 为空时使用的默认白名单
    public static boolean x5InitState = false;
    public static boolean x5SdkInitSuccess = false;
    // 判断域名是否在白名单
    private static final List<String> domainWhiteList = new ArrayList<>(
            Arrays.asList(
            ".app.example",
            ".media.example"));
    // Url白名单
    private static final List<String> urlWhiteList = new ArrayList<>();
    // Url黑名单
    private static final List<String> urlBlackList = new ArrayList<>();

    public static boolean isHostInWhiteList(String url) {
        try {
            String hostname = new URL(url).getHost();
            for (String host : domainWhiteList) {
                if (hostname.endsWith(host)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("UrlHostCheck", "Error processing the URL.");
        }
        return false;
    }

    public static final boolean isURLEncoded(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (url.startsWith("http%3A%2F%2F") || url.startsWith("https%3A%2F%2F")) {
            return true;
        } else {
            return false;
        }
    }

    public static String appendParamToUrl(String inputUrl, String paramKey, String paramValue) {
        if (TextUtils.isEmpty(inputUrl)) {
            LogUtil.w(TAG, "url is empty");
            return inputUrl;
        }

        String outputUrl = inputUrl;
        if (TextUtils.isEmpty(paramKey) || TextUtils.isEmpty(paramValue)) {
            LogUtil.i(TAG, "key or value is invalid.");
            return outputUrl;
        }

        boolean isInputUrlEncoded = false;
        boolean isNeedUrlEncode = isURLEncoded(inputUrl);
        // An encoded URL is decoded so "?" and existing keys can be found, then encoded again as a
        // whole at the end.
        if (isNeedUrlEncode) {
            outputUrl = Uri.decode(inputUrl);
            isInputUrlEncoded = true;
        }

        // A key counts as present only when it appears right after "?" or "&" and is followed by
        // "=".
        if (outputUrl.contains("&" + paramKey + "=") || outputUrl.contains("?" + paramKey + "=")) {
            LogUtil.i(TAG, "key is in url, do not add again.");
            return outputUrl;
        }

        if (TextUtils.indexOf(outputUrl, '?') >= 0) {
            outputUrl += "&" + paramKey + "=" + paramValue;
        } else {
            outputUrl += "?" + paramKey + "=" + paramValue;
        }

        if (isInputUrlEncoded) {
            outputUrl = Uri.encode(outputUrl);
        }

        return outputUrl;
    }


    /**
     * Merges the "host" array from the config, or the default JSON, into domainWhiteList. It never
     * removes entries, and empty or already present hosts are skipped, so repeated calls add
     * nothing twice. Bad JSON is logged and leaves the list as it was.
     */
    public static void initDomainWhiteList() {
        String whiteJsonString = WnsConfig.INSTANCE.getString("JsonConfig", URL_WHITE_LIST, DEFAULT_WHITE_LIST_CONFIG);
        LogUtil.i(TAG, "initDomainWhiteList initial list:" + domainWhiteList + ", whiteJsonString: " + whiteJsonString);
        if (!StringUtils.isNullOrEmpty(whiteJsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(whiteJsonString);
                JSONArray array = jsonObject.getJSONArray("host");
                for (int i = 0; i < array.length(); i++) {
                    String host = array.getString(i);
                    if (!StringUtils.isNullOrEmpty(host) && !domainWhiteList.contains(host)) {
                        domainWhiteList.add(array.getString(i));
                        LogUtil.i(TAG, "initDomainWhiteList add host:" + host);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "initDomainWhiteList getConfig error: " + e.getMessage());
                e.printStackTrace();
            }
        }else {
            LogUtil.e(TAG, "initDomainWhiteList getConfig is empty");
        }
    }

    public static void startWebView(String url, BaseActivity baseActivity) {
        startWebView(url, baseActivity, null);
    }

    /**
     * Uses the top activity only when it is a BaseActivity; otherwise a half-screen URL is refused
     * in the three-argument overload.
     */
    public static void startWebView(String url) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity instanceof BaseActivity) {
            startWebView(url, (BaseActivity) topActivity);
        } else {
            startWebView(url, null, null);
        }
    }

    public static void startWebView(String url, BaseActivity baseActivity, WebViewHalfDialog.DismissListener dismissListener) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.e(TAG, "[startWebView] url = null !");
            return;
        }

        // The half-screen check comes first, so a URL with both _hwv=1 and the landscape flag
        // opens as a dialog.
        if (isHalfUrl(url)) {
            if (baseActivity == null) {
                LogUtil.e(TAG, "[startWebView] Star Half WebView activity can not null");
                return;
            }

            startHalfWebView(url, baseActivity, dismissListener);
        } else if (isLandscapeOrientationUrl(url)) { // 前台强制横屏
            // The click time is sent along so the page can measure how long it takes to open.
            Router.getInstance().build("/webview/openHorizontalPage")
                    .withString("JUMP_BUNDLE_TAG_URL", url)
                    .withBoolean("tag_use_x5", true)
                    .withLong("web_view_opt_click_time", SystemClock.elapsedRealtime())
                    .navigation();
        } else { // 前台跟随系统方向
            Router.getInstance().build("/webview/openPage")
                    .withString("JUMP_BUNDLE_TAG_URL", url)
                    .withBoolean("tag_use_x5", true)
                    // 增加打开webview的耗时统计
                    .withLong("web_view_opt_click_time", SystemClock.elapsedRealtime())
                    .navigation();
        }
    }

    /**
     * Tests bit 0x800 of the _wv query value. _wv=2048 or 3072 gives true. A missing or
     * non-numeric _wv makes parseLong throw, which leaves -1 and becomes 1024; 1024 lacks that
     * bit, so the result is false.
     */
    public static boolean isLandscapeOrientationUrl(String url) {
        long KWebWVLandscapeFlag = 0x800; // 横屏标记位
        Uri uri = Uri.parse(url);
        String query = uri.getQueryParameter("_wv");
        long wvFlag = -1;
        try {
            wvFlag = Long.parseLong(query);
        } catch (Exception e) {
            LogUtil.i(TAG, "handleUrlAction, exception occurred while parse string to long.");
        }
        if (wvFlag == -1) wvFlag = 1024;

        if ((wvFlag & KWebWVLandscapeFlag) > 0) {
            LogUtil.i(TAG, "WebViewContainerActivity set LANDSCAPE_ORIENTATION");
            return true;
        }
        return false;
    }

    /**
     * Only the exact value "1" of _hwv selects the half-screen dialog; "true" or "01" do not.
     */
    public static boolean isHalfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Uri parsedUrl = Uri.parse(url);
        String hwvValue = parsedUrl.getQueryParameter("_hwv");
        if ("1".equals(hwvValue)) {
            return true;
        }

        return false;
    }

    /**
     * baseActivity must be non-null because its fragment manager shows the dialog; the dismiss
     * listener is attached after show.
     */
    public static void startHalfWebView(String url, BaseActivity baseActivity, WebViewHalfDialog.DismissListener dismissListener) {
        WebViewHalfDialog webViewHalfDialog = new WebViewHalfDialog();
        Bundle bundle = new Bundle();
        bundle.putString("JUMP_BUNDLE_TAG_URL", url);
        bundle.putBoolean("tag_use_x5", true);
        bundle.putBoolean("hide_title_bar", true);
        webViewHalfDialog.setArguments(bundle);
        webViewHalfDialog.show(baseActivity.getSupportFragmentManager(), "halfWeb");
        webViewHalfDialog.setDismissListener(dismissListener);
    }

    /**
     * 不做转换，原样返回 url
     *
     * @param url 待处理的 url
     * @return 原 url
     */
    public static String replaceHTTPSToHTTP(String url) {
        return url;
    }

    /**
     * The flag is set before the work, so any later call returns at once even if a step below
     * fails. The order is X5 start (which only logs), then the WebView pool, then H5 bundle
     * registration.
     */
    public static void checkAndInitX5() {
        if (mIsEverCheckedCanUseX5) {
            LogUtil.i(TAG, "checkAndInitX5ForMainProcess -> already checked");
            return;
        }
        mIsEverCheckedCanUseX5 = true;

        startInitX5();

        initWebViewInstancePoolInMainProcess();

        H5BundleDownloadManager.getInstance().initH5Bundle();
    }

    private static void initWebViewInstancePoolInMainProcess() {
        // Separate guard so the pool is created at most once, even if this is reached by another
        // path.
        if (!mWebViewInstancePoolInit) {
            mWebViewInstancePoolInit = true;
            WebViewPool.INSTANCE.initPool();
        }
    }

    private static void startInitX5() {
        LogUtil.i(TAG, "startInitX5");
    }

    public static int sIsEnableH5Bundle; // 是否允许H5bundle

    /**
     * 代理开关打开时，将指定域名替换为代理域名，并附加 _tde_id 参数。
     *
     * @param view 需要关闭缓存的 WebView，可为空
     * @param url 原始 URL
     * @return 处理后的 URL
     */
    public static String injectProxy(WebView view, String url) {
        String replaceUrl = url;
        if (!TextUtils.isEmpty(replaceUrl)) {
            // 代理开关打开时才走代理方案，否则还是走正式环境
            if (AbstractWnsSwitchEnvironmentAgent.isWebviewProxyEnabled()) {
                try {
                    // A malformed URL throws before any replacement, so the input is returned
                    // unchanged.
                    URL urlObj = new URL(replaceUrl);
                    String host = urlObj.getHost();

                    boolean needReplaceToFastDns = true;
                    // Only exact host matches are proxied; subdomains and any other host keep the
                    // URL and get no _tde_id.
                    if (host.equals("main.app.example")) {
                        replaceUrl = replaceUrl.replace("main.app.example", "proxy.main.app.example");
                    } else if (host.equals("web.main.app.example")) {
                        replaceUrl = replaceUrl.replace("web.main.app.example", "proxy.main.app.example/_tde_/web_main_app_example/_tde_");
                    } else if (host.equals("api.main.app.example")) {
                        replaceUrl = replaceUrl.replace("api.main.app.example", "proxy.main.app.example/_tde_/api_main_app_example/_tde_");
                    } else if (host.equals("assets.portal.app.example")) {
                        replaceUrl = replaceUrl.replace("assets.portal.app.example", "proxy.main.app.example/_tde_/assets_portal_app_example/_tde_");
                    } else if (host.equals("img.portal.app.example")) {
                        replaceUrl = replaceUrl.replace("img.portal.app.example", "proxy.main.app.example/_tde_/img_portal_app_example/_tde_");
                    } else {
                        needReplaceToFastDns = false;
                    }

                    if (needReplaceToFastDns) {
                        String id = AbstractWnsSwitchEnvironmentAgent.getWebviewProxyTdeId();
                        if (!TextUtils.isEmpty(id)) {
                            // 在锚点(#)前面的URL插入ID
                            int anchor = replaceUrl.indexOf("#");
                            String anchorStr = "";
                            if (anchor > -1) {
                                anchorStr = replaceUrl.substring(anchor);
                                replaceUrl = replaceUrl.substring(0, anchor);
                            }
                            if (replaceUrl.contains("?")) {
                                replaceUrl += "&_tde_id=" + id;
                            } else {
                                replaceUrl += "?_tde_id=" + id;
                            }

                            replaceUrl += anchorStr;
                        }
                        // The cache is switched off for proxied URLs, even when no id was
                        // appended.
                        if (view != null) {
                            view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        }
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }

        return replaceUrl;
    }
}
