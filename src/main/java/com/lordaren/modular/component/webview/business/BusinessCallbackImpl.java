/*
 * Adapts the web core's ChooserHost callbacks to a BaseKaraWebView. Picker, audio, JS dispatch,
 * external scheme and URL calls are forwarded to that view. Downloads go to the system as an
 * ACTION_VIEW intent. A feedback response is passed to AISeeReport as an id extracted by
 * AISeeUtil.
 */
package com.lordaren.modular.component.webview.business;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import webcore.ChooserHost;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.webview.business.report.AISeeReport;
import com.lordaren.modular.component.webview.ui.BaseKaraWebView;
import com.lordaren.modular.component.webview.utils.ExternalSchemeCheckUtil;

/**
 * 用于响应chromeClient和WebViewClient的回调
 */
public class BusinessCallbackImpl implements ChooserHost {

    private BaseKaraWebView mKaraWebView;
    private String TAG = "BusinessCallbackImpl";

    public BusinessCallbackImpl(BaseKaraWebView mKaraWebView) {
        this.mKaraWebView = mKaraWebView;
    }

    /**
     * Overload without the third argument; it makes the same call as the overridden version below.
     */
    public void openPicChooseDialog(Object arg1, Object arg2) {
        mKaraWebView.openPicChooseDialog(arg1, arg2);
    }

    @Override
    public void openPicChooseDialog(Object arg1, Object arg2, String arg3) {
        // The extra string argument is dropped; only the first two objects reach the view.
        mKaraWebView.openPicChooseDialog(arg1, arg2);
    }

    @Override
    public void openAudioChoose(Object arg1, Object arg2) {
        mKaraWebView.openAudioChoose(arg1, arg2);
    }

    @Override
    public void reportSchemeForH5(String url, String sourceApp) {

    }

    @Override
    public void recordVideo(Object arg1, Object arg2) {

    }

    @Override
    public boolean isAlive() {
        return false;
    }

    @Override
    public void dispatchJsCall(String data) {
        mKaraWebView.dispatchJsCall(data);
    }

    @Override
    public void dispatchOtherCall(String data) {
        mKaraWebView.dispatchOtherCall(data);
    }

    @Override
    public void startExternalSchema(final String url) {
        mKaraWebView.startExternalSchema(url);
    }

    @Override
    public boolean checkExternalSchema(final String url) {
        // The decision comes from ExternalSchemeCheckUtil alone; the web view is not consulted.
        return ExternalSchemeCheckUtil.checkExternalSchema(url);
    }

    @Override
    public boolean checkTourist(final String url) {
        return false;
    }

    @Override
    public void startDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        reportSchemeForH5("download://", url);
        // The page currently shown is read here so that downloads are refused when no page URL is
        // known.
        String originUrl = mKaraWebView.mWebViewProxy.getWebView().getUrl();
        LogUtil.i(TAG, "mProxyBusinessCallback -> startDownload, url: " + url + ", userAgent: " + userAgent
                + ", contentDisposition: " + contentDisposition + ", mimetype: " + mimetype
                + ", contentLength: " + contentLength + ", currentUrl: " + originUrl);
        if (TextUtils.isEmpty(originUrl)) {
            LogUtil.e(TAG, "download refuse!");
        } else {
            // The download URL is handed to whatever app handles ACTION_VIEW for it. The exception
            // catch covers cases such as a malformed URI or no activity able to handle the intent,
            // which are logged rather than thrown.
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                Activity activity = mKaraWebView.getActivity();
                // The hosting fragment may already be detached, in which case getActivity is null
                // and the download is skipped.
                if (activity != null) {
                    activity.startActivity(intent);
                } else {
                    LogUtil.i(TAG, "startDownload activity is null.");
                }
            } catch (Exception e) {
                LogUtil.i(TAG, "startDownload activity failed. e: " + e);
            }
        }
    }

    @Override
    public void setUrl(String url) {
        mKaraWebView.setUrl(url);
    }

    @Override
    public void aiSeeFeedback(String response) {
        // 3600 * 1000L is one hour in milliseconds. The extracted id may be null if the response
        // has no id, and it is passed on unchanged.
        AISeeReport.reportLog(3600 * 1000L, AISeeUtil.getAiseeID(response));
    }
}
