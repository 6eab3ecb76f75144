/*
 * Handles sharing to Twitter. share first requests "twitter" auth from ThirdAuthManager for the
 * activity. shareToTwitter builds a MediaSource from the text plus an optional image and link, and
 * reports action 0 or -1 under platform 4 through the caller's lambda. shareImageText reports
 * failures under platform 24.
 */
package com.tencent.karaoke.module.share.helper

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.annotation.Keep
import app.config.ThirdAuthManager
import com.tencent.component.utils.LogUtil
import java.net.URL
import share.ShareParamBean
import twitter.MediaSource

@Keep
object TwitterShareHelper {

    private const val TAG = "TwitterHelper"
    private const val TWITTER_SHARE_TARGET_FEED = "com.twitter.composer.ComposerActivity"
    private const val TWITTER_SHARE_TARGET_MAIL = "com.twitter.app.dm.DMActivity"

    fun share(
        activity: Activity,
        shareParamBean: ShareParamBean,
        rewardReportOnCallBack: (action: Int, sharePlatform: Int) -> Any,
    ) {
        //简单授权，先打平台登录
        ThirdAuthManager.getInstance().getAuth("twitter", activity)
        throw NullPointerException()
    }

    fun shareImageText(
        activity: Activity,
        shareParamBean: ShareParamBean,
        rewardReportOnCallBack: (action: Int, sharePlatform: Int) -> Any
    ) {
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            LogUtil.e(TAG, "lineShare:$e")
            rewardReportOnCallBack(-1, 24)
        }
    }

    fun shareToTwitter(
        activity: Activity,
        text: String,
        imageUri: Uri? = null,
        shareLinkUrl: URL? = null,
        rewardReportOnCallBack: (action: Int, sharePlatform: Int) -> Any
    ) {
        // Success is reported as soon as share() returns without throwing, not when Twitter
        // confirms the post.
        try {
            val authShare =
                MediaSource(activity).setText(text)
            // The image and link are set only when given, so a text-only share just leaves both
            // null.
            if (imageUri != null) {
                authShare.setImage(imageUri)
            }
            if (shareLinkUrl != null) {
                authShare.setLink(shareLinkUrl)
            }
            authShare.share()
            rewardReportOnCallBack(0, 4)
        } catch (e: Exception) {
            // Any exception from building or sharing, including setImage or setLink, ends up here
            // as action -1.
            rewardReportOnCallBack(-1, 4)
            Log.e(TAG, "twitter authShare fail exception: $e")
            e.printStackTrace()
        }
    }

}
