/*
 * Holds process-wide state for the evvivo loader: the config and context set by init, the resolved
 * cache directory, and a concurrent map from project name to version. init must run first. It
 * deletes pre-downloaded bundle caches, starts the engine pool when loaderVersion is non-zero, and
 * then marks the object initialized. The cache path is worked out once and reused. A non-empty
 * config tag puts it under internal files; otherwise it goes under filePath, which picks external
 * files when enough storage is free and internal files when it is not.
 */
package telriren

import android.annotation.SuppressLint
import android.os.Environment
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.utils.FileUtils
import com.lordaren.modular.common.telriren.business.EvvivoEnginePoolManager
import com.lordaren.modular.common.telriren.business.PreDownloadEvvivoBundleManager
import hippyconfig.BundleConfig
import hippyconfig.DebugConfig
import hippyconfig.EngineConfig
import hippyconfig.ResourceConfig
import evvivo.DownloadResultCallback
import evvivo.loader.TelriRenConfig
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import storage.StorageStatsProvider
import android.content.Context

/**
 * Process-wide state. context and telriRenConfig are lateinit, so any getter that reads them
 * throws before init.
 */
@SuppressLint("StaticFieldLeak")
object EvvivoGlobal {

    private val TAG = "EvvivoGlobal"

    private const val EVVIVO_LOADER_DIR = "evvivo_loader"
    private const val H5_LOADER_DIR = "h5_loader"

    /**
     * Equals 50 MiB, that is 52,428,800 bytes. filePath uses external storage only when the
     * available space is above this.
     */
    private const val maxCacheSize = 50 * 1024 * 1024L

    @Volatile
    private var externalStorageRemovable = false

    @Volatile
    private var initialized = false
        private set

    /**
     * A relative folder under internal files, used whenever filePath falls back to internal
     * storage.
     */
    private var basePath = "ExampleCo" + File.separator + "klite" + File.separator
    /**
     * Empty means not yet resolved, and evvivoCachePath fills it on its first successful read.
     */
    private var cachedEvvivoCachePath = ""

    private var loaderPath = ""

    val projectVersions: ConcurrentHashMap<String, String> =
        ConcurrentHashMap()

    /**
     * 在 [init] 初始化
     */
    lateinit var context: Context

    /**
     * 在 [init] 初始化
     */
    lateinit var telriRenConfig: TelriRenConfig

    /**
     * 存储地址
     */
    @Deprecated("当前默认存内置sdk，这个路径不再使用")
    val filePath: File
        get() {
            val stats = StorageStatsProvider.stats()
            // A null stats result counts as not enough space.
            var canUseStorage = stats?.let { it.availableSize > maxCacheSize } ?: false
            if (canUseStorage) {
                // The pcm folder must exist or be creatable before external storage is used. The
                // returned path is still the external files root, not this folder.
                val dir = File(context.getExternalFilesDir(null), "pcm")
                canUseStorage = dir.exists() || dir.mkdir()
            }
            return if (canUseStorage) {
                val filePath = context.getExternalFilesDir(null)
                // getExternalFilesDir can return null, for example when shared storage is
                // unavailable, and internal files are used in that case.
                if (filePath == null) {
                    LogUtil.d(TAG, "getFilePath -> use internal storage")
                    externalStorageRemovable = false

                    File(context.filesDir, basePath)
                } else {
                    LogUtil.d(TAG, "getFilePath -> use external storage")
                    externalStorageRemovable = Environment.isExternalStorageRemovable()

                    File("${filePath.absolutePath}${File.separator}")
                }
            } else {
                LogUtil.d(TAG, "getFilePath -> use internal storage")
                externalStorageRemovable = false

                File(context.filesDir, basePath)
            }
        }

    val evvivoCachePath: String
        get() {
            // This is checked on every read. If the directory could not be made and the result
            // stayed empty, the next read tries again.
            if (cachedEvvivoCachePath.isEmpty()) {
                // A non-empty config tag keeps the cache in internal evvivo_loader. Otherwise it
                // lives in evvivo under filePath.
                cachedEvvivoCachePath = if (telriRenConfig.tag.isNotEmpty()) {
                    FileUtils.createDir(context.filesDir, EVVIVO_LOADER_DIR).let {
                        LogUtil.i(
                            TAG,
                            "getEvvivoCachePath mkdirs result = ${it?.exists()}"
                        )
                        it?.absolutePath ?: ""
                    }
                } else {
                    File(filePath, "evvivo").apply {
                        if (!exists()) {
                            val b = mkdirs()
                            LogUtil.i(
                                TAG,
                                "getEvvivoCachePath mkdirs result = $b"
                            )
                        }
                    }.absolutePath
                }
            }
            return cachedEvvivoCachePath
        }

    fun init(telriRenConfig: TelriRenConfig) {
        this.telriRenConfig = telriRenConfig
        // Throws if the config has no context. In that case telriRenConfig is already assigned but
        // context stays unset.
        context = telriRenConfig.context!!

        PreDownloadEvvivoBundleManager.deleteCacheBundleAndVersion()

        // A loaderVersion of 0 skips engine pool setup, and init still marks the object
        // initialized.
        if (telriRenConfig.loaderVersion != 0) {
            EvvivoEnginePoolManager.init(
                InitCallback(),
                telriRenConfig.loaderVersion
            )
        }
        initialized = true
    }

    fun getTag(): String {
        return TAG
    }

    /**
     * This and the next two getters throw when the matching listener is null. debugConfig returns
     * null instead.
     */
    val engineConfig: EngineConfig
        get() = telriRenConfig.accessListener!!

    val resourceConfig: ResourceConfig
        get() = telriRenConfig.reportListener!!

    val dataConfig: BundleConfig
        get() = telriRenConfig.dataListener!!

    val debugConfig: DebugConfig?
        get() = telriRenConfig.pageListener


    @Deprecated("删除老业务包时使用")
    fun getLegacyEvvivoPath(): String {
        return File(filePath, "evvivo").absolutePath
    }

    fun isInitialized(): Boolean = initialized

    public fun hasProjectVersion(projectName: String):Boolean {
        // A project counts as present only when a version is stored for it, since
        // ConcurrentHashMap holds no null values.
        return projectVersions.get(projectName) != null
    }
    public fun putProjectVersion(projectName: String, version: String) {
        projectVersions.put(projectName, version)
    }

    public fun removeProjectVersion(projectName: String) {
        projectVersions.remove(projectName)
    }

    private class InitCallback: DownloadResultCallback {

        override fun onResult(isSuccess: Boolean) {
            // The result flag is not read, so success and failure log the same line.
            LogUtil.i(getTag(), "onInitOver")
        }

    }
}
