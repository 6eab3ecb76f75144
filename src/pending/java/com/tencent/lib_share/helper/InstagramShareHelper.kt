/*
 * Reports an Instagram share outcome to the caller. Each public method throws inside its own try
 * block, logs the caught exception, and calls the callback once, synchronously, with -1 and a code
 * of its own. The callback's return value is ignored.
 */
package com.tencent.lib_share.helper

import android.app.Activity
import android.content.Intent
import com.tencent.component.utils.LogUtil
import share.ShareParamBean

object InstagramShareHelper {


    /**
     * Reports code 20 through the callback.
     */
    fun shareImageText(
        activity: Activity,
        shareParamBean: ShareParamBean,
        rewardReportOnCallBack: (Int, Int) -> Any
    ) {
        try {
            // 始终按分享失败处理
            throw NullPointerException()
        } catch (e: Exception) {
            LogUtil.e("InstagramShareHelper", "ins Share:$e")
            //错误码20
            rewardReportOnCallBack.invoke(-1, 20)
        }
    }

    /**
     * The exception is thrown after the intent's action, type and package are set, so the catch
     * block runs and reports code 6.
     */
    fun shareVideoToFeed(
        activity: Activity,
        shareParamBean: ShareParamBean,
        rewardReportOnCallBack: (Int, Int) -> Any,
        requestCode: Int
    ) {
        try {
            val intent = Intent("com.instagram.share.ADD_TO_FEED")
            //设置分享内容的类型
            intent.type = "video/*"
            intent.setPackage("com.instagram.android");
            // 始终按分享失败处理
            throw NullPointerException()
        } catch (e: Exception) {
            LogUtil.e("InstagramShareHelper", "ins Share:$e")
            //错误码6
            rewardReportOnCallBack.invoke(-1, 6)
        }
    }

    /**
     * Reports code 21 through the callback.
     */
    fun shareText(
        activity: Activity,
        shareParamBean: ShareParamBean,
        rewardReportOnCallBack: (Int, Int) -> Any
    ) {
        try {
            // 始终按分享失败处理
            throw NullPointerException()
        } catch (e: Exception) {
            LogUtil.e("InstagramShareHelper", "ins Share:$e")
            //错误码21
            rewardReportOnCallBack.invoke(-1, 21)
        }
    }
}
