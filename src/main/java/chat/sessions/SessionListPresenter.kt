/*
 * Turns session list item actions into data-model calls or screen launches, and forwards session
 * lists to a DataListener. The data model is built only when EdenContext is initialized at
 * construction, and it receives this presenter. Every later model call is null-safe, so without a
 * model, topping, deleting, hiding and refreshing do nothing. Clicks bypass the model and open the
 * chat or group service directly.
 */
package chat.sessions

import login.LoginManager2
import android.app.Activity
import androidx.activity.ComponentActivity
import chat.datamodel.SessionDataModel
import chat.session.ChatSessionData
import listener.DataListener
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.module.session.dataModel.EdenSessionDataModel
import com.lordaren.lib_base_im.KIMSessionManager

class SessionListPresenter(
    activity: ComponentActivity,
    private val view: DataListener,
    listType: Int,
) : SessionListCallback {

    private val activity: Activity = activity

    /**
     * Stays null when EdenContext was not initialized at construction; nothing here assigns it
     * later.
     */
    private var dataModel: SessionDataModel? = null

    init {
        if (EdenContext.isInitialized()) {
            // The IM service's session manager goes to the model along with this presenter, the
            // activity and listType.
            EdenContext.imService.getSessionManager().also { imService ->
                dataModel = EdenSessionDataModel(this, imService, activity, listType)
            }
        }
    }

    override fun onItemTop(data: ChatSessionData) {
        when (data.sessionTypeValue) {
            1 -> {
                dataModel?.switchTop(data)
            }
            2 -> {
                dataModel?.groupSessionTopSwitch(data)
            }
            else -> {}
        }
    }

    override fun onItemDelete(data: ChatSessionData) {
        // Same type split as onItemTop: 1 is a chat, 2 is a group, and other values do nothing.
        when (data.sessionTypeValue) {
            1 -> {
                dataModel?.deleteSession(data)
            }
            2 -> {
                dataModel?.groupSessionDelete(data)
            }
            else -> {}
        }
    }

    override fun onItemClick(data: ChatSessionData) {
        when (data.sessionTypeValue) {
            1 -> {
                // The chat id comes from parsing userId as a Long, so a non-numeric userId throws
                // NumberFormatException here; the caller's uid comes from LoginManager2.
                val service = IChatService.getService()
                service.launchChat(
                    LoginManager2.get().currentUid,
                    data.userId.toLong(),
                    "SessionList",
                    data.nickname
                )
            }
            2 -> {
                val service = IGroupChatService.getService()
                // Groups pass userId unparsed, plus isEditable.
                service.launchGroup(
                    data.userId, "SessionList", data.nickname, data.isEditable
                )
            }
            else -> {}
        }
    }

    /**
     * Portrait clicks open the same chat or group screen as a whole-item click, with identical
     * arguments.
     */
    override fun onItemPortraitClick(data: ChatSessionData) {
        when (data.sessionTypeValue) {
            1 -> {
                val service = IChatService.getService()
                service.launchChat(
                    LoginManager2.get().currentUid,
                    data.userId.toLong(),
                    "SessionList",
                    data.nickname
                )
            }
            2 -> {
                val service = IGroupChatService.getService()
                service.launchGroup(
                    data.userId, "SessionList", data.nickname, data.isEditable
                )
            }
            else -> {}
        }
    }

    fun showSessionList(isRefresh: Boolean, dataList: List<ChatSessionData>) {
        // An empty input is forwarded as emptyList(); otherwise the given list reaches the view
        // unchanged with the same isRefresh flag.
        if (dataList.isEmpty()) {
            view.onDataChanged(isRefresh, emptyList())
            return
        }
        view.onDataChanged(isRefresh, dataList)
    }

    override fun onItemRemove(data: ChatSessionData) {
        dataModel?.let { it.hideSession(data) }
    }

    override fun onRefresh(action: KIMSessionManager.RefreshAction) {
        dataModel?.let { it.refresh(action) }
    }
}
