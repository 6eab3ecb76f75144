/*
 * Downloads a file from a URL into a private cache folder, names it from its md5 and optional
 * extension, and hands the result to callbacks. downloadJalderelFile checks the target path,
 * stores the caller's callback in downloadCallbacks keyed by URL, answers at once from cache when
 * the file already exists, and otherwise starts a task through DownloadInterface.
 * DownloadEventHandler receives that task's events. The task writes into a temp path, and the
 * handler then checks the md5 and renames the file into place before calling the stored callback.
 * downloadingUrl holds one URL at a time and is shared by both sides.
 */
package brilarex

import app.context2.AppContext
import app.media.util.Md5Util
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.lordaren.modular.common.base.util.StorageUtil
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * 资源下载类
 */
object JalderelFileManager {

    // 正在下载的url
    @Volatile
    private var downloadingUrl: String = ""
    /**
     * Root of every cached file. getLocalFile and getTempFilePath build their paths under it, and
     * isInsideCacheDir rejects any path that resolves outside it.
     */
    val cacheDir: String = StorageUtil.getInternalRootWithSep(AppContext.getContext(), true) + "jalderel/" + File.separator

    /**
     * One callback per URL. The event handler looks it up by URL on each event, so a later call
     * for the same URL replaces or extends the callback stored here.
     */
    private val downloadCallbacks = ConcurrentHashMap<String, DownloadCallback>()

    /**
     * 下载Kuikly产物
     * @param jalderelDownloadFile
     * @param downloadCallback 下载回调
     */
    fun downloadJalderelFile(jalderelDownloadFile: JalderelDownloadFile, downloadCallback: DownloadCallback) {
        // A null URL becomes empty and ends the call below without any callback.
        val url = jalderelDownloadFile.downloadUrl ?: ""
        val filePath = getTempFilePath(jalderelDownloadFile)
        LogUtil.i("JalderelFileManager", "[downloadJalderelFile] jalderelDownloadFile:$jalderelDownloadFile ")

        if (url.isEmpty()) {
            return
        }
        // A null local file means either an empty URL or a path that escapes the cache folder, for
        // example path "../x". In that case the caller gets onFail.
        if (getLocalFile(jalderelDownloadFile) == null) {
            LogUtil.e("JalderelFileManager", "[downloadJalderelFile] invalid local path for url:$url")
            downloadCallback.onFail("invalid local path")
            return
        }
        // While this URL is the one downloading, the new callback is chained after the stored one
        // so both hear the same events. Otherwise the new callback simply replaces whatever was
        // stored.
        downloadCallbacks[url] = downloadCallbacks[url]?.takeIf { downloadingUrl == url }?.let { combineCallbacks(it, downloadCallback) } ?: downloadCallback
        // A finished file short-circuits: only this caller's callback gets onSuccess, and no task
        // starts.
        if (hasCache(jalderelDownloadFile)) {
            LogUtil.i("JalderelFileManager", "[downloadJalderelFile] download url:$url has cache! ")
            downloadCallback.onSuccess(getLocalFile(jalderelDownloadFile) ?: return)
            return
        }
        // A repeated request for the running URL relies on the combined callback above and starts
        // no new task.
        if (downloadingUrl == url) {
            LogUtil.i("JalderelFileManager", "[downloadJalderelFile] download url:$url is downloading...")
            return
        }

        // The task writes to the temp path, not the final one; onDownloadSuccess verifies the file
        // and moves it.
        val param = TaskParam.Builder()
            .url(url)
            .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)//下载优先级高
            .filePath(filePath)
            .build()
        val taskId = TaskIdObj()
        DownloadInterface.beginDownload(
            param,
            DownloadEventHandler(url, filePath, jalderelDownloadFile),
            taskId
        )
    }

    /**
     * 获取下载文件对应的本地缓存文件，url为空时返回空
     */
    fun getLocalFile(jalderelDownloadFile: JalderelDownloadFile?): File? {
        // Example: with md5 "abc", ext "zip" and path "img", the result is cacheDir +
        // "img/abc.zip"; with no path it is cacheDir + "abc.zip".
        val url = jalderelDownloadFile?.downloadUrl
        if (url.isNullOrEmpty()) {
            return null
        }
        val fileName = buildFileName(jalderelDownloadFile)
        val file = if (jalderelDownloadFile?.path.isNullOrEmpty()) {
            File(cacheDir + fileName)
        } else File(cacheDir + jalderelDownloadFile?.path + File.separator + fileName)
        return if (isInsideCacheDir(file)) file else null
    }

    private fun isInsideCacheDir(file: File): Boolean {
        // Both paths are made canonical, so ".." segments and doubled separators are resolved
        // before comparing. The added separator keeps a sibling such as "jalderel2" from matching,
        // and the cache folder itself never counts as inside.
        val base = File(cacheDir).canonicalFile.path
        val target = file.canonicalFile.path
        return target.startsWith(base + File.separator)
    }

    private fun getTempFilePath(jalderelDownloadFile: JalderelDownloadFile): String {
        val url = jalderelDownloadFile.downloadUrl
        if (url.isNullOrEmpty()) {
            return ""
        }
        val fileName = buildFileName(jalderelDownloadFile)

        // Temp files keep the final name but sit in the temp subfolder and ignore path. An empty
        // string means there is no usable path.
        val tempPath = cacheDir + "temp/" + fileName
        return if (isInsideCacheDir(File(tempPath))) tempPath else ""
    }

    /**
     * 检查本地是否有该文件缓存
     */
    fun hasCache(jalderelDownloadFile: JalderelDownloadFile): Boolean {
        val file = getLocalFile(jalderelDownloadFile)
        // Existence is the only check here; the md5 is compared only when a download finishes.
        return file != null && file.exists()
    }

    /**
     * 文件名生成规则
     */
    private fun buildFileName(jalderelDownloadFile: JalderelDownloadFile?): String {
        // md5 "abc" with ext "zip" gives "abc.zip"; a null or empty ext gives "abc".
        return if (jalderelDownloadFile?.ext.isNullOrEmpty()) jalderelDownloadFile?.md5.toString() else "${jalderelDownloadFile?.md5}.${jalderelDownloadFile?.ext}"
    }

    /**
     * Each event goes to first and then to second, so chained callbacks run in the order they were
     * registered.
     */
    private fun combineCallbacks(first: DownloadCallback, second: DownloadCallback): DownloadCallback = object : DownloadCallback {
        override fun onProgress(progress: Float) { first.onProgress(progress); second.onProgress(progress) }
        override fun onFail(msg: String) { first.onFail(msg); second.onFail(msg) }
        override fun onSuccess(file: File) { first.onSuccess(file); second.onSuccess(file) }
    }

    private class DownloadEventHandler(private val url: String,
                               private val filePath: String,
                               val jalderelDownloadFile: JalderelDownloadFile):
        IDownloadEvent {

        /**
         * Clearing downloadingUrl lets the next request for this URL start a fresh task.
         */
        override fun onDownloadFail(taskId: Long, taskInfo: TaskInfo?, code: Int) {
            LogUtil.e("JalderelFileManager", "[downloadJalderelFile]  video resource download fail")
            downloadingUrl = ""
            downloadCallbacks[url]?.onFail(" video resource download fail")
        }

        override fun onDownloadProgress(taskId: Long, taskInfo: TaskInfo?, percentage: Double) {
            // The library reports 0 to 100 and callbacks get a fraction, so 42.0 becomes 0.42.
            downloadCallbacks[url]?.onProgress(percentage.toFloat() / 100)
        }

        override fun onDownloadStart(taskId: Long, taskInfo: TaskInfo?) {
            LogUtil.i("JalderelFileManager", "[onDownloadStart]  ")
            // The URL is marked as running only once the task has actually started.
            downloadingUrl = url
        }

        override fun onDownloadSuccess(taskId: Long, taskInfo: TaskInfo?) {
            LogUtil.i("JalderelFileManager", "下载完成$url, $filePath")
            // A success event without the file on disk is handled as a failure with code -1.
            if (!File(filePath).exists()) {
                onDownloadFail(taskId, taskInfo, -1)
                return
            }
            if (url.isEmpty()) {
                return
            }
            downloadingUrl = ""
            val tempFile = File(getTempFilePath(jalderelDownloadFile))
            var isSucceed: Boolean
            if (tempFile.exists() && tempFile.isFile) {
                val outFile: File = getLocalFile(jalderelDownloadFile ?: return) ?: return
                LogUtil.i("JalderelFileManager", "renameTo from = " + tempFile.absolutePath + ",to = ${outFile.absolutePath}")

                // mkdirs also returns false when the folder already exists, so its result is only
                // logged.
                val mkdir = outFile.getParentFile()?.mkdirs() ?: false
                LogUtil.i("JalderelFileManager", "mkdir result:" + mkdir)
                // the md5 is checked on the temp file before it is moved to the target file
                val result = Md5Util.md5Of(tempFile) == jalderelDownloadFile.md5 && tempFile.renameTo(outFile)
                isSucceed = result

                LogUtil.i("JalderelFileManager", "[downloadJalderelFile] download succeed,filePath:" + outFile.path + " url2DownloadCallback.get(url):" + downloadCallbacks[url])
                // Because of the &&, the rename runs only when the md5 matches. A mismatch and a
                // failed rename both end in onFail.
                if (isSucceed) {
                    downloadCallbacks[url]?.onSuccess(outFile)
                } else {
                    downloadCallbacks[url]?.onFail("file renameTo fail")
                }
            } else {
                downloadCallbacks[url]?.onFail(" video resource download fail")
                LogUtil.e("JalderelFileManager", "[downloadJalderelFile], tempFile isn't exist")
            }
        }

        /**
         * Header and stream events are not used; the file is read from disk after success.
         */
        override fun onHttpHeaderResp(
            taskId: Long,
            taskInfo: TaskInfo?,
            code: Int,
            headers: MutableMap<String, String>?
        ) {

        }

        override fun onStreamData(
            taskId: Long,
            taskInfo: TaskInfo?,
            data: ByteArray?,
            offset: Long,
            recvLen: Long
        ) {

        }

    }

    /**
     * 下载回调
     */
    interface DownloadCallback {

        /**
         * progress runs from 0 to 1.
         */
        fun onProgress(progress: Float)

        fun onFail(msg: String)

        fun onSuccess(file: File)
    }
}
