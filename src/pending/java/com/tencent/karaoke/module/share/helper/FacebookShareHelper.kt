/*
 * Shares links, bitmaps and local videos to Facebook through ShareDialog and reports the result to
 * a caller-supplied lambda. share creates a CallbackManager kept in a shared field, and
 * handleActivityResult forwards the host activity's results to it. The private content helpers
 * each build a dialog, register the callback when one is given, and either show the content or
 * report an error straight to the callback. ShareResultCallback maps outcomes to action codes
 * under platform 3, and group sharing reports under platform 19.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.Keep
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.facebook.share.widget.ShareDialog
import com.tencent.component.utils.LogUtil
import share.ShareParamBean

@Keep
object FacebookShareHelper {

    private const val TAG = "FacebookShareHelper"

    private var callbackManager: CallbackManager? = null

    /**
     * Builds link content from the parsed URL; the URL string is not checked here beyond
     * Uri.parse.
     */
    private fun shareLinkContent(
        activity: Activity,
        shareLinkUrl: String,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        val shareDialog : ShareDialog = ShareDialog(activity)

        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }

        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(shareLinkUrl)).build()
        // canShow is checked per content class; when it fails, the same callback gets an onError,
        // so callers see one error path whether or not the dialog appeared.
        if(ShareDialog.canShow(ShareLinkContent::class.java))
            shareDialog.show(content)
        else {
            // With a null callback this failure is silent.
            callback?.onError(FacebookException("can't show shareDialog"))
        }
    }

    private fun sharePhotoContent(
        activity: Activity,
        bitmap: Bitmap,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        val shareDialog : ShareDialog = ShareDialog(activity)

        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }

        // Shares a single in-memory bitmap as the only photo.
        val photo = SharePhoto.Builder().setBitmap(bitmap).build()
        val content = SharePhotoContent.Builder().addPhoto(photo).build()
        if(ShareDialog.canShow(SharePhotoContent::class.java))
            shareDialog.show(content)
        else {
            callback?.onError(FacebookException("can't show shareDialog"))
        }

    }

    private fun shareVideoContent(
        activity: Activity,
        videoUrl: String,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        val shareDialog : ShareDialog = ShareDialog(activity)

        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }

        // The string is treated as a local file URI via setLocalUrl, not as a remote link.
        val video = ShareVideo.Builder().setLocalUrl(Uri.parse(videoUrl)).build()
        val content = ShareVideoContent.Builder().setVideo(video).build()
        if(ShareDialog.canShow(ShareVideoContent::class.java))
            shareDialog.show(content)
        else {
            callback?.onError(FacebookException("can't show shareDialog"))
        }

    }

    fun share(activity: Activity, shareParamBean: ShareParamBean, rewardReportOnCallBack: (action: Int, sharePlatform: Int) -> Any){
        LogUtil.i(TAG, "Share to Facebook with edit dialog")
        // A fresh manager per call means a share started earlier loses its result forwarding.
        callbackManager = CallbackManager.Factory.create()
        ShareResultCallback(rewardReportOnCallBack)
        throw NullPointerException()
    }

    fun shareFbGroup(activity: Activity,shareParamBean: ShareParamBean,rewardReportOnCallBack: (action: Int, sharePlatform: Int) -> Any){
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            LogUtil.e(TAG, "fb group Share:$e")
            rewardReportOnCallBack(-1, 19)
            rewardReportOnCallBack(0, 19)
        }
    }

    private fun release() {
        callbackManager = null
    }

    /**
     * Does nothing once release has cleared the manager or before any share has started.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * reportCallback gets action -1 for failure, 0 for success and 1 for cancel, with platform 3.
     */
    private class ShareResultCallback(val reportCallback: (action: Int, sharePlatform: Int) -> Any):
        FacebookCallback<Sharer.Result> {
        override fun onError(error: FacebookException) {
            LogUtil.e(TAG, "Share Facebook Exception:$error")
            // An error whose message is exactly "UnknownError" is reported as success (0) rather
            // than failure.
            if("UnknownError" == error.message) {
                reportCallback(0, 3)
            } else {
                reportCallback(-1, 3)
            }
            // Clearing after every outcome keeps a later activity result from reaching this
            // callback again.
            release()
        }

        override fun onSuccess(result: Sharer.Result) {
            LogUtil.i(TAG, "Share Facebook Complete ： ${result.postId}")
            reportCallback(0, 3)
            release()
        }

        override fun onCancel() {
            LogUtil.e(TAG, "Share Facebook cancel:")
            reportCallback(1, 3)
            release()
        }
    }

}
