package com.lordaren.modular.common.telriren.util

import com.tencent.component.utils.LogUtil
import h5bundle.H5BundleManager
import hippyutil.FileCleaner
import telriren.EvvivoGlobal
import java.io.File

/**
 * Where Evvivo bundles are kept. A downloaded bundle of a project lives in
 * <cache>/<project>/<version>/, with its entry file index.android.js; bundles shipped with the
 * app live in assets under evvivo/<project>/<version>/.
 */
object EvvivoHelper {
    private const val TAG = "EvvivoHelper"
    private const val ASSET_DIR = "evvivo"
    private const val ENTRY_FILE = "index.android.js"

    fun getBundlePath(projectName: String): String =
        File(EvvivoGlobal.evvivoCachePath, projectName).absolutePath

    /**
     * An H5 bundle is unpacked where the web container's bundle config serves it from:
     * <h5 download path>/<project>/<project>_<version>/.
     */
    fun getH5BundleDir(projectName: String, version: String): File =
        File(H5BundleManager.getInstance().config.bundleDownloadPath(), projectName + File.separator + projectName + "_" + version)

    fun isBundleExist(projectName: String, version: String): Boolean =
        version.isNotEmpty() && File(File(getBundlePath(projectName), version), ENTRY_FILE).isFile

    /**
     * The entry file of the project's saved version, or "" when none was downloaded.
     */
    fun getLocalBundlePath(projectName: String): String {
        val version = SharedPreferenceUtil.getVersion(projectName) ?: ""
        return if (isBundleExist(projectName, version)) {
            File(File(getBundlePath(projectName), version), ENTRY_FILE).absolutePath
        } else {
            ""
        }
    }

    fun getPatchZipPath(projectName: String, oldVersion: String, newVersion: String): String =
        File(getBundlePath(projectName), "${oldVersion}_$newVersion.patch.zip").absolutePath

    /**
     * Project name to version of every bundle shipped in assets.
     */
    fun getAssetBundleMap(): Map<String, String> {
        val result = HashMap<String, String>()
        val assets = EvvivoGlobal.context.assets
        try {
            assets.list(ASSET_DIR)?.forEach { project ->
                assets.list("$ASSET_DIR/$project")?.maxWithOrNull { a, b -> compareVersion(a, b) }
                    ?.let { result[project] = it }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "getAssetBundleMap", e)
        }
        return result
    }

    fun getAssetVersion(projectName: String): String? = getAssetBundleMap()[projectName]

    /**
     * Compares dotted versions part by part as numbers: "1.10.0" is newer than "1.9".
     */
    fun compareVersion(version1: String, version2: String): Int {
        val a = version1.split(".")
        val b = version2.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /**
     * Project name to saved version of every downloaded bundle.
     */
    fun getCacheBundleVersions(): Map<String, String> =
        File(EvvivoGlobal.evvivoCachePath).listFiles { f -> f.isDirectory }.orEmpty()
            .associate { it.name to (SharedPreferenceUtil.getVersion(it.name) ?: "") }

    /**
     * Project name to the versions of its unpacked H5 bundles.
     */
    fun getH5BundleVersions(): Map<String, String> =
        File(H5BundleManager.getInstance().config.bundleDownloadPath()).listFiles { f -> f.isDirectory }.orEmpty()
            .associate { project -> project.name to project.list().orEmpty().joinToString { it.removePrefix(project.name + "_") } }

    fun deleteBundleCache(projectName: String) {
        FileCleaner.deletePath(getBundlePath(projectName))
    }

    /**
     * A version is downloaded unless it is already cached or the shipped one is newer.
     */
    fun needDownload(projectName: String, version: String): Boolean {
        if (version.isEmpty() || isBundleExist(projectName, version)) return false
        val assetVersion = getAssetVersion(projectName)
        return assetVersion.isNullOrEmpty() || compareVersion(assetVersion, version) < 0
    }
}
