// Stand-in for the maker's cloud object storage SDK (COS, com.tencent.cos.xml / com.tencent.qcloud).
// putObjectAsync sends the file with an HTTP PUT, on a worker thread, to
// <http|https>://<host>/<bucket>/<key>, where <host> is the setting "cos.host" (a system property,
// "localhost" unless set: this machine). The region goes along as the header x-cos-region and the
// session token as x-cos-security-token. A 2xx answer is a success; other answers are service
// errors, and a failure to connect or read the file is a client error.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CosXmlService {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
        EXECUTOR.execute(() -> {
            String url = (config.https ? "https" : "http") + "://" + System.getProperty("cos.host", "localhost")
                    + "/" + request.bucket + "/" + request.cosPath;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : config.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (config.region != null) {
                    connection.setRequestProperty("x-cos-region", config.region);
                }
                QCloudLifecycleCredentials credentials = credentialProvider.getCredentials();
                if (credentials != null && credentials.getToken() != null) {
                    connection.setRequestProperty("x-cos-security-token", credentials.getToken());
                }
                try (InputStream in = new FileInputStream(request.srcPath); OutputStream out = connection.getOutputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code / 100 == 2) {
                    CosXmlResult result = new CosXmlResult();
                    result.httpCode = code;
                    result.accessUrl = url;
                    listener.onSuccess(request, result);
                } else {
                    listener.onFail(request, null, new CosXmlServiceException(code, url));
                }
            } catch (Exception e) {
                listener.onFail(request, new CosXmlClientException(e), null);
            }
        });
    }
}
