/*
 * Serves a web request from a locally unpacked bundle. It maps the request's bundle to a base
 * directory, appends the request's host and path, and checks that the result stays inside that
 * directory. If the file exists, it reports event 200 and returns the file as a stream with CORS
 * and cache headers. If the file is missing, it reports event 1001 and returns null.
 */
package com.tencent.h5bundle.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import h5bundle.WebEvent;
import h5bundle.H5BundleManager;
import h5bundle.UrlParamParser;
import app.display.WebLog;
import web.WebLoadParams;

public class H5BundleInterceptor implements Interceptor2 {

    public UrlParamParser host;

    public H5BundleInterceptor(UrlParamParser urlparam) {
        host = urlparam;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse intercept(Chain chain, boolean isFromHttp) {
        final WebLoadParams request = chain.request();

        //若从本地匹配了资源
        String baseDir = H5BundleManager.getInstance().getConfig().urlMapper(request.bundle);
        // For example, a base directory "/data/b/" and host-and-path "a.com/index.html" give
        // "/data/b/a.com/index.html".
        String fileName = baseDir + request.getHostAndPath();
        if (TextUtils.isEmpty(fileName)) {
            WebLog.debug("H5BundleManager_HTMLInterceptor", "file not exists");
            return null;
        }

        final File file = new File(fileName);
        // Segments such as "../" in the URL path could otherwise resolve to a file outside the
        // bundle. Such a request gets null instead of the file.
        if (!isInsideBase(baseDir, file)) {
            WebLog.info("H5BundleManager_HTMLInterceptor", "path outside bundle, fileName = " + fileName);
            return null;
        }
        // The success event is raised before the stream is opened. If the open then fails, the
        // event has already been sent.
        if (file.exists()) {
            H5BundleManager.getInstance().getConfig().eventHandler(new WebEvent(
                    200, request.url, request.bundle));
            // 从本地获取资源
            BufferedInputStream inputStream;
            try {
                inputStream = new BufferedInputStream(new FileInputStream(file));
            } catch (FileNotFoundException e) {
                WebLog.info("H5BundleManager_HTMLInterceptor", "FileNotFoundException fileName = " + fileName);
                return null;
            }
            Map<String, String> header = new HashMap<String, String>() {
                {
                    put("Access-Control-Allow-Origin", "*");
                    put("Pragma", "offline-pkg");
                }
            };
            // HTML pages must be revalidated and are recorded as loaded through the manager. Other
            // assets may be cached for 86400 seconds, which is one day.
            if (fileName.endsWith(".html") || fileName.endsWith(".htm")) {
                header.put("Cache-Control", "no-cache");
                H5BundleManager.getInstance().addLoadedUrl(request.url);
            } else {
                header.put("Cache-Control", "max-age=86400");
            }

            // The type comes from the extension of the request URL, not of the file. An unknown
            // extension gives a null type.
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(request.url));

            WebResourceResponse webResourceResponse = new WebResourceResponse(mimetype, "UTF-8", inputStream);
            webResourceResponse.setResponseHeaders(header);
            return webResourceResponse;
        } else {
            H5BundleManager.getInstance().getConfig().eventHandler(new WebEvent(
                    1001, request.url, request.bundle));
            return null;
        }
    }

    /**
     * An empty base directory disables the check: any path is accepted.
     */
    private static boolean isInsideBase(String baseDir, File file) {
        if (TextUtils.isEmpty(baseDir)) {
            return true;
        }
        try {
            String base = new File(baseDir).getCanonicalPath();
            // Canonical paths drop a trailing separator. Adding it back stops base "/data/bundle/"
            // from matching a sibling such as "/data/bundle2/x". If resolving either path fails,
            // the file is treated as outside the base.
            if ((baseDir.endsWith("/") || baseDir.endsWith(File.separator)) && !base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
