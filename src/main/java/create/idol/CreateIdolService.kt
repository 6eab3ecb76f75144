/*
 * Router-registered service that opens the idol-creation web page. finishCreateIdol reads the page
 * address from remote config, falling back to a built-in default. It then appends the current
 * language code and launches a web view for the top activity. getRobotMessages returns the message
 * list stored for a robot id, or null when the map has no entry.
 */
package create.idol

import activity.ActivityStack
import android.content.Context
import app.wns.WnsConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.create.ICreateIdolService
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.webview.KaraWebViewHelper
import language.LanguageUtil
import alravo.AiResponseMessage

@Route(path = "/business_create_idol/create_idol_service")
class CreateIdolService : ICreateIdolService {
    /**
     * Keeps the last address built by finishCreateIdol; init logs this field, so before any finish
     * call it shows the default without a language parameter.
     */
    private var createIdolUrl = "https://static.app.example/n3/webssr/pages/robot_create/index.html?pageName=createPopPage&_wv=5"
    private val messagesByRobot: MutableMap<Long, ArrayList<AiResponseMessage>> = LinkedHashMap()

    override fun finishCreateIdol() {
        val topActivity = ActivityStack.getInstance().getTopActivity()
        // A top activity that is not a BaseActivity is passed to the web view helper as null.
        val baseActivity = if (topActivity is BaseActivity) topActivity else null
        // The address is rebuilt from config on each call, so repeated calls append "&lang=" once
        // rather than stacking it onto the previous address.
        createIdolUrl = WnsConfig.getString(
            "Url",
            "CrateAIImageUrl",
            "https://static.app.example/n3/webssr/pages/robot_create/index.html?pageName=createPopPage&_wv=5"
        )
        createIdolUrl = "${createIdolUrl}&lang=${LanguageUtil.getLanguageCode()}"
        LogUtil.i("CreateIdolService", "gotoCreateIdol CREATE_IDOL_WEB_URL: $createIdolUrl")
        KaraWebViewHelper.startWebView(createIdolUrl, baseActivity)
    }

    override fun getRobotMessages(robotId: Long): ArrayList<AiResponseMessage>? {
        return messagesByRobot[robotId]
    }

    override fun init(context: Context?) {
        LogUtil.i("CreateIdolService", "init CREATE_IDOL_WEB_URL: $createIdolUrl")
    }

    companion object
}
