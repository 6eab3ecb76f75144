/*
 * Saves an image to the device from a bridge request's url field, which may be an http(s) address
 * or a base64 string, and reports the outcome through the request's callback. doActionSaveImage
 * picks the route by SDK level. Below 29 it needs storage permission, then downloads the URL to a
 * file or writes the base64 bytes to a file before copying that file out. At 29 and above it loads
 * or decodes the image into a Bitmap and saves that to the gallery. A request waiting for
 * permission stays in pendingAction until onRequestPermissionsResult replays it. The save routes
 * report through callbackResult.
 */
package com.lordaren.modular.component.commbridge.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import app.common.PermissionUtil
import app.context2.AppContext
import app.display.ImageUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.karaoke.glide.option.AsyncOptions
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.tencent.threadpool.d_2
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.webcontain.SaveImageReq
import com.lordaren.modular.common.base.util.FileUtil
import com.lordaren.modular.component.service.privacy.IPrivacyService
import privacy.PrivacyManager
import web.bridge.BridgeRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 保存图片，支持Glide库加载的图片的保存
 */
class ImageSave {
    /**
     * Holds only the latest request waiting for permission; a newer one replaces it, and a replay
     * or clear() empties it.
     */
    private var pendingAction: BridgeRequest<SaveImageReq, DefaultResponse>? = null
    /**
     * Refers to the listener of the latest download started by downloadAndSave; clear() drops the
     * reference.
     */
    private var downloadListener: IDownloadEvent? = null

    /**
     * Success sends an empty DefaultResponse and failure sends code -1 with a fixed message; a
     * null action or callback means nothing is reported.
     */
    private fun callbackResult(suc: Boolean, action: BridgeRequest<SaveImageReq, DefaultResponse>?) {
        if (suc) {
            if (action?.callback != null) {
                action.callback?.callback(DefaultResponse())
            }

        } else {
            if (action?.callback != null) {
                action.callback?.callbackErr(-1, "保存图片失败")
            }
        }
    }

    private fun saveUrlImage(action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        if (action.data.url.startsWith("http://") || action.data.url.startsWith("https://")) {
            downloadAndSave(action.data.url, true, action)
        } else {
            saveBase64(action.data.url, true, action)
        }
    }

    fun doActionSaveImage(action: BridgeRequest<SaveImageReq, DefaultResponse>?) {
        // Returns without reporting anything, even when only data is missing and a callback
        // exists.
        if (action == null || action.data == null || action.callback == null) {
            LogUtil.e("ImageSave", "doActionWebandsetStatusBar error")
            return
        }

        // 低于 Android 10 时需先申请存储写权限
        if ((PrivacyManager.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_SDK_INT))!!.toInt() < 29) {
            // The block given to requestStorageWrite reports failure whenever PermissionUtil runs
            // it; a false return leaves the request pending for onRequestPermissionsResult.
            var permissionGrant = PermissionUtil.requestStorageWrite(action.context.webViewFragment.activity,
                REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
                callbackResult(false, action)
            }
            if (permissionGrant) {
                saveUrlImage(action)
                pendingAction = null
            } else {
                pendingAction = action
            }
        } else {
            // From SDK 29 no permission is requested, and the image is saved from a Bitmap instead
            // of a copied file.
            saveFromUrl(action)
            pendingAction = null
        }
    }

    fun clear() {
        pendingAction = null
        downloadListener = null
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        // Only request code 30 is handled; if processPermissionResult returns false, the pending
        // request is kept and no result is sent.
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            if (PermissionUtil.processPermissionResult(
                    this,
                    REQUEST_CODE_WRITE_EXTERNAL_STORAGE, permissions, grantResults,
                    false)) {
                // 重试一次
                pendingAction?.let {
                    saveUrlImage(it)
                    pendingAction = null // 清除进行中标志，后续才可以开始下一个
                }
            }
        }
    }

    private fun saveFromUrl(action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        if (action.data.url.startsWith("http://") || action.data.url.startsWith("https://")) {
            ImageBaseProxy.getInstance().loadImageAsync(
                AppContext.getContext(), action.data.url,
                object : GlideImageLister {
                    override fun onImageLoaded(s: String, drawable: Drawable?, asyncOptions: AsyncOptions) {
                        // A null drawable or one that is not a BitmapDrawable yields a null
                        // bitmap, which saveBitmap reports as failure.
                        saveBitmap((drawable as? BitmapDrawable)?.bitmap, action)

                    }

                    override fun onImageLoadFail(s: String, asyncOptions: AsyncOptions) {
                        callbackResult(false, action)
                    }
                })
        } else {
            // Decoding runs inside the block handed to d_2.d.f; a null result from
            // decodeBase64Bitmap becomes a failure in saveBitmap.
            d_2.d.f { saveBitmap(ImageUtils.decodeBase64Bitmap(action.data.url), action) }
        }
    }

    private fun saveBase64(base64: String, hideToast: Boolean, action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        // Empty input is reported as failure.
        if (TextUtils.isEmpty(base64)) {
            callbackResult(false, action)
            return
        }
        d_2.d.f {
            // The name is the hash of the whole input, so identical strings map to one file, e.g.
            // a hash of -7 gives "-7.jpg"; the extension is .jpg whatever the image format.
            val path: String = FileUtil.getImageDir() + File.separator + base64.hashCode() + ".jpg"
            LogUtil.i("ImageSave", "save path $path")
            // 防止重复保存
            if (File(path).exists()) {
                callbackResult(true, action)
                return@f
            }
            var os: FileOutputStream? = null
            try {
                // Drops everything up to the first comma, so "data:image/png;base64,AAAA" leaves
                // "AAAA"; with no comma, indexOf gives -1 and the whole string is decoded.
                val data: String = base64.substring(base64.indexOf(",") + 1)
                os = FileOutputStream(path)
                val bytes = Base64.decode(data, Base64.DEFAULT)
                os.write(bytes)
                FileUtil.updateGallery(path)
            } catch (e: Exception) {
                LogUtil.i("ImageSave", "exception $e")
            } catch (e: OutOfMemoryError) {
                LogUtil.i("ImageSave", "error $e")
            } finally {
                if (os != null) {
                    try {
                        os.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            if (FileUtil.savePhotoToExternal(base64.hashCode().toString() + ".jpg", File(path),
                    AppContext.getApplication(), hideToast)) {
                callbackResult(true, action)
            } else {
                callbackResult(false, action)
            }
        }
    }

    /**
     * A null or missing file is a failure; otherwise the result of the copy, named from the file's
     * name plus ".jpg", decides the report.
     */
    private fun saveFile(image: File?, hideToast: Boolean, action: BridgeRequest<SaveImageReq, DefaultResponse>?) {
        when {
            image?.exists() == true -> {
                if (FileUtil.savePhotoToExternal(image.name + ".jpg", image, AppContext.getApplication(), hideToast)) {
                    callbackResult(true, action)
                } else {
                    callbackResult(false, action)
                }
            }

            else -> {
                callbackResult(false, action)
            }
        }
    }

    private fun downloadAndSave(url: String, hideToast: Boolean, action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        // The path comes from the URL's hash, so repeated saves of one URL target the same file.
        val path = FileUtil.getImageDir() + url.hashCode() + ".jpg"
        val param: TaskParam = TaskParam.Builder()
            .url(url).taskTag("ZipDownloader").filePath(path)
            .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH).build()
        val id: TaskIdObj = TaskIdObj()
        // Success passes the file at path to saveFile; failure reports directly without touching
        // the file.
        downloadListener = object : IDownloadEvent {
            override fun onDownloadSuccess(taskId: Long, taskInfo: TaskInfo?) {
                LogUtil.d("ImageSave", "onDownloadSucceed")
                saveFile(File(path), hideToast, action)
            }

            override fun onDownloadFail(taskId: Long, taskInfo: TaskInfo?, errorCode: Int) {
                LogUtil.d("ImageSave", "onDownloadFailed $taskInfo")
                callbackResult(false, action)
            }
        }
        DownloadInterface.beginDownload(param, downloadListener, id)
    }


    private fun saveBitmap(bitmap: Bitmap?, action: BridgeRequest<SaveImageReq, DefaultResponse>?) {
        when {
            // A null bitmap is a failure; otherwise the boolean from saveBitmapToGallery decides
            // the reported result.
            bitmap == null -> {
                callbackResult(false, action)
            }

            FileUtil.saveBitmapToGallery(AppContext.getContext(), bitmap) -> {
                callbackResult(true, action)
            }

            else -> {
                callbackResult(false, action)
            }
        }
    }

    companion object {
        /**
         * onRequestPermissionsResult matches this code to recognise the storage request made by
         * doActionSaveImage.
         */
        private const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 30
    }
}
