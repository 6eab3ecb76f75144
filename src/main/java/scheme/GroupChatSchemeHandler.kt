/*
 * Handles the "groupChat" action by URL-decoding group_id and group_name and asking the group chat
 * service to open that group, with the from parameter passed as the owner. It needs group_id and a
 * foreground activity. If either is missing, or the percent encoding is malformed, it returns
 * false.
 */
package scheme

import activity.ActivityStack
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import jsapi.JsApiHandler

/**
 * 处理群聊的 Scheme 操作
 */
object GroupChatSchemeHandler : JsApiHandler {
    override fun getHandlerName(): String = "groupChat"

    override fun handleRequest(path: String, parameter: Map<String, String>): Boolean {
        val activity = ActivityStack.getInstance().topActivity
        if (!parameter.containsKey("group_id")) {
            LogUtil.e("GroupChatSchemeHandler", "not found pageName")
            return false
        }
        if (activity == null) {
            LogUtil.e("GroupChatSchemeHandler", "activity == null")
            return false
        }
        val groupId = parameter["group_id"] ?: ""
        // group_name and from may be absent; they then default to empty strings.
        val groupName = parameter["group_name"] ?: ""
        // Both values are decoded in one try, so a bad encoding in either aborts the launch. For
        // example, "a%2Fb" becomes "a/b", while "%zz" throws and the handler returns false.
        val (groupId1, groupName1) = try {
            Pair(
                URLDecoder.decode(groupId, StandardCharsets.UTF_8.toString()),
                URLDecoder.decode(groupName, StandardCharsets.UTF_8.toString())
            )
        } catch (e: IllegalArgumentException) {
            LogUtil.e("GroupChatSchemeHandler", e.message)
            return false
        }
        val owner = parameter["from"] ?: ""
        LogUtil.i("GroupChatSchemeHandler", "action = groupChat")
        IGroupChatService.getService().launchGroup(groupId1, owner, groupName1)
        return true
    }
}
