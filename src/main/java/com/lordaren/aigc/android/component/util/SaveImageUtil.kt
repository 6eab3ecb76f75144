/*
 * Saves images to device storage for a share flow and reports the outcome to a ShareListener as
 * Action.SaveLocal. savaBitmap writes a bitmap already in memory, while saveImage fetches a URL
 * through Glide using the private save. Both public entry points check storage permission first.
 * When it is missing, they build a PermissionRequest from the same resource strings and do the
 * work only in onGranted. Every listener call is posted through ThreadUtils2.runOnMainThread, and
 * the dialog is only passed through to the listener.
 */
package com.lordaren.aigc.android.component.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import app.context2.AppContext
import app.context2.ExecutorHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import app.media.util.ImageSaver
import permission.PermissionListener
import permission.PermissionManager
import permission.PermissionRequest
import app.share3.ShareListener
import app.res3.StringIds

object SaveImageUtil {
     /**
      * On API 28 (P) and above the bitmap goes through ImageSaver.saveBitmapToGallery with the
      * context; below that it goes through ImageSaver.saveBitmap. SUCCESS is posted as soon as
      * that call returns on the calling thread, and no result from the save is inspected.
      */
     fun savaBitmap(
        bitmap: Bitmap,
        context: Context,
        activity: Activity,
        dialog: AppCompatDialog,
        listener: ShareListener
    ) {
        val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Holding either WRITE_EXTERNAL_STORAGE or READ_MEDIA_IMAGES counts as enough, so a device
        // that holds only the media-images permission skips the request.
        val isExtStorageWritePermissionOk =
            ContextCompat.checkSelfPermission(
                context,
                writePermission
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        context, Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED // 安卓13+，可能不申请外部存储读写权限, 需要移步申请读图片相册的权限
                    
        if (!isExtStorageWritePermissionOk) {
            // Requests the single permission that fits the platform: READ_MEDIA_IMAGES on API 33
            // (TIRAMISU) and above, and WRITE_EXTERNAL_STORAGE below that.
            val permission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else writePermission
            val permissionRequest =
                PermissionRequest(permission)
                    .setPrivacyTipsDetail(
                        5,
                        AppContext.getResources()
                            .getString(StringIds.permission_of_storage_dialog_title),
                        AppContext.getResources()
                            .getString(StringIds.permission_of_storage_dialog_content)
                    )
                    .setDialogTitle(
                        AppContext.getResources().getString(StringIds.permission_of_storage_dialog_title)
                    )
                    .setMessage(
                        AppContext.getResources().getString(StringIds.dialog_storage_permission_granted_failed)
                    ).setListener(object : PermissionListener {
                        // This callback is empty, so the share listener is called only from
                        // onGranted. A refused request gets no result from this object.
                        override fun onRequestResult(
                            from: Int,
                            permissions: Array<out String>,
                            grantResults: IntArray
                        ) {
                        }

                        // This repeats the save branch of the already-granted path below, so a
                        // change to one should be mirrored in the other.
                        override fun onGranted() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ImageSaver.saveBitmapToGallery(context, bitmap)
                            } else {
                                ImageSaver.saveBitmap(bitmap)
                            }
                            ThreadUtils2.runOnMainThread {
                                listener.onCompete(dialog, Action.SaveLocal, ShareResult.SUCCESS)
                            }
                        }
                    })
            PermissionManager.requestPermissions(activity, permissionRequest)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageSaver.saveBitmapToGallery(context, bitmap)
            } else {
                ImageSaver.saveBitmap(bitmap)
            }
            ThreadUtils2.runOnMainThread {
                listener.onCompete(dialog, Action.SaveLocal, ShareResult.SUCCESS)
            }
        }
    }
    /**
     * Starts a Glide bitmap load of imageUrl without a view target; preload() at the end triggers
     * it. The outcome arrives only through the RequestListener callbacks, not as a return value.
     */
    private fun save(
        imageUrl: String,
        context: Context,
        activity: Activity,
        dialog: AppCompatDialog?,
        listener:ShareListener
    ) {
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .addListener(object : RequestListener<Bitmap> {
                // A failed fetch is reported as FAIL on the main thread. Returning false leaves
                // Glide to carry on with its own failure handling.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    ThreadUtils2.runOnMainThread {
                        listener.onCompete(dialog, Action.SaveLocal,ShareResult.FAIL)
                    }
                    return false
                }

                // The disk work runs on ExecutorHolder's executor rather than in this callback,
                // because the fallback branch blocks on a second Glide request.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    ExecutorHolder.getExecutor().execute {
                        try {
                            // The decoded bitmap is written directly only on API 28+ and only
                            // while it is not recycled. In every other case the source file is
                            // fetched instead, so older devices and recycled bitmaps still get a
                            // saved copy.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resource != null && !resource.isRecycled) {
                                ImageSaver.saveBitmapToGallery(activity, resource)
                            } else {
                                // submit().get() blocks until Glide has the downloaded source
                                // File, and that file's name is reused for the external copy.
                                val submit = Glide.with(activity).downloadOnly().load(imageUrl).submit().get()
                                ImageSaver.copyToExternal(submit.name, submit, context)
                            }
                        } catch (e: Exception) {
                            // SUCCESS is reported below without waiting for this save, so a
                            // failure here is only logged.
                            LogUtil.i(
                                "SaveImageUtil" ,
                                "save exception: ${e.message}"
                            )
                        }
                    }
                    ThreadUtils2.runOnMainThread {
                        listener.onCompete(dialog, Action.SaveLocal,ShareResult.SUCCESS)
                    }
                    // Returning false lets Glide still deliver the bitmap to its preload target.
                    return false
                }

            })
            .preload()
    }
    /**
     * Unlike savaBitmap, this checks and requests only WRITE_EXTERNAL_STORAGE and has no separate
     * branch for API 33 and above. The try/catch around save covers only exceptions thrown while
     * the request is built and started. Load failures arrive later through onLoadFailed.
     */
    fun saveImage(
        url: String,
        context: Context,
        activity: Activity,
        dialog: AppCompatDialog?,
        listener: ShareListener
    ) {
        val isExtStorageWritePermissionOk =
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (!isExtStorageWritePermissionOk) {
            val permissionRequest =
                PermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setPrivacyTipsDetail(
                        5,
                        AppContext.getResources()
                            .getString(StringIds.permission_of_storage_dialog_title),
                        AppContext.getResources()
                            .getString(StringIds.permission_of_storage_dialog_content)
                    )
                    .setDialogTitle(
                        AppContext.getResources().getString(StringIds.permission_of_storage_dialog_title)
                    )
                    .setMessage(
                        AppContext.getResources().getString(StringIds.dialog_storage_permission_granted_failed)
                    ).setListener(object : PermissionListener {
                        override fun onRequestResult(
                            from: Int,
                            permissions: Array<out String>,
                            grantResults: IntArray
                        ) {
                        }

                        override fun onGranted() {
                            // Exceptions thrown while starting the load are logged and reported
                            // to the share listener as FAIL.
                            try {
                                save(url, context, activity, dialog,listener)
                            } catch (e: Exception) {
                                LogUtil.i(
                                    "SaveImageUtil" ,
                                    "saveImageWithPermissionCheck exception: ${e.message}"
                                )
                                ThreadUtils2.runOnMainThread {
                                    listener.onCompete(dialog, Action.SaveLocal,ShareResult.FAIL)
                                }
                            }
                        }
                    })
            PermissionManager.requestPermissions(activity, permissionRequest)
        } else {
            // The permission is already held, so the load starts right away on the calling thread,
            // with the same logging and FAIL report as the grant path.
            try {
                save(url, context, activity, dialog,listener)
            } catch (e: Exception) {
                LogUtil.i(
                    "SaveImageUtil" ,
                    "saveImageWithPermissionCheck exception: ${e.message}"
                )
                ThreadUtils2.runOnMainThread {
                    listener.onCompete(dialog, Action.SaveLocal,ShareResult.FAIL)
                }
            }

        }
    }
}
