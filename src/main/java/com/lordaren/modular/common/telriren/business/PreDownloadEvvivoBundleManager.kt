/*
 * Queues bundle preloads as jobs in DownloadJobManager, and clears stale cached bundles after the
 * app version changes. Each request becomes an EvvivoDownloadInfo. It is stored in bundleInfoMap
 * under its project, its version is recorded through SharedPreferenceUtil, and it is wrapped in a
 * job that calls startDownloadNextBundle. That method hands the download to the engine with a
 * listener built around preDownloadProjectCallback. The callback's result either requeues the same
 * info or sends it to finishDownload, which drops the map entry and resolves any promise. Each job
 * either calls finishCurrentJob directly or leaves it to that callback, which calls it after every
 * result.
 */
package com.lordaren.modular.common.telriren.business

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import com.lordaren.modular.common.telriren.util.SharedPreferenceUtil
import evvivo.EvvivoDownloadCallback
import evvivo.EvvivoDownloadInfo
import telriren.EvvivoGlobal
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import hippyevent.BundleUpdateEvent
import hippyevent.EventBus
import hippyutil.FileCleaner
import hippyutil.StoragePaths

object PreDownloadEvvivoBundleManager {

    val logTag = "PreDownloadEvvivoBundleManager"

    /**
     * Holds the latest request per project name. A later request for the same project replaces the
     * entry, and queued jobs whose info is no longer the stored one end as failures instead of
     * downloading.
     */
    private val bundleInfoMap = ConcurrentHashMap<String, EvvivoDownloadInfo>()
    /**
     * Gets a new listener each time startDownloadNextBundle starts a download, and that listener
     * is passed to the engine.
     */
    private lateinit var resultListener: PreDownloadResultListener


    /**
     * Receives the result of every download started in startDownloadNextBundle, decides between
     * finishing and retrying, and then ends the current job in every branch.
     */
    private val preDownloadProjectCallback = object : EvvivoDownloadCallback {
        override fun onDownloadResult(
            state: Boolean,
            needRetry: Boolean,
            info: EvvivoDownloadInfo
        ) {
            LogUtil.i(
                logTag,
                "onDownloadResult isSuccess = $state, needRetry = $needRetry, projectname = ${info.project}"
            )
            if (state || !needRetry) {
                // 如果成功则结束当前下载
                // 如果失败且不需要重试，则结束当前下载
                finishDownload(state, info)
            } else if (needRetry) {
                // 没有超过重试次数，则继续下载
                info.downloadErrorTimes = info.downloadErrorTimes + 1
                // The count is raised before this check, so an info whose count starts at 0 gets
                // exactly one retry. The first retryable failure makes it 1 and queues a new job.
                // The second makes it 2 and finishes as a failure.
                if (info.downloadErrorTimes >= 2) {
                    finishDownload(false, info)
                } else {
                    // The retry goes to the ordinary queue through addJob, without the wifi option
                    // or top priority the first attempt may have had.
                    DownloadJobManager.addJob {
                        startDownloadNextBundle(info)
                    }
                }
            }
            // Runs after the branches, so the slot held by this download is released even when a
            // retry job was just queued; that retry runs as a separate job.
            DownloadJobManager.finishCurrentJob()
        }
    }

    /**
     * Acts only when the app versionName differs from the one stored under lastClearBundleVersion.
     * A background task then drops cached bundles behind their asset versions, removes evvivo
     * cache folders other than the current version, and stores the new versionName.
     */
    fun deleteCacheBundleAndVersion() {
        val lastVersionCode =
            SharedPreferenceUtil.getVersion("lastClearBundleVersion")
        val context = EvvivoGlobal.context
        var versionName: String
        try {
            val packageManager = context.packageManager
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packInfo.versionName ?: "Exception"
        } catch (e: Exception) {
            LogUtil.i(logTag, "get version error", e)
            versionName = "Exception"
        }
        LogUtil.i(
            logTag,
            "deleteCacheBundleAndVersion versionCode = $versionName，lastVersionCode = $lastVersionCode"
        )
        // "Exception" marks a versionName that could not be read, so nothing is cleared and no
        // version is stored.
        if (versionName != "Exception" && lastVersionCode != versionName) {
            StoragePaths.runTask {
                val assetBundleMap = EvvivoHelper.getAssetBundleMap()
                LogUtil.i(logTag, "assetBundle ${assetBundleMap.size}")
                assetBundleMap.forEach {
                    val cacheVersion = getCacheVersion(it.key)
                    LogUtil.i(
                        logTag,
                        "check cache bundle. projectName${it.key}, cacheVersion = $cacheVersion, assetVersion = ${it.value}"
                    )
                    // A cache entry is removed only when a cached version is recorded and
                    // compareVersion(assetVersion, cacheVersion) is positive. Both the bundle
                    // cache and its saved version go together.
                    if (cacheVersion != null && cacheVersion.isNotEmpty()
                        && EvvivoHelper.compareVersion(
                            it.value,
                            cacheVersion
                        ) > 0
                    ) {
                        // 删除现有的缓存
                        EvvivoHelper.deleteBundleCache(it.key)
                        SharedPreferenceUtil.removeVersion(it.key)
                    }
                }
                // An empty evvivoVersionName skips all folder cleanup, including the legacy path.
                val evvivoVersionName = EvvivoGlobal.telriRenConfig.evvivoVersionName
                if (evvivoVersionName.isNotEmpty()) {
                    FileCleaner.deletePath(EvvivoGlobal.getLegacyEvvivoPath())
                    LogUtil.i(logTag, "delete cache bundle, check path = " + EvvivoGlobal.evvivoCachePath)
                    val file = File(EvvivoGlobal.evvivoCachePath)
                    // Only the directory named after the current evvivo version is kept. listFiles
                    // is null when the path is missing, and then nothing happens.
                    file.listFiles()?.forEach {
                        if (!TextUtils.equals(evvivoVersionName, it.name)) {
                            LogUtil.i(logTag, "delete old cache path ${it.name}")
                            FileCleaner.deletePath(it.absolutePath)
                        }
                    }
                }
                // Stored only after the cleanup steps inside the task. If the task does not reach
                // this line, the version check fails again next time and the cleanup repeats.
                SharedPreferenceUtil.saveVersion(
                    "lastClearBundleVersion",
                    versionName
                )
                SharedPreferenceUtil.removeStaleKeys()
            }
        }
    }

    private fun finishDownload(isSuccess: Boolean, info: EvvivoDownloadInfo) {
        // Removes the entry only while it still holds this same info, so finishing a superseded
        // request does not drop a newer request for the project.
        if (bundleInfoMap[info.project] == info) {
            bundleInfoMap.remove(info.project)
        }
        // With no promise, nothing is resolved and the HPMUpdateBundle event is not posted either,
        // even on success. Callers get code 0 for success and -100 for every failure, including a
        // bundle that already exists.
        info.promise?.apply {
            val result = HippyMap()
            if (isSuccess) {
                EventBus.post(
                    "HPMUpdateBundle",
                    BundleUpdateEvent(info.project, info.version)
                )
                result.pushInt("code", 0)
            } else {
                result.pushInt("code", -100)
            }
            resolve(result)
        }
    }

    /**
     * Builds infos of type "evvivo" with no promise. URLs for which createFromUrl returns null are
     * skipped, so the result can be shorter than the input.
     */
    private fun createDownloadInfos(urlList: ArrayList<String>): ArrayList<EvvivoDownloadInfo> {
        val result = ArrayList<EvvivoDownloadInfo>()
        if (urlList.isEmpty()) {
            LogUtil.i(logTag, "urlList is empty")
            return result
        }
        for (url in urlList) {
            val bundleInfo = EvvivoBusinessBundleInfo.createFromUrl(url)
            bundleInfo?.apply {
                result.add(
                    EvvivoDownloadInfo(
                        url,
                        projectName,
                        version,
                        "evvivo",
                        0,
                        null
                    )
                )
            }
        }
        return result
    }

    /**
     * 预下载H5 or Evvivo 离线压缩包
     */
    fun preDownloadBundle(
        url: String,
        projectName: String,
        projectVersion: String,
        priority: Int,
        type: String,
        wifiOnly: Boolean?,
        promise: Promise?
    ) {
        LogUtil.i(logTag, "download h5 zip projectName = $projectName")
        // Only "h5" and "evvivo" are accepted; any other type returns before the map or saved
        // versions are touched.
        if (type != "h5" && type != "evvivo") {
            LogUtil.i(logTag, "type = $type")
            return
        }

        val info = EvvivoDownloadInfo(url, projectName, projectVersion, type, 0, promise = promise, wifiOnly = wifiOnly)
        // Unlike the other entry points, this one does not call needDownload, so the job is queued
        // even when the bundle is present. startDownloadNextBundle then ends it through its
        // existing-bundle check.
        bundleInfoMap[projectName] = info
        // The version is recorded before the download runs, so getCacheVersion reports the
        // requested version while the download is pending or after it fails.
        saveProjectVersion(projectName, projectVersion)

        //默认 为非绕过wifi开关下载
        val wifiOnlyTemp: Boolean = wifiOnly ?: false
        // Only priority 1 takes the top-priority queue keyed by project. Any other value uses the
        // ordinary queue with the wifi option.
        if (priority == 1) {
            //top 优先级下载
            DownloadJobManager.addTopPriorityJob(projectName,wifiOnlyTemp) {
                startDownloadNextBundle(info)
            }
        } else {
            DownloadJobManager.addJobWithWifiOption(wifiOnlyTemp) {
                startDownloadNextBundle(info)
            }
        }

    }
    /**
     * 预下载Hippy Bundle
     */
    fun preDownloadEvvivoBundle(
        url: String,
        projectName: String,
        projectVersion: String,
        type: String,
        wifiOnly: Boolean?,
        needSpeedLimit: Boolean?,
        promise: Promise?
    ) {
        val info =
            EvvivoDownloadInfo(url, projectName, projectVersion, type, 0, promise = promise, wifiOnly = wifiOnly,
                needSpeedLimit = needSpeedLimit)

        // Nothing is stored or queued when needDownload reports the bundle as not needed.
        if (EvvivoHelper.needDownload(projectName, projectVersion)) {
            LogUtil.i(logTag, "download zip projectname = $projectName")
            bundleInfoMap[projectName] = info
            saveProjectVersion(projectName, projectVersion)
            val wifiOnlyTemp: Boolean = wifiOnly ?: false
            DownloadJobManager.addJobWithWifiOption(wifiOnlyTemp) {
                startDownloadNextBundle(info)
            }
        }
    }

    /**
     * 预下载Hippy Bundle List
     */
    fun preDownloadEvvivoBundleList(urlList: ArrayList<String>) {
        LogUtil.i(logTag, "preDownloadEvvivoBundle urlList size = ${urlList.size}")
        // List entries are queued with plain addJob, so they carry no wifi option, speed limit or
        // promise.
        createDownloadInfos(urlList).forEach { info ->
            if (EvvivoHelper.needDownload(info.project, info.version)) {
                LogUtil.i(logTag, "download zip projectname = ${info.project}")
                bundleInfoMap[info.project] = info
                saveProjectVersion(info.project, info.version)
                DownloadJobManager.addJob {
                    startDownloadNextBundle(info)
                }
            } else {
                LogUtil.i(logTag, "dont need download zip project name = ${info.project}")
            }
        }
    }

    private fun saveProjectVersion(projectName: String, projectVersion: String) {
        // An empty version is only logged; nothing is saved, so any earlier saved version stays in
        // place.
        if (projectVersion.isEmpty()) {
            // 版本号为空 认为配置错误
            LogUtil.e(logTag, "project $projectName, version config is empty")
        } else {
            val assetVersion = EvvivoHelper.getAssetVersion(projectName)
            // When compareVersion(assetVersion, projectVersion) is positive, the config version is
            // rejected and not saved. The caller still queues the download.
            if (assetVersion != null && assetVersion.isNotEmpty()
                && EvvivoHelper.compareVersion(
                    assetVersion,
                    projectVersion
                ) > 0
            ) {
                LogUtil.e(
                    logTag,
                    "$projectName config version too old! assetVersion = $assetVersion, config version = $projectVersion"
                )
            } else {
                SharedPreferenceUtil.saveVersion(projectName, projectVersion)
            }
        }
    }

    private fun startDownloadNextBundle(info: EvvivoDownloadInfo) {
        // A job proceeds only while the map holds an info equal to its own. After a newer request
        // for the project replaced it, or after finishDownload removed it, the job ends as a
        // failure.
        val toProcess = bundleInfoMap[info.project] == info
        if (toProcess) {
            // No engine callback arrives on this early exit, so the job is ended here explicitly.
            if (EvvivoHelper.isBundleExist(info.project, info.version)) {
                LogUtil.i(logTag, "download bundle already exist")
                finishDownload(false, info)
                DownloadJobManager.finishCurrentJob()
            } else {
                LogUtil.i(logTag, "startDownloadNextBundle start download $info")
                resultListener = PreDownloadResultListener(info, preDownloadProjectCallback)
                val bundle: EvvivoBusinessBundleInfo = EvvivoBusinessBundleInfo()
                bundle.projectName = info.project
                bundle.version = info.version
                bundle.filePath = info.url
                bundle.engineName = info.type
                val path = EvvivoHelper.getBundlePath(info.project)
                // wifiOnly and needSpeedLimit default to false when null. The job is not ended
                // here; preDownloadProjectCallback releases it once a result comes back.
                EvvivoGlobal.engineConfig.downloadBundle(
                    bundle,
                    path,
                    resultListener,
                    info.wifiOnly ?: false,
                    info.needSpeedLimit ?: false
                )
            }
        } else {
            // As with the existing-bundle case, no callback will follow, so the job is released
            // right after the failure is reported.
            LogUtil.i(logTag, "download bundle not exist")
            finishDownload(false, info)
            DownloadJobManager.finishCurrentJob()
        }
    }

    /**
     * Returns the version last saved by saveProjectVersion, which may be a requested version
     * rather than a downloaded one. deleteCacheBundleAndVersion treats null or empty as no cache.
     */
    fun getCacheVersion(projectName: String): String? {
        return SharedPreferenceUtil.getVersion(projectName)
    }

}
