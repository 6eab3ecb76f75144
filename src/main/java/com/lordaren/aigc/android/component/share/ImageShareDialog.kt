/*
 * Shares an image by saving it to the device: only the save-local action is handled here, and
 * other actions fall back to the base dialog, which returns false and does nothing. Saving first
 * checks write-storage permission, asking for it if needed, then has Glide load the share object's
 * image URL as a bitmap. The load listener writes the bitmap on a background executor and reports
 * the outcome to the completion listener on the main thread. The copy-link row is hidden, leaving
 * save and the installed social apps.
 */
package com.lordaren.aigc.android.component.share

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.context2.AppContext
import app.context2.ExecutorHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import app.media.util.ImageSaver
import permission.PermissionListener
import permission.PermissionManager
import permission.PermissionRequest
import app.share3.ShareListener
import app.share3.ShareObject
import app.res3.StringIds

open class ImageShareDialog(
    val activity: Activity,
    val shareObj: ShareObject,
    onCompeteListener: ShareListener,
) : BaseShareDialog(activity, onCompeteListener) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ViewExtensions) {
            // Must run after super.onCreate, which wires all listeners; hiding the row keeps copy
            // link out of view for this dialog.
            viewBinding.copyLinkLayout.hide()
        }
    }

    /**
     * Returns true for SaveLocal at once, even though saving finishes later and may wait on a
     * permission prompt, so true means handled, not saved.
     */
    override fun share(action: Action): Boolean {
        if (action == Action.SaveLocal) {
            saveImageWithPermissionCheck()
            return true
        } else {
            return super.share(action)
        }
    }

    // 保存图片的方法
    private fun save() {
        val url = shareObj.imageUrl
        // preload() runs the load with no view target, so the listener below is the only place the
        // result is seen.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Failure is reported as FAIL on the main thread; returning false lets Glide
                    // go on to notify the target as usual.
                    ThreadUtils2.runOnMainThread {
                        onCompeteListener.onCompete(
                            this@ImageShareDialog,
                            Action.SaveLocal,
                            ShareResult.FAIL
                        )

                    }
                    return false
                }

                private fun saveBitmap(dialog: ImageShareDialog, bitmap: Bitmap?) {
                    // API 28 and above save through the gallery helper with the dialog's context;
                    // older versions use the save that takes only the bitmap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageSaver.saveBitmapToGallery(dialog.context, bitmap)
                    } else {
                        ImageSaver.saveBitmap(bitmap)
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // SUCCESS is posted without waiting for this executor task, so it reflects a
                    // loaded bitmap rather than a finished write.
                    ExecutorHolder.getExecutor().execute {
                        saveBitmap(this@ImageShareDialog, resource)
                    }
                    ThreadUtils2.runOnMainThread {
                        onCompeteListener.onCompete(
                            this@ImageShareDialog,
                            Action.SaveLocal,
                            ShareResult.SUCCESS
                        )
                    }
                    return false
                }
            }).preload()
    }

    // 保存图片时检查权限
    private fun saveImageWithPermissionCheck() {
        // If storage permission is already granted, the image is saved at once. Otherwise a
        // request is made, and of the listener callbacks only onGranted goes on to save.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 如果有权限，直接保存图片
            save()
        } else {
            // 如果没有权限，请求权限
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
                            permissions: Array<out String>,
                            grantResults: IntArray
                        ) {
                        }

                        override fun onGranted() {
                            save()
                        }
                    })
            PermissionManager.requestPermissions(
                activity,
                permissionRequest
            )
        }
    }
}
