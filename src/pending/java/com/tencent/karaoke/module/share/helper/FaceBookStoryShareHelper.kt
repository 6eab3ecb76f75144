/*
 * Sets up sharing to a Facebook story and reports the outcome back to the caller. shareFbStory
 * creates a CallbackManager and keeps it in a shared field, which handleActivityResult forwards
 * activity results to. ShareResultCallback turns each outcome into an action code plus platform 18
 * for the caller's lambda, then clears the field through release.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareVideo
import com.facebook.share.widget.ShareDialog
import com.tencent.component.utils.LogUtil
import share.ShareParamBean

@Keep
object FaceBookStoryShareHelper {

    private const val TAG = "FaceBookStoryShareHelper"

    /**
     * Shared by shareFbStory, handleActivityResult and release; while it is null, forwarded
     * activity results are dropped.
     */
    private var callbackManager: CallbackManager? = null

    private fun shareImageToFbStory(
        activity: Activity,
        shareParamBean:
        ShareParamBean,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {
        val shareDialog : ShareDialog = ShareDialog(activity)

        // The dialog result is only reported when both a manager and a callback are supplied; with
        // either missing, the share runs without any report.
        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }

        throw NullPointerException()
    }

    private fun shareVideoToFbStory(
        activity: Activity,
        shareParamBean:
        ShareParamBean,
        callbackManager: CallbackManager? = null,
        callback: FacebookCallback<Sharer.Result>? = null
    ) {


        val shareDialog : ShareDialog = ShareDialog(activity)

        if (callbackManager != null && callback != null) {
            shareDialog.registerCallback(callbackManager, callback)
        }

        val shareVideo =ShareVideo.Builder()


        throw NullPointerException()
    }


    fun shareFbStory(
        activity: Activity,
        shareParamBean: ShareParamBean,
        rewardReportOnCallBack: (action: Int, sharePlatform: Int) -> Any
    ) {
        LogUtil.i(TAG, "Share to Facebook with edit dialog")
        // A new manager replaces any earlier one, so only the latest share receives forwarded
        // results.
        callbackManager = CallbackManager.Factory.create()
        ShareResultCallback(rewardReportOnCallBack)
        throw NullPointerException()
    }

    private fun release() {
        callbackManager = null
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The host activity has to call this from its own onActivityResult for the dialog's result
        // to reach ShareResultCallback.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Action codes passed to reportCallback are -1 for error, 0 for success and 1 for cancel,
     * always with platform 18.
     */
    private class ShareResultCallback(val reportCallback: (action: Int, sharePlatform: Int) -> Any) :
        FacebookCallback<Sharer.Result> {
        override fun onError(error: FacebookException) {
            LogUtil.e(TAG, "Share Facebook onError:$error")
            reportCallback(-1, 18)
            // Each outcome clears the manager, so a repeated activity result after this is
            // ignored.
            release()
        }

        override fun onSuccess(result: Sharer.Result) {
            LogUtil.i(TAG, "Share Facebook onSuccess ： ${result.postId}")
            reportCallback(0, 18)
            release()
        }

        override fun onCancel() {
            LogUtil.e(TAG, "Share Facebook cancel:")
            reportCallback(1, 18)
            release()
        }
    }

}
