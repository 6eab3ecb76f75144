/*
 * Adapts the host's PackageDownloader interface to JalderelFileManager. download wraps url, md5
 * and path into a JalderelDownloadFile and passes a ServiceDownloadCallback, which turns
 * fractional progress into percent and results into listener codes. When params asks for unzip,
 * the downloaded archive is extracted into its own folder before completion is reported. The other
 * methods answer with paths or file checks without downloading.
 */
package brilarex

import android.content.Context
import app.deviceutil.FileUtil
import app.page.PathInfo
import app.text.DownloadListener
import com.tencent.component.utils.LogUtil
import jalderel.host.PackageDownloader
import org.json.JSONObject
import java.io.File

class JalderelFileServiceImpl : PackageDownloader {

    companion object{
        fun create(): JalderelFileServiceImpl {
            return JalderelFileServiceImpl()
        }
    }

    /**
     * Points the host at the same cache folder the manager writes into.
     */
    override fun getBaseUrl(): String {
        return JalderelFileManager.cacheDir
    }

    override fun download(
        url: String,
        md5: String,
        path: String,
        params: JSONObject?,
        listener: DownloadListener?
    ) {
        // No ext is passed, so the default empty ext applies and the cached file is named by its
        // md5 alone.
        val downloadFile = JalderelDownloadFile(url, md5, path)
        JalderelFileManager.downloadJalderelFile(downloadFile, ServiceDownloadCallback(params, listener))
    }

    override fun isFileValid(filePath: String): Boolean {
        if (filePath.isEmpty()) {
            return false
        }
        val file = File(filePath)
        return file.isFile && file.exists()
    }

    override fun createPage(context: Context, page: String): PathInfo {
        // Uses the app's private "jalderel" folder from getDir, which is separate from the
        // download cache. Nothing is created at the returned path itself.
        val dir = context.getDir("jalderel", Context.MODE_PRIVATE).path
        val path = File(dir, "$page.apk").path
        return PathInfo(path)
    }

    private class ServiceDownloadCallback(val params: JSONObject?,
                                  val listener: DownloadListener?) : JalderelFileManager.DownloadCallback {
        /**
         * optBoolean yields false when the key is missing, and null params also mean no unzip.
         */
        val unzip = params?.optBoolean("unzip") ?: false

        override fun onProgress(progress: Float) {
            // With unzip, the download fills only 0 to 90 percent and leaves the rest for
            // extraction, so 0.5 becomes 45. Without unzip, 0.5 becomes 50.
            val progress = if (unzip) (progress * 100 * 0.9).toInt() else (progress * 100).toInt()
            LogUtil.d("JalderelFileServiceImpl", "[downloadFile] onProgress $progress")
            listener?.onProgress(progress)
        }

        override fun onFail(msg: String) {
            LogUtil.e("JalderelFileServiceImpl", "[downloadFile] onComplete, download failed, code = -1")
            // The message is dropped. -1 stands for any download failure, and -2 below stands for
            // an unzip failure.
            listener?.onComplete(-1, null)
        }

        override fun onSuccess(file: File) {
            val path = file.absolutePath
            if (unzip) {
                // Extraction goes next to the archive, so on success the folder path is reported
                // rather than the archive path.
                val outPath = file.parentFile?.absolutePath ?: ""
                if (FileUtil.unzipFile(path, outPath)) {
                    listener?.onProgress(1 * 100)
                    LogUtil.i("JalderelFileServiceImpl", "[downloadFile] onComplete, download and unzip success")
                    listener?.onComplete(0, outPath)
                } else {
                    LogUtil.e("JalderelFileServiceImpl", "[downloadFile] onComplete, unzip failed, code = -2")
                    listener?.onComplete(-2, null)
                }
            } else {
                LogUtil.i("JalderelFileServiceImpl", "[downloadFile] onComplete, download success")
                listener?.onComplete(0, path)
            }
        }
    }

}
