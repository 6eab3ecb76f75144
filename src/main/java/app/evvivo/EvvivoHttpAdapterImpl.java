/*
 * Runs script-engine HTTP requests on a shared thread pool using HttpURLConnection. sendRequest
 * wraps each request and its callback in an HttpTask, records it in pendingTasks under a generated
 * id and hands it to the executor. run opens the connection, applies headers, writes the body,
 * reads the response and reports success or failure to the callback, then removes itself from
 * pendingTasks. destroyIfNeed sets destroyed, which stops new requests and makes tasks that have
 * not started return early, and detaches request and callback from tasks still pending.
 */
package app.evvivo;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.mtt.hippy.adapter.http.DefaultHttpAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpRequest;
import com.tencent.mtt.hippy.adapter.http.HippyHttpResponse;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.threadpool.ThreadPoolProxy;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class EvvivoHttpAdapterImpl extends DefaultHttpAdapter {
    private static final String TAG = "KGHttpAdapter";
    /**
     * Static, so task ids are unique across all adapter instances.
     */
    public static final AtomicInteger requestIdGenerator = new AtomicInteger(0);
    /**
     * Used in place of any String User-Agent header. Nothing in this class assigns it, so it is
     * null unless set from outside.
     */
    public static String userAgent;

    public boolean destroyed = false;

    /**
     * Tasks queued or running, keyed by taskId. Worker threads remove entries in run's finally
     * block while the adapter adds and clears them, hence a concurrent map.
     */
    public final ConcurrentHashMap<Integer, HttpTask> pendingTasks = new ConcurrentHashMap<>();


    public static AtomicInteger getRequestIdGenerator() {
        return requestIdGenerator;
    }

    public static boolean isDestroyed(EvvivoHttpAdapterImpl adapter) {
        return adapter.destroyed;
    }

    public static ConcurrentHashMap getPendingTasks(EvvivoHttpAdapterImpl adapter) {
        return adapter.pendingTasks;
    }

    public static URL toURL(String urlString) throws MalformedURLException {
        URL url = new URL(urlString);
        if (url.getPath() == null || "".equals(url.getPath())) {
            if (url.getFile() != null && url.getFile().startsWith("?")) {
                int queryDelimiterIndex = urlString.indexOf('?');
                if (queryDelimiterIndex != -1) {
                    String file = urlString.substring(0, queryDelimiterIndex);
                    String query = urlString.substring(queryDelimiterIndex);
                    url = new URL(file + "/" + query);
                }
            }

            // Checks the possibly rebuilt url, so the query case above does not get a second
            // slash.
            if (url.getFile() == null || "".equals(url.getFile())) {
                url = new URL(urlString + "/");
            }
        }

        return url;
    }

    public static URL parseUrl(String urlString) throws MalformedURLException {
        return toURL(urlString);
    }

    public static String getUserAgent() {
        return userAgent;
    }

    @Override
    public void fetch(HippyMap args, Promise promise, Map ongoingRequestMap) {
        super.fetch(args, promise, ongoingRequestMap);
    }

    @Override
    public void destroyIfNeed() {
        // Set first, so that sendRequest and any task that has not started stop before the map is
        // cleared.
        this.destroyed = true;

        Set<Map.Entry<Integer, HttpTask>> pendingRequests = pendingTasks.entrySet();
        for (Map.Entry<Integer, HttpTask> pendingRequest : pendingRequests) {
            // If this happens before a running task reaches its callback checks, that task reports
            // nothing, because both checks then see null.
            pendingRequest.getValue().request = null;
            pendingRequest.getValue().callback = null;
        }

        // Tasks already handed to the executor still run, but they return at once on the destroyed
        // flag.
        pendingTasks.clear();
    }

    @Override
    public void sendRequest(HippyHttpRequest request, HippyHttpAdapter.HttpTaskCallback callback) {
        // After destroy, requests are dropped and their callback is never called.
        if (this.destroyed) {
            return;
        }

        HttpTask task = new HttpTask(request, callback);
        // Registered before execution, so destroyIfNeed can reach the task even before it starts.
        pendingTasks.put(task.taskId, task);
        ThreadPoolProxy.executor.execute(task);
    }

    @Override
    public void getCookie(String url, Promise promise) {
    }

    @Override
    public void setCookie(String url, String name, String value) {

    }


    /**
     * Carries one request through its life on a pool thread. request and callback are public
     * fields so that destroyIfNeed can null them.
     */
    public class HttpTask implements Runnable {
        public int taskId = 0;
        public HippyHttpRequest request;
        public HippyHttpAdapter.HttpTaskCallback callback;

        public HttpTask(HippyHttpRequest request, HippyHttpAdapter.HttpTaskCallback callback) {
            // addAndGet returns the new value, so the first task gets 10, the next 20, and so on.
            this.taskId = EvvivoHttpAdapterImpl.getRequestIdGenerator().addAndGet(10);
            this.request = request;
            this.callback = callback;
        }

        /**
         * Configures the connection without connecting. Every option must be set here, before run
         * first writes to or reads from it.
         */
        public HttpURLConnection openConnection(HippyHttpRequest request) throws Exception {
            if (TextUtils.isEmpty(request.getUrl())) {
                // Thrown inside run's try, so an empty or null url reaches the callback through
                // onTaskFailed.
                throw new RuntimeException("url is null");
            }

            URL url = EvvivoHttpAdapterImpl.parseUrl(request.getUrl());
            URLConnection connection = url.openConnection();
            // Non-HTTP schemes such as file: make this cast throw a ClassCastException, which also
            // ends in onTaskFailed.
            HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
            if (TextUtils.isEmpty(request.getMethod())) {
                // An empty method defaults to GET, and the request object itself is changed.
                request.setMethod("GET");
            }

            httpURLConnection.setRequestMethod(request.getMethod());
            httpURLConnection.setUseCaches(request.isUseCaches());
            httpURLConnection.setInstanceFollowRedirects(request.isInstanceFollowRedirects());
            // Requests to this local development endpoint get fixed 40-second timeouts instead of
            // the request's own.
            if (request.getUrl().startsWith("http://localhost:38989/dev/evvivo")) {
                httpURLConnection.setConnectTimeout(40000);
                httpURLConnection.setReadTimeout(40000);
            } else {
                httpURLConnection.setConnectTimeout(request.getConnectTimeout());
                httpURLConnection.setReadTimeout(request.getReadTimeout());
            }
            if (request.getMethod().equalsIgnoreCase("POST")
                    || request.getMethod().equalsIgnoreCase("PUT")
                    || request.getMethod().equalsIgnoreCase("PATCH")) {
                // Only these three methods turn on output, which writeBody needs in order to open
                // the request stream.
                httpURLConnection.setDoOutput(true);
            }

            return httpURLConnection;
        }

        /**
         * A String value sets one header and replaces any earlier value. A List value adds each
         * non-empty item as a repeated header. Values of any other type are skipped. A String
         * User-Agent is always replaced by the static userAgent, whatever the caller sent.
         */
        public void applyRequestHeaders(URLConnection connection, HippyHttpRequest request) {
            Map<String, Object> headers = request.getHeaders();
            if (headers != null && !headers.isEmpty()) {
                Set<String> keys = headers.keySet();
                for (String key : keys) {
                    if (headers.get(key) instanceof String) {
                        if ("User-Agent".equals(key)) {
                            connection.setRequestProperty(key, getUserAgent());
                        } else {
                            connection.setRequestProperty(key, (String) headers.get(key));
                        }
                    } else if (headers.get(key) instanceof List) {
                        List<String> vList = (List<String>) headers.get(key);
                        if (vList == null || vList.isEmpty()) {
                            continue;
                        }
                        for (String v : vList) {
                            if (!TextUtils.isEmpty(v)) {
                                connection.addRequestProperty(key, v);
                            }
                        }
                    }

                }
            }
        }

        /**
         * A null or empty body writes nothing and leaves Content-Length unset. Otherwise the body
         * is encoded with the platform default charset, and Content-Length is its byte count, not
         * its character count; for example, "é" is one character but two bytes in UTF-8.
         */
        public void writeBody(HttpURLConnection httpURLConnection, HippyHttpRequest request) throws IOException {
            if (TextUtils.isEmpty(request.getBody())) {
                return;
            }
            httpURLConnection.setRequestProperty("Content-Length", "" + request.getBody().getBytes().length);
            DataOutputStream outputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            outputStream.write(request.getBody().getBytes());
            outputStream.flush();
            outputStream.close();
        }

        /**
         * Status and headers are read first, and getResponseCode sends the request and waits for
         * the reply. If getInputStream throws, as HttpURLConnection does for error statuses, the
         * error stream becomes the body. A status of 400 or more without an exception keeps the
         * normal stream as the body and also exposes the error stream.
         */
        public HippyHttpResponse readResponse(HttpURLConnection httpURLConnection) throws Exception {
            InputStream inputStream = null;
            InputStream inputErrorStream = null;
            HippyHttpResponse response = new HippyHttpResponse();
            fillResponseStatus(httpURLConnection, response);
            boolean hasIOException = false;
            try {
                inputStream = httpURLConnection.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
                hasIOException = true;
            }

            if (hasIOException || httpURLConnection.getResponseCode() >= 400) {
                try {
                    inputErrorStream = httpURLConnection.getErrorStream();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On the exception path this can be null when getErrorStream has no data.
            response.setInputStream(hasIOException ? inputErrorStream : inputStream);
            response.setErrorStream(inputErrorStream);
            response.setResponseMessage(httpURLConnection.getResponseMessage());

            return response;
        }

        public void fillResponseStatus(HttpURLConnection httpURLConnection, HippyHttpResponse response) throws Exception {
            if (httpURLConnection == null) {
                return;
            }
            response.setStatusCode(httpURLConnection.getResponseCode());
            response.setRspHeaderMap(httpURLConnection.getHeaderFields());
        }

        /**
         * Any Throwable from the four steps goes to onTaskFailed. The finally block always removes
         * the task and closes the response and connection, and close errors are only logged, so
         * they never change the outcome already reported.
         */
        @Override
        public void run() {
            // Tasks queued before destroyIfNeed stop here without calling the callback.
            if (EvvivoHttpAdapterImpl.isDestroyed(EvvivoHttpAdapterImpl.this)) {
                LogUtil.e(TAG, "engine destroyed");
                return;
            }

            HttpURLConnection httpURLConnection = null;
            HippyHttpResponse response = null;
            try {
                httpURLConnection = openConnection(request);
                applyRequestHeaders(httpURLConnection, request);
                writeBody(httpURLConnection, request);
                response = readResponse(httpURLConnection);
                if (callback != null) {
                    // response.close() runs in finally right after this returns, so the body has
                    // to be read inside the callback.
                    callback.onTaskSuccess(request, response);
                }
            } catch (Throwable t) {
                if (callback != null) {
                    callback.onTaskFailed(request, t);
                }
            } finally {
                // Removed on success and failure alike, so pendingTasks holds only unfinished
                // tasks.
                EvvivoHttpAdapterImpl.getPendingTasks(EvvivoHttpAdapterImpl.this).remove(taskId);

                try {
                    if (response != null) {
                        response.close();
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "evvivo close http request error", e);
                }
            }
        }
    }
}
