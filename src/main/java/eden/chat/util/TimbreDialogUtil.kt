/*
 * Shows a bottom dialog that asks the user to set a robot's voice; confirming opens a web page for
 * that robot through the router. The page URL comes from the remote config value
 * VI_ROBOT_VOICE_SETTING under Url, formatted with the robot id. When that lookup returns null, a
 * built-in format string is used instead.
 */
package eden.chat.util

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.dialog.CommonBottomDialog
import app.wns.WnsConfig
import kotlin.jvm.internal.Ref
import com.lordaren.virtual.idol.android.R
import router.Router

object TimbreDialogUtil {
    fun showSetTimberDialog(context: Context?, robotId: String) {
        LogUtil.i(
            "TimbreUtil", "showSetTimberDialog robotId=$robotId"
        )
        // Non-Activity contexts, including null, only produce the log line above, and no dialog is
        // shown.
        if (context is Activity) {
            // The URL is held in a Ref so that the click listener reads the value assigned below.
            val jumpUrl = Ref.ObjectRef<String>()
            jumpUrl.element = ""
            val url = WnsConfig.getValue("Url", "VI_ROBOT_VOICE_SETTING")
            jumpUrl.element = if (url != null) {
                // The configured value is used as a format string, with robotId as its only
                // argument.
                String.format(url, robotId)
            } else {
                // 未配置时使用默认地址
                val robotSetUrlFormat =
                    "https://static.app.example/html/profile/index.html?_wv=5&_hwvbg=transparent&_hwvhg=100&robotId=%s&hasSetting=1#/voice"
                String.format(robotSetUrlFormat, robotId)
            }
            val dialog = CommonBottomDialog(context)
            // The texts are read through the application context, not the Activity passed in.
            dialog.title = AppContext.getContext().getString(R.string.set_timber_title)
            dialog.content = AppContext.getContext().getString(R.string.set_timber_content)
            dialog.confirmStr = AppContext.getContext().getString(R.string.setting)
            // The request carries the URL, asks for the x5 web view and records the click time
            // from elapsedRealtime.
            dialog.onClickConfirmListener = android.view.View.OnClickListener {
                Router.getInstance().build("/webview/openPage")
                    .withString("JUMP_BUNDLE_TAG_URL", jumpUrl.element)
                    .withBoolean("tag_use_x5", true)
                    .withLong(
                        "web_view_opt_click_time",
                        SystemClock.elapsedRealtime()
                    )
                    .navigation(context, 1)
            }
            dialog.show()
        }
    }
}
