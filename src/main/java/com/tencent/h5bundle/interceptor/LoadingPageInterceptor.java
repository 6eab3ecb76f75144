/*
 * Answers a request with a configured loading page, which may be a file on disk or an Android
 * asset. It reports event 200 when the page is available and event 1001 when a disk file is
 * missing. It returns an empty text/plain response when no page is configured or the file is
 * absent.
 */
package com.tencent.h5bundle.interceptor;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import h5bundle.WebEvent;
import h5bundle.H5BundleManager;
import h5bundle.UrlParamParser;
import app.display.WebLog;
import web.WebLoadParams;

public class LoadingPageInterceptor implements Interceptor2 {

    public final String logTag = "H5BundleManager_LoadBundleInterceptor";
    public UrlParamParser host;


    public LoadingPageInterceptor(UrlParamParser urlparam) {
        host = urlparam;
    }


    @Override
    public WebResourceResponse intercept(Chain chain, boolean isFromHttp) {
        WebLoadParams request = chain.request();
        WebLog.debug(logTag, "begin interceptor show loading page, url=" + request.url);

        // When no loading page is configured, the request still gets a response, but one with no
        // body, instead of the null that other failures return.
        final String fileName = H5BundleManager.getInstance().getConfig().getDefaultLoadPath();
        if (TextUtils.isEmpty(fileName)) {
            WebLog.debug(logTag, "loading page not exists, return 404!!!");
            return new WebResourceResponse("text/plain", "UTF-8", null);
        }

        final File file = new File(fileName);
        // Paths under the asset prefix are not real files, so File.exists cannot check them; they
        // skip this check and are opened through AssetManager below.
        if (!file.exists() && !fileName.contains("file:///android_asset/")) {
            H5BundleManager.getInstance().getConfig().eventHandler(new WebEvent(
                    1001, request.url, request.bundle));
            WebLog.info(logTag, "loading page not exists, return 404 ..");
            return new WebResourceResponse("text/plain", "UTF-8", null);
        }

        H5BundleManager.getInstance().getConfig().eventHandler(new WebEvent(
                200, request.url, request.bundle));

        InputStream inputStream = null;
        try {
            if (fileName.contains("file:///android_asset/")) {
                Context context = host.getContext();
                // Opening assets needs the host's Context. Once that Context is gone, the request
                // gets null.
                if (context == null) {
                    WebLog.info(logTag, "webview have released, context = null");
                    return null;
                }
                inputStream = context.getAssets()
                        .open(fileName.substring("file:///android_asset/".length()));
            } else {
                inputStream = new FileInputStream(file);
            }
        } catch (FileNotFoundException e) {
            WebLog.error(logTag, "load page NotFoundException fileName = " + fileName);
            return null;
        } catch (IOException e) {
            // On any other IOException, the stream stays null and the response below is built with
            // no body.
            e.printStackTrace();
        }

        WebLog.info(logTag, "show loading page");
        // The MIME type follows the requested URL, so the loading page is served under the type of
        // the page it replaces.
        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(request.url));
        return new WebResourceResponse(
                mimetype,
                "UTF-8",inputStream
        );
    }
}
