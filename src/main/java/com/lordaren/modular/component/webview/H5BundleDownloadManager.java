/*
 * Downloads H5 bundle zips on demand and maps project names to their unpacked directories.
 * H5BundleManager calls back into bundleConfig, which fetches the per-project config over WNS.
 * H5BundleDownloadCallback then works out the bundle URL and version, skips bundles already
 * unpacked, and passes the rest to startDownloadBundle. startDownloadBundle hands the download to
 * PreDownloadEvvivoBundleManager and records the outcome through a Promise. Three shared
 * collections keep repeated requests apart: downloadMap is keyed by URL, bundleDownloadMap by
 * project, and bundleConfigMap holds projects whose config request is still pending. initH5Bundle
 * must run before any of this is reached.
 */
package com.lordaren.modular.component.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;
import com.tencent.h5bundle.interceptor.Interceptor2;
import com.tencent.mtt.hippy.HippyEngine;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo;
import com.lordaren.modular.common.telriren.business.PreDownloadEvvivoBundleManager;
import com.lordaren.modular.common.wns.network.call.WnsCall;

import telriren.EvvivoGlobal;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.wns2.WnsResult;

import h5bundle.H5BundleManager;
import h5bundle.WebActions;
import h5bundle.WebEvent;

import proto_evvivo.GetEvvivoConfReq;
import proto_evvivo.GetEvvivoConfRsp;

public class H5BundleDownloadManager {
    private static final String TAG = "H5BundleDownloadManager";
    /**
     * Template used when the config gives no bundleUrl; project "demo", version "12" yields
     * .../h5_bundles/demo/demo_12_h5android.zip.
     */
    private static final String DEFAULT_URL = "https://web.main.app.example/proxy/cdn.assets.example/static/output/h5_bundles/${project}/${project}_${version}_h5${platform}.zip";
    private static final String EVVIVO_H5_BUNDLE = "h5";
    private static final String EVVIVO_BUNDLE = "evvivo_7.0";

    /**
     * DownloadState per bundle URL; stops the same URL from being downloaded twice at once and
     * remembers finished downloads.
     */
    private ArrayMap<String, Integer> downloadMap = new ArrayMap<>();
    /**
     * DownloadState per project, read by bundleDownloadWithProject to drop requests while that
     * project is downloading.
     */
    private ArrayMap<String, Integer> bundleDownloadMap = new ArrayMap<>();
    /**
     * Projects with a config request in flight: added just before the WNS call, removed in
     * onFailure and on both exits of onSuccess.
     */
    private HashSet<String> bundleConfigMap = new HashSet<>();

    private H5BundleDownloadManager() {}

    public static class Singleton {
        private Singleton() {}
        /**
         * Created when the holder class first loads, which the first getInstance call triggers.
         */
        public static H5BundleDownloadManager mInstance = new H5BundleDownloadManager();
    }

    public static H5BundleDownloadManager getInstance() {
        return H5BundleDownloadManager.Singleton.mInstance;
    }

    /**
     * Runs a small state machine per URL. No entry or a failed entry starts a download.
     * DOWNLOADING drops the call without notifying the listener. DOWNLOADED reports 0 at once if
     * the unpacked files still exist, otherwise downloads again.
     */
    private void startDownloadBundle(final String url,
                                     final String project, final String bundleVersion,
                                     final int priority,
                                     final boolean syncEvvivo, final String type,
                                     final WebActions.WebActionListener listener) {
        // onSuccess passes empty url and version when the config has no entry or decoding failed;
        // such calls end here and the listener is never called.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(bundleVersion)) {
            LogUtil.d(TAG, "url or version is empty");
            return;
        }

        // Both maps are marked before the asynchronous download so that a second call made
        // meanwhile hits the DOWNLOADING branch.
        if (downloadMap.get(url) == null) {
            downloadMap.put(url, DownloadState.DOWNLOADING);
            bundleDownloadMap.put(project, DownloadState.DOWNLOADING);
        } else {
            // Unboxing cannot fail here because the null case was handled above.
            int downloadState = downloadMap.get(url);
            if (downloadState == DownloadState.DOWNLOADING) {
                LogUtil.e(TAG, "downloadState = " + downloadState);
                return;
            }

            // 已下载且文件仍在时直接回调，否则重新下载
            if (downloadState == DownloadState.DOWNLOADED) {
                if (checkBundleFileExists(project, bundleVersion, type)) {
                    listener.onResult(0, "");
                    return;
                }
            }
            downloadMap.put(url, DownloadState.DOWNLOADING);
            bundleDownloadMap.put(project, DownloadState.DOWNLOADING);
        }

        // Adapter that turns the downloader's result into listener codes and map states; only
        // resolve and reject carry information.
        Promise promise = new Promise() {
            @Override
            public boolean isCallback() {
                return false;
            }

            @Override
            public void setTransferType(HippyEngine.BridgeTransferType transferType) {

            }

            @Override
            public void resolve(Object result) {
                // A HippyMap with "code" 0 counts as success; any other code counts as failure.
                if (result instanceof HippyMap) {
                    HippyMap map = (HippyMap) result;
                    int code = map.getInt("code");
                    if (code == 0) {
                        LogUtil.e(TAG, "download success.");
                        // Success reports 200, unlike the 0 for an existing bundle and -1 for
                        // failure; callers can tell a fresh download from a cache hit.
                        listener.onResult(200, "");

                        downloadMap.put(url, DownloadState.DOWNLOADED);
                        bundleDownloadMap.put(project, DownloadState.DOWNLOADED);
                    } else {
                        LogUtil.e(TAG, "download failed.");
                        listener.onResult(-1, "");

                        downloadMap.put(url, DownloadState.DOWNLOADFAILED);
                        bundleDownloadMap.put(project, DownloadState.DOWNLOADFAILED);
                    }
                }
            }

            @Override
            public void reject(Object result) {
                LogUtil.e(TAG, "download failed.");
                // A reject is treated the same as a non-zero code: -1 to the listener and
                // DOWNLOADFAILED in both maps, so the next request retries.
                listener.onResult(-1, "");

                downloadMap.put(url, DownloadState.DOWNLOADFAILED);
                bundleDownloadMap.put(project, DownloadState.DOWNLOADFAILED);
            }

            @Override
            public String getCallId() {
                return null;
            }
        };

        // The Promise captures url and project, so its callback updates the entries that were just
        // set to DOWNLOADING.
        PreDownloadEvvivoBundleManager.INSTANCE.preDownloadBundle(url, project, bundleVersion, priority, type, syncEvvivo, promise);
    }

    /**
     * Checks the unpacked bundle path <cache>/h5/<project>/<project>_<version>, or under evvivo_7.0
     * for "evvivo". For example, project "demo" at version "12" gives <cache>/h5/demo/demo_12. type
     * must be non-null once project and version are set.
     */
    private boolean checkBundleFileExists(final String project, final String version, final String type) {
        if (!TextUtils.isEmpty(project) && !TextUtils.isEmpty(version)) {
            if (!type.equals("h5") && !type.equals("evvivo")) {
                LogUtil.i(TAG, "checkBundleFileExists type err");
                return false;
            }

            if (type.equals("h5")) {
                String projectPath = EvvivoGlobal.INSTANCE.getEvvivoCachePath() + File.separator + EVVIVO_H5_BUNDLE + File.separator + project;
                String filePath = projectPath + File.separator + project + "_" + version;

                return new File(filePath).exists();
            }

            if (type.equals("evvivo")) {
                String projectPath = EvvivoGlobal.INSTANCE.getEvvivoCachePath() + File.separator + EVVIVO_BUNDLE + File.separator + project;
                String filePath = projectPath + File.separator + project + "_" + version;

                return new File(filePath).exists();
            }
        }

        return false;
    }

    /**
     * Checks only that the project directory exists, whatever versions it contains.
     */
    public boolean checkBundleFileExists(final String project) {
        if (TextUtils.isEmpty(project)) {
            return false;
        }

        String projectPath = EvvivoGlobal.INSTANCE.getEvvivoCachePath() + File.separator + EVVIVO_H5_BUNDLE + File.separator + project;
        return new File(projectPath).exists();
    }

    /**
     * Every download started through the config flow is of type "h5", without syncEvvivo.
     */
    private void startDownloadH5Bundle(String url, String project, String version, int priority, WebActions.WebActionListener listener) {
        startDownloadBundle(url, project, version, priority, false, "h5", listener);
    }

    /**
     * Kept in a field because initH5Bundle registers only a WeakReference; this singleton's field
     * is what keeps the config object reachable.
     */
    private WebActions bundleConfig = new WebActions() {
        @Override
        public void eventHandler(WebEvent event) { }

        @Override
        public void handleBundleReport(String project, int ret) { }

        @Override
        public List<Interceptor2> getInterceptors() {
            return null;
        }

        @Override
        public boolean enableH5BundleForSys() {
            return false;
        }

        @Override
        public boolean enableH5BundleForX5() {
            return false;
        }

        @Override
        public String getDefaultLoadPath() {
            // Page loaded from the app assets, returned as the default load path.
            return "file:///android_asset/loading.html";
        }

        // Ignores the request, without notifying the listener, while the project is downloading or
        // its config request is pending. Otherwise it marks the project pending and asks the
        // server for the config; H5BundleDownloadCallback continues from the response.
        @Override
        public void bundleDownloadWithProject(String project, int priority, WebActionListener listener) {
            if (bundleDownloadMap.get(project) != null) {
                if (DownloadState.DOWNLOADING == bundleDownloadMap.get(project)) {
                    LogUtil.e(TAG, "bundle is downloading");
                    return;
                }
            }

            if (bundleConfigMap.contains(project)) {
                LogUtil.e(TAG, "exists in bundleConfigMap");
                return;
            }

            bundleConfigMap.add(project);
            H5BundleDownloadCallback calback = new H5BundleDownloadCallback(project, priority, listener);
            GetEvvivoConfReq req = new GetEvvivoConfReq();

            // Times out after 5000 ms; the response or failure arrives at the callback created
            // above.
            WnsCall.newBuilder("town.evvivo.get_conf", req)
                   .setPriority(3)
                   .setTimeout(5000)
                   .setLifeType(1)
                   .enqueueWithResponse(calback);
        }

        @Override
        public boolean autoMatch() {
            return true;
        }

        @Override
        public String bundleDownloadPath() {
            // Ends with a separator, so callers can append a project name directly.
            return EvvivoGlobal.INSTANCE.getEvvivoCachePath() + File.separator + EVVIVO_H5_BUNDLE + File.separator;
        }

        @Override
        public String urlMapper(String path) {
            // path is taken as a project directory under the h5 bundle root; a missing or empty
            // directory maps to "".
            String projectPath = EvvivoGlobal.INSTANCE.getEvvivoCachePath() + File.separator + EVVIVO_H5_BUNDLE + File.separator + path;
            File file = new File(projectPath);
            if (!file.exists()) {
                return "";
            }

            File[] listFile = file.listFiles();
            if (listFile == null || listFile.length == 0) {
                return "";
            }
            // A single version directory is returned without sorting.
            if (listFile.length == 1) {
                return projectPath + File.separator + listFile[0].getName() + File.separator;
            }

            // A longer name is a longer version number, so "demo_10" sorts after "demo_9".
            String[] listFiles = new String[listFile.length];
            for (int i = 0; i < listFile.length; i++) {
                listFiles[i] = listFile[i].getName();
            }

            // 取排序后最后一个版本目录
            Arrays.sort(listFiles, (a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
            return projectPath + File.separator + listFiles[listFiles.length - 1] + File.separator;
        }
    };

    public void initH5Bundle() {
        // Called from KaraWebViewHelper.checkAndInitX5; until then H5BundleManager has no config
        // to call into.
        H5BundleManager.getInstance().registerConfig(new WeakReference<>(bundleConfig));
    }

    /**
     * One instance per config request, carrying the project, priority and listener through to
     * startDownloadH5Bundle.
     */
    public class H5BundleDownloadCallback implements WnsCall.Callback2<WnsResult<GetEvvivoConfReq, GetEvvivoConfRsp>> {
        private String project;
        private int priority;
        private WebActions.WebActionListener listener;

        public H5BundleDownloadCallback(String project, int priority, WebActions.WebActionListener listener) {
            this.project = project;
            this.priority = priority;
            this.listener = listener;
        }

        @Override
        public <JceRsq extends JceStruct> void onFailure(WnsCall<JceRsq> call, int retCode, String retMsg) {
            LogUtil.d("H5BundleManager_", "errCode=" + retCode + ", errMsg=" + retMsg);
            // Clearing the pending flag lets a later bundleDownloadWithProject retry; the listener
            // is not told of the failure.
            bundleConfigMap.remove(project);
        }

        @Override
        public void onSuccess(WnsResult<GetEvvivoConfReq, GetEvvivoConfRsp>data) {
            String url = "";
            String version = "";

            // The response maps each project to a config URL whose query holds "version" and,
            // optionally, "bundleUrl".
            String configURL = data.getResponse().mapUrl.get(project);
            LogUtil.d("H5BundleManager_", "requestEvvivoConfig onSuccess, configURL = " + configURL);
            if (!TextUtils.isEmpty(configURL)) {
                version = EvvivoBusinessBundleInfo.Companion.getQueryParam(Uri.parse(configURL), "version", "");
                LogUtil.d("H5BundleManager_", "configVersion = " + version);

                // The bundle is already unpacked at this version, so no download is needed and
                // only the pending flag is cleared.
                if (checkBundleFileExists(project, version, "h5")) {
                    LogUtil.d("H5BundleDownloadManager", "project and version exists");
                    bundleConfigMap.remove(project);
                    return;
                }


                url = EvvivoBusinessBundleInfo.Companion.getQueryParam(Uri.parse(configURL), "bundleUrl", "");
                if (!TextUtils.isEmpty(url)) {
                    try {
                        // The bundleUrl parameter is percent-decoded once more; if that fails, url
                        // becomes "" and startDownloadBundle drops the request.
                        url = URLDecoder.decode(url, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        LogUtil.e(TAG, "UnsupportedEncodingException, bundleUrl = " + url);
                        url = "";
                    }
                } else {
                    // "$", "{" and "}" are escaped because replaceAll takes a regular expression.
                    url = DEFAULT_URL.replaceAll("\\$\\{project\\}", project)
                                     .replaceAll("\\$\\{version\\}", version)
                                     .replaceAll("\\$\\{platform\\}", "android");
                }
            }

            LogUtil.d("H5BundleManager_", "url = " + url + ",project = " + project);
            // Cleared before the download starts; from here on bundleDownloadMap guards against
            // repeats.
            bundleConfigMap.remove(project);
            startDownloadH5Bundle(url, project, version, priority, listener);
        }
    }

    /**
     * DOWNLOADFAILED is 0, but a missing map entry (null) is a separate "never tried" case.
     */
    public interface DownloadState {
        int DOWNLOADING = 1;
        int DOWNLOADED = 2;
        int DOWNLOADFAILED = 0;
    }
}
