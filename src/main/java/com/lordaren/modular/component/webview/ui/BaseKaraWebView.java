/*
 * Abstract web page fragment built around a WebViewProxy. setUrl and jsCallback drive the web view
 * through the proxy. onPageFinished, onReceivedError and onProgressChanged update the load report,
 * the state layout and the progress bar. Back handling goes through dealOnBackPressedReal, which
 * both onBackPressed and tryCloseWebView use. File choosing keeps one pending pair of upload
 * callbacks: opening a chooser first answers any earlier pair with null, and the activity or
 * permission result answers the current pair and clears it. The methods that touch a view check
 * that view for null first.
 */
package com.lordaren.modular.component.webview.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.webview.TitleBarParams;
import com.lordaren.modular.component.webview.business.BusinessCallbackImpl;
import com.lordaren.modular.component.webview.business.WebChromeClientImpl;
import com.lordaren.modular.component.webview.business.WebViewClientImpl;
import com.lordaren.modular.component.webview.business.report.WebViewOptReport;
import com.lordaren.modular.component.webview.ui.widget.CommonTitleBar;
import com.lordaren.modular.component.webview.utils.ExternalSchemeCheckUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import plugin.PluginEngine;
import web.bridge.LifecycleListener;
import webbridge.WebBridgeImpl;
import webcore.ChooserHost;
import webcore.ChromeCallback;
import webcore.IWebView;
import webcore.WebViewClientCallback;
import webview3.WebViewProxy;

import com.lordaren.modular.component.framework.ui.BaseActivity;
import file.util.SamplePictureUtil;
import kotlin.Unit;
import upload.UploadLauncher;

/**
 * The web container page: it owns the web view, its bridge and the title bar, and turns the page's
 * load events, scheme calls and window requests into view changes. KaraWebView builds the views and
 * decides the page-specific actions.
 */
public abstract class BaseKaraWebView extends BaseWebViewFragment {

    private static final String TAG = "BaseKaraWebView";

    public WebBridgeImpl mLibWebBridge;
    public WebViewProxy mWebViewProxy;
    /**
     * Set by onReceivedError. While it is true, onPageFinished reports the load as failed.
     */
    public boolean mLoadError = false;
    public final WebViewOptReport mWebViewOptReport = new WebViewOptReport();
    /**
     * Proxies this page adds to its bridge when the bridge starts.
     */
    public final List<LifecycleListener> currentPagePlugins = new ArrayList<>();
    /**
     * Elapsed-realtime stamp taken by setUrl just before loadUrl.
     */
    public long beforeStartLoadUrl = 0L;
    public long onPageLoadStarted = 0L;

    protected ViewGroup mViewRoot;
    protected FrameLayout mContent;
    protected CommonTitleBar mTitleBar;
    protected ImageView mBackViewButton;
    protected TextView mRightText;
    protected ImageView mRightImage;
    protected ImageView mRightBtn;
    protected ViewGroup mStateLayout;
    protected View mNetWorkErrorLayout;
    protected ProgressBar newProgress;
    protected View newProgressDialog;
    /**
     * "0": dark back arrow, "1": light back arrow.
     */
    protected String mArrowColor = "0";
    protected boolean mUseX5 = false;
    protected boolean mEnableQProxy = false;
    protected boolean mIsDisableInnerLoadState = false;
    protected boolean mForbidSlip = false;
    protected String mUrl;
    protected long mCookie;
    protected long beforeCreateWebView = 0L;
    protected PluginEngine mPluginEngine;

    /**
     * Each callback is built with this fragment during field initialisation, before any view
     * exists.
     */
    protected final ChooserHost mProxyBusinessCallback = new BusinessCallbackImpl(this);
    protected final WebViewClientCallback mWebViewClientCallback = new WebViewClientImpl(this);
    protected final ChromeCallback mWebViewChromeClientCallback = new WebChromeClientImpl(this);
    /**
     * Long presses on links are only logged.
     */
    protected final WebViewProxy.LinkListener mLongClickCallBack = (url, extra) ->
            LogUtil.i(TAG, "long click on link: " + url);

    public abstract boolean checkJsCallAction(Intent intent);

    public abstract void dispatchJsCall(String schema);

    public abstract boolean dispatchIntent(Intent intent);

    public abstract void handleWvAction(String value, String callbackId);

    public abstract void handleLightModeAction(String value, String callbackId);

    public abstract void dispatchOtherCall(String url);

    /**
     * Loads a URL in this page's web view.
     */
    public void setUrl(String url) {
        // An empty URL or a missing proxy returns early, leaving mUrl and the report unchanged.
        if (TextUtils.isEmpty(url) || mWebViewProxy == null) {
            return;
        }
        mUrl = url;
        mWebViewOptReport.setH5Bundle(url);
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so the
        // difference between two stamps is a usable duration.
        beforeStartLoadUrl = SystemClock.elapsedRealtime();
        mWebViewProxy.getWebView().loadUrl(url);
    }

    public String getUrl() {
        if (mWebViewProxy != null && mWebViewProxy.getWebView() != null) {
            // The web view's current URL wins, because redirects and in-page navigation can move
            // it away from mUrl. mUrl is the fallback when there is no web view or it reports no
            // URL yet.
            String url = mWebViewProxy.getWebView().getUrl();
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return mUrl;
    }

    /**
     * Answers a page callback by name with a JSON value.
     */
    public void jsCallback(String callbackId, String data) {
        // Without a callback id or a web view, the answer is dropped.
        if (TextUtils.isEmpty(callbackId) || mWebViewProxy == null || mWebViewProxy.getWebView() == null) {
            return;
        }
        // JSONObject.quote turns the id into a quoted, escaped JS string, so quotes or backslashes
        // in it stay inside the literal. data is inserted as is and must already be JSON; empty
        // data becomes {}. For id cb1 and data {"ok":1} this runs
        // execEventCallback("cb1",{"ok":1}), and the && skips the call when the page has no
        // kgbridge.
        mWebViewProxy.getWebView().loadUrl("javascript:window.kgbridge && window.kgbridge.execEventCallback("
                + JSONObject.quote(callbackId) + "," + (TextUtils.isEmpty(data) ? "{}" : data) + ")");
    }

    public void onPageFinished(IWebView webView, String url) {
        mWebViewOptReport.setOnPageFinishTime(SystemClock.elapsedRealtime());
        // The result is reported as a string: "1" unless an error was received.
        mWebViewOptReport.setLoadSuccess(mLoadError ? "0" : "1");
        if (mStateLayout != null) {
            stopLoading(mStateLayout);
        }
    }

    public void onReceivedError(int errorCode, String description, String failingUrl) {
        // Errors stop the loading state and show the network error layout. The flag makes the
        // following onPageFinished report "0".
        mLoadError = true;
        if (mStateLayout != null) {
            stopLoading(mStateLayout);
        }
        if (mNetWorkErrorLayout != null) {
            mNetWorkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onProgressChanged(int progress) {
        if (newProgress != null) {
            // The value goes to the bar unscaled.
            newProgress.setProgress(progress);
        }
    }

    /**
     * Goes back in the page's history when it has one; otherwise the back press is not handled here.
     */
    public boolean dealOnBackPressedReal() {
        // History is checked only on an android.webkit.WebView. Any other IWebView returns false,
        // which leaves the press to the host.
        if (mWebViewProxy != null && mWebViewProxy.getWebView() instanceof WebView) {
            WebView webView = (WebView) mWebViewProxy.getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // While slipping is forbidden, the press is consumed and nothing happens, not even a
        // history step.
        if (mForbidSlip) {
            return true;
        }
        // History comes first; because of the short-circuit, super runs only when there was no
        // page to go back to.
        return dealOnBackPressedReal() || super.onBackPressed();
    }

    /**
     * "back" steps back in the page first; any other type closes the page.
     */
    public void tryCloseWebView(String type) {
        // Any type other than "back", or "back" with no history, finishes the page.
        if ("back".equals(type) && dealOnBackPressedReal()) {
            return;
        }
        finish();
    }

    public void setForbidSlip(boolean forbidSlip) {
        mForbidSlip = forbidSlip;
    }

    public void hideViewBackBtn() {
        if (mBackViewButton != null) {
            mBackViewButton.setVisibility(View.GONE);
        }
    }

    public void doChangeScreenTo(boolean landscape) {
        FragmentActivity activity = getActivity();
        // When the fragment is detached, the orientation request is dropped.
        if (activity != null) {
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Opens a URL of another app's scheme, when the scheme is allowed.
     */
    public void startExternalSchema(String url) {
        FragmentActivity activity = getActivity();
        // The request is refused when the fragment is detached, the URL is empty, or
        // ExternalSchemeCheckUtil rejects it.
        if (activity == null || TextUtils.isEmpty(url) || !ExternalSchemeCheckUtil.checkExternalSchema(url)) {
            LogUtil.w(TAG, "startExternalSchema refused: " + url);
            return;
        }
        try {
            // startActivity throws ActivityNotFoundException when no app handles the scheme. That
            // is logged here, not rethrown.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            LogUtil.e(TAG, "startExternalSchema failed: " + e);
        }
    }

    public void setTitleBar(TitleBarParams params) {
        if (mTitleBar == null || params == null) {
            return;
        }
        // Each field applies only when it is non-empty, so params with just a title leave the
        // colour, right text and arrow as they were.
        if (!TextUtils.isEmpty(params.getTitle())) {
            mTitleBar.setTitle(params.getTitle());
        }
        if (!TextUtils.isEmpty(params.getBgColor())) {
            try {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name. Anything else
                // throws IllegalArgumentException, and the current background stays.
                mTitleBar.setBackgroundColor(Color.parseColor(params.getBgColor()));
            } catch (IllegalArgumentException e) {
                LogUtil.w(TAG, "bad title bar color: " + params.getBgColor());
            }
        }
        if (!TextUtils.isEmpty(params.getRightText())) {
            mTitleBar.setRightText(params.getRightText());
            // The right text is made visible when set, but a later params without it does not hide
            // it again.
            mTitleBar.setRightTextVisible(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(params.getArrowColor())) {
            // The value is only stored here; no view is changed.
            mArrowColor = params.getArrowColor();
        }
    }

    /**
     * The page asks for another window size and background colour. A full-screen page keeps its
     * window; a page in a resizable host (the half-screen dialog) overrides this.
     */
    public void setWindow(String width, String height, String color) {
    }

    /**
     * The page's file input waiting for a chooser's answer: the album screen's picture (under
     * REQUEST_CHOOSE_PICTURE) or the system's audio picker's file (REQUEST_CHOOSE_AUDIO).
     */
    private Object mUploadMessage;
    /**
     * Stored and cleared together with mUploadMessage, and handed with it to deliverUploadResult.
     */
    private Object mUploadMessageAboveL;
    /**
     * Request codes that onActivityResult uses to tell picture results from audio results.
     */
    private static final int REQUEST_CHOOSE_PICTURE = 9990;
    private static final int REQUEST_CHOOSE_AUDIO = 9991;

    public void openPicChooseDialog(Object uploadMessage, Object uploadMessageAboveL) {
        LogUtil.i(TAG, "openPicChooseDialog");
        // A chooser still waiting is answered with null first, so the page's earlier file input is
        // not left without a result.
        answerChooser(null);
        mUploadMessage = uploadMessage;
        mUploadMessageAboveL = uploadMessageAboveL;
        // Without the storage permission the chooser asks for it (code 17) and opens once granted.
        choosePicture();
    }

    public void openAudioChoose(Object uploadMessage, Object uploadMessageAboveL) {
        LogUtil.i(TAG, "openAudioChoose");
        answerChooser(null);
        mUploadMessage = uploadMessage;
        mUploadMessageAboveL = uploadMessageAboveL;
        requireActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_CHOOSE_AUDIO);
    }

    /** Hands the chosen file, or null for none, to the waiting file input. */
    private void answerChooser(Uri result) {
        // The result is delivered only when a callback is waiting and the proxy exists. Either way
        // both fields are cleared, so a repeated call does nothing.
        if ((mUploadMessage != null || mUploadMessageAboveL != null) && mWebViewProxy != null) {
            mWebViewProxy.deliverUploadResult(mUploadMessage, mUploadMessageAboveL, result);
        }
        mUploadMessage = null;
        mUploadMessageAboveL = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_PICTURE || requestCode == REQUEST_CHOOSE_AUDIO) {
            // The album screen returns a file path under the result key; the audio picker returns
            // a Uri in getData.
            String path = data == null ? null : data.getStringExtra(SamplePictureUtil.INSTANCE.getResultKey());
            Uri result = resultCode != android.app.Activity.RESULT_OK || data == null ? null
                    : requestCode == REQUEST_CHOOSE_AUDIO ? data.getData() : path == null ? null : Uri.fromFile(new java.io.File(path));
            answerChooser(result);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The storage permission the picture chooser asked for: granted, the chooser opens; refused, no file.
        if (requestCode == 17 && (mUploadMessage != null || mUploadMessageAboveL != null)) {
            // Only the first grant result is checked.
            if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                choosePicture();
            } else {
                answerChooser(null);
            }
        }
    }

    private void choosePicture() {
        // The host activity is cast to BaseActivity. The callback answers the file input with null
        // and returns Unit.INSTANCE, since Java implements a Kotlin function type here.
        UploadLauncher.INSTANCE.startChooseFromAlbum(REQUEST_CHOOSE_PICTURE, (BaseActivity) getActivity(), () -> {
            answerChooser(null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        // The bridge is told of the destruction before the fragment's own teardown in
        // super.onDestroy.
        if (mLibWebBridge != null) {
            mLibWebBridge.onWebDestroy();
        }
        super.onDestroy();
    }
}
