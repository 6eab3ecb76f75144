/*
 * Downloads a video into the app's external files directory, first asking for storage permission
 * when it is not held. It also copies or moves a video file between two paths.
 * saveVideoWithPermission either downloads at once or defers the download until the permission is
 * granted.
 */
package app.download

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.context2.AppContext
import app.res3.StringIds
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.FileUtil
import com.lordaren.modular.common.base.util.HashUtils
import permission.PermissionListener
import permission.PermissionManager
import permission.PermissionRequest
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class VideoSaver {
    companion object

    // 复制一个视频文件 将srcFile中的视频复制到desrFile中 desrFile为已存在文件会覆盖，不存在文件会自动创建。
    // isMove为true表示复制后删除srcFile
    // 复制成功返回true 失败返回false。因为传入的srcFile和desrFile有可能是同一个文件，如果是同一个文件在这里应该是不合理的。所以返回false
    fun copyVideoFile(srcFile: File?, desrFile: File?, isMove: Boolean): Boolean {
        LogUtil.i("SaveVideoUtil", "srcFile " + srcFile?.absolutePath + " desrFile: " + desrFile?.absolutePath)
        // All preconditions share one expression: both files are non-null, differ by path, and the
        // source is an existing regular file. Any miss returns false before the disk is touched.
        return if (srcFile != null && desrFile != null && srcFile != desrFile && srcFile.exists() && srcFile.isFile) {
            // An existing target that cannot be deleted makes the method return false before
            // anything is written.
            if (desrFile.exists() && !desrFile.delete()) false
            else if (!FileUtil.ensureDir(desrFile.parentFile)) {
                LogUtil.i("SaveVideoUtil", "create " + desrFile.parentFile + " fail")
                false
            } else {
                try {
                    // If the source disappears after the exists check, opening it throws
                    // FileNotFoundException, which yields false below.
                    val retFlag = FileUtil.FileIoUtils.writeStreamToPath(
                        desrFile.absolutePath,
                        FileInputStream(srcFile)
                    )
                    if (!retFlag)
                        false
                    else {
                        if (isMove)
                            // With isMove, ensureNoFile on the source runs inside this log call's
                            // argument. Its result is only logged, and true is returned either
                            // way.
                            LogUtil.i("SaveVideoUtil", "isMove: " + isMove + " isDeleteSrcFile " + FileUtil.ensureNoFile(srcFile))
                        true
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    false
                }
            }
        } else false
    }

    var downloader: VideoDownloader? = null

    fun downloadVideo(videoUrl: String, listener: DownloadCallback) {
        // A new downloader replaces any earlier one without cancelling it. The earlier task keeps
        // running but can no longer be cancelled from this class.
        downloader = VideoDownloader()
        try {
            val storageDir =
                AppContext.get().getExternalFilesDir(null)?.absolutePath + "/video/"
            // The name is the MD5 of the URL plus .MP4, so the same URL always maps to the same
            // file. Any earlier copy of that file is deleted before the new download starts.
            val filePath = storageDir + HashUtils.md5(videoUrl) + ".MP4"
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
            // Exceptions thrown while building the path or starting the download are only logged,
            // and the listener is not told.
            downloader?.startDownload(videoUrl, filePath, listener)
        } catch (e: Exception) {
            LogUtil.i("SaveVideoUtil", "downloadVideo fail ${e.message}")
        }
    }

    fun saveVideoWithPermission(
        videoUrl: String,
        context: Context,
        activity: Activity,
        listener: DownloadCallback
    ) {
        // When the permission is already held, the download starts synchronously. Otherwise the
        // request carries its dialog texts and the download waits for onGranted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            downloadVideo(videoUrl, listener)
        } else {
            val request = PermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setPrivacyTipsDetail(
                    5,
                    AppContext.getResources()
                        .getString(StringIds.permission_of_storage_dialog_title),
                    AppContext.getResources()
                        .getString(StringIds.permission_of_storage_dialog_content_video)
                )
                .setDialogTitle(
                    AppContext.getResources()
                        .getString(StringIds.permission_of_storage_dialog_title)
                )
                .setMessage(
                    AppContext.getResources()
                        .getString(StringIds.dialog_storage_permission_granted_failed)
                )
                .setListener(object : PermissionListener {
                    override fun onRequestResult(
                        from: Int,
                        permissions: Array<String>,
                        grantResults: IntArray
                    ) {
                    }

                    // The download starts from onGranted. onRequestResult starts nothing.
                    override fun onGranted() {
                        downloadVideo(videoUrl, listener)
                    }
                })
            // If the permission is not granted, nothing in this class calls the listener.
            PermissionManager.requestPermissions(activity, request)
        }
    }

    /**
     * Does nothing before the first downloadVideo. Afterwards it cancels through the latest
     * downloader, which reports onFailure to that listener.
     */
    fun cancelDownload() {
        downloader?.cancelDownload()
    }

}
