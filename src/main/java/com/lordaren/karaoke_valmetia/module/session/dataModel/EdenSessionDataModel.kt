/*
 * Builds one session list from two sources and hands it to a session-list presenter. Personal
 * chats arrive through a LiveData from the session manager, and group conversations arrive from
 * GroupChatHelper and TIMConversationManager when TIMContext is initialized. Each source replaces
 * or patches its own list (chatSessions or groupSessions), then calls notifyPresenter.
 * notifyPresenter merges both lists with pinned sessions first and newer messages next. User
 * actions (pin, hide, delete) go to the event center or GroupChatHelper asynchronously and only
 * show a toast; the list itself changes when the sources report back.
 */
package com.lordaren.karaoke_valmetia.module.session.dataModel

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.context2.AppContext
import chat.session.ChatSessionData
import chat.session.EdenChatSessionData
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.TIMContext
import com.lordaren.karaoke_valmetia.group.TIMConversationManager
import com.lordaren.lib_base_im.KIMSessionManager
import com.lordaren.lib_base_im.contract.KIMSessionOptions
import com.lordaren.lib_base_im.models.SessionModel
import com.lordaren.modular.common.base.util.TextWidthUtil
import chat.datamodel.SessionDataModel
import im.api.Future2
import dravivik.GroupMemberBaseInfo
import app.groupchat2.GroupChatHelper
import app.im.model.ModelList
import app.media.util.JceCodec
import kotlinx.coroutines.launch
import app.download.SharedPrefsMapStore
import chat.sessions.SessionListPresenter
import app.res3.StringIds
import toast.ToastUtil
import app.download.toLongOrZero

/**
 * Observes the manager's LiveData as its own Observer, so every session update from the manager
 * arrives in onChanged.
 */
class EdenSessionDataModel(
    mPresenter: SessionListPresenter,
    mSessionManager: KIMSessionManager?,
    lifeOwner: LifecycleOwner,
    listType: Int
) : SessionDataModel, Observer<ModelList<SessionModel>?> {

    companion object {
        /**
         * Sessions whose mask reports hasBit2 sort ahead of those that don't; otherwise the newer
         * timestamp comes first. Example: neither has the bit, timestamps 100 and 200, so the 200
         * session sorts first.
         */
        private fun compareSessions(
            s1: SessionModel,
            s2: SessionModel
        ): Int {
            val sm1 = s1.sessionMask
            val sm2 = s2.sessionMask
            val time1 = s1.timestamp
            val time2 = s2.timestamp

            return when {
                sm1.hasBit2() && !sm2.hasBit2() -> -1
                !sm1.hasBit2() && sm2.hasBit2() -> 1
                else -> time2.compareTo(time1)
            }
        }
    }

    /**
     * SessionTopComparator is a comparator for ChatSessionData.
     * It sorts sessions by their top status in descending order.
     */
    class SessionTopComparator : Comparator<ChatSessionData> {
        /**
         * Arguments are swapped so true sorts before false; isPinned is the flag that switchTop
         * and groupSessionTopSwitch flip.
         */
        override fun compare(o1: ChatSessionData, o2: ChatSessionData): Int {
            return compareValues(o2.isPinned, o1.isPinned)
        }
    }

    /**
     * FallbackOrderComparator is a Comparator for ChatSessionData.
     * It applies the primary comparator first, then sorts sessions by their last message time, in descending order.
     */
    class FallbackOrderComparator(
        private val primary: Comparator<ChatSessionData>
    ) : Comparator<ChatSessionData> {
        /**
         * Example: two sessions with equal isPinned and lastMessageTime 200 and 100 give the 200
         * one first.
         */
        override fun compare(o1: ChatSessionData, o2: ChatSessionData): Int {
            val comparison = primary.compare(o1, o2)
            return if (comparison != 0) {
                comparison
            } else {
                // If the primary comparison is equal, compare by last message time in descending order.
                compareValues(o2.lastMessageTime, o1.lastMessageTime)
            }
        }
    }

    /**
     * Receives every merged list through showSessionList.
     */
    private val presenter = mPresenter

    /**
     * When null, no personal sessions are ever observed and refresh does nothing.
     */
    private val sessionManager = mSessionManager

    private val lifecycleOwner: LifecycleOwner = lifeOwner

    /**
     * Personal chats; onChanged replaces this list whole on each LiveData emission.
     */
    private var chatSessions = arrayListOf<ChatSessionData>()
    /**
     * Group conversations; the initial fetch, change events and delete events each replace or
     * patch this list.
     */
    private var groupSessions = arrayListOf<ChatSessionData>()

    init {
        // Passed to the manager so it orders personal sessions by compareSessions before they
        // reach onChanged.
        val comparator = Comparator<SessionModel> { s1, s2 ->
            return@Comparator compareSessions(s1, s2)
        }
        val option = KIMSessionOptions(sortComparator = comparator)
        val liveData = sessionManager?.getSessions(option)
        liveData?.observe(lifeOwner, this)

        // Without an initialized TIMContext, groupSessions stays empty and mergeSessions returns
        // the chat list unsorted.
        if (TIMContext.isInitialized()) {
            lifeOwner.lifecycleScope.launch {
                val list = GroupChatHelper.getConversationList()
                list?.let {
                    // An empty fetch result is ignored, so it never clears group sessions that a
                    // change event has already delivered.
                    if (it.isNotEmpty()) {
                        LogUtil.i("EdenChat_EdenSessionDataModel", "TIMCoroutine.getConversionList size: ${it.size}")
                        // Replaces the whole group list, including any sessions a change event
                        // added earlier.
                        groupSessions = it
                        notifyPresenter()
                    }
                }
            }
            TIMConversationManager.run {
                getConversationChanges().observe(lifeOwner) {
                    onGroupConversationChange(it)
                }
                getDeletedConversations().observe(lifeOwner) {
                    onGroupConversationDelete(it)
                }
            }
        }
    }

    override fun switchTop(data: ChatSessionData) {
        LogUtil.i("EdenChat_EdenSessionDataModel", "sessionTopSwitch: data=${data.sessionId}")
        // Computed before the async call so the callback can pick the pin or unpin message from
        // the state that was requested.
        val newTopStatus = !data.isPinned
        // onChanged stores the session id under "robot_id_session_id".
        EdenContext.imService.getEventCenter().setSessionTopMask(
            data.sessionId.toLongOrZero(),
            newTopStatus
        ).addListener(
            TopSwitchCallback(newTopStatus))
    }

    class TopSwitchCallback(
        private val newTopStatus: Boolean
    ) : Future2.Listener<Boolean> {
        override fun onComplete(future: Future2<Boolean>) {
            // A toast shows only when the result is true; false or null leaves the UI silent.
            super.onComplete(future)
            LogUtil.i("EdenChat_EdenSessionDataModel", "sessionTopSwitch: result=${future.get()}")
            if (future.get() == true) {
                val toastMsg = if (newTopStatus) {
                    AppContext.getContext().getString(StringIds.valmetia_session_list_pin_success)
                } else {
                    AppContext.getContext().getString(StringIds.valmetia_session_list_pin_cancel)
                }
                ToastUtil.show(toastMsg)
            }
        }
    }

    override fun hideSession(data: ChatSessionData) {
        LogUtil.i("EdenChat_EdenSessionDataModel", "sessionHide: data=${data.sessionId}")
        // The list is not edited here; it refreshes when the manager emits a new session list to
        // onChanged.
        EdenContext.imService.getEventCenter().hideSession(data.sessionId.toLongOrZero())
            .addListener(HideCallback())
    }

    class HideCallback : Future2.Listener<Boolean> {
        override fun onComplete(future: Future2<Boolean>) {
            LogUtil.i("EdenChat_EdenSessionDataModel", "sessionHide: result=${future.get()}")
            if (future.get() == true) {
                ToastUtil.show(AppContext.getContext().getString(StringIds.hidden))
            }
        }
    }

    override fun deleteSession(data: ChatSessionData) {
        LogUtil.i("EdenChat_EdenSessionDataModel", "sessionDelete: data=${data.sessionId}")
        EdenContext.imService.getEventCenter().deleteSession(data.sessionId.toLongOrZero())
            .addListener(DeleteCallback())
    }

    class DeleteCallback : Future2.Listener<Boolean> {
        override fun onComplete(future: Future2<Boolean>) {
            super.onComplete(future)
            LogUtil.i("EdenChat_EdenSessionDataModel", "sessionDelete: result=${future.get()}")
            if (future.get() == true) {
                ToastUtil.show(AppContext.getContext().getString(StringIds.deleted))
            }
        }
    }

    override fun groupSessionDelete(data: ChatSessionData) {
        LogUtil.i("EdenChat_EdenSessionDataModel", "groupSessionDelete: data=${data.sessionId}")
        // Runs in lifecycleScope, so the call and its toast are cancelled if the owner is
        // destroyed first. A toast shows in both outcomes, with a failure message on false.
        lifecycleOwner.lifecycleScope.launch {
            val rsp = GroupChatHelper.deleteGroupConversation(data)
            LogUtil.i("EdenChat_EdenSessionDataModel", "groupSessionDelete: result=${rsp}")
            val toastMsg = if (rsp){
                AppContext.getContext().getString(StringIds.deleted)
            }else{
                AppContext.getContext().getString(StringIds.group_chat_delete_fail)
            }
            ToastUtil.show(toastMsg)
        }
    }

    override fun groupSessionTopSwitch(data: ChatSessionData) {
        LogUtil.i("EdenChat_EdenSessionDataModel", "groupSessionTopSwitch: data=${data.sessionId}")
        // Read before toggling so the toast reflects the requested state rather than the value
        // after the update.
        val isTop = !data.isPinned
        lifecycleOwner.lifecycleScope.launch {
            val rsp = GroupChatHelper.toggleGroupTop(data)
            LogUtil.i("EdenChat_EdenSessionDataModel", "sessionTopSwitch: result=${rsp}")
            if (rsp){
                val toastMsg = if (isTop) {
                    AppContext.getContext().getString(StringIds.valmetia_session_list_pin_success)
                } else {
                    AppContext.getContext().getString(StringIds.valmetia_session_list_pin_cancel)
                }
                ToastUtil.show(toastMsg)
            }
        }
    }

    /**
     * Returns the list the presenter shows. Pinned sessions come first, then the newest
     * lastMessageTime.
     */
    private fun mergeSessions(): ArrayList<ChatSessionData> {
        // With no group sessions the chat list is returned as it is, without re-sorting.
        if (groupSessions.isEmpty()){
            return chatSessions
        }
        if (chatSessions.isEmpty()){
            // Sorts a copy, so the stored group list keeps its arrival order.
            return ArrayList(groupSessions.sortedWith(FallbackOrderComparator(SessionTopComparator())))
        }
        // Group sessions are placed first. Because sortedWith is stable, a group and a chat with
        // equal pin state and time keep the group ahead.
        val list = groupSessions + chatSessions
        val topCompare = SessionTopComparator()

        val sorted = list.sortedWith(FallbackOrderComparator(topCompare))

        val result = arrayListOf<ChatSessionData>()
        sorted.forEach {
            result.add(it)
        }
        return result
    }

    override fun onChanged(data: ModelList<SessionModel>?) {
        // 将 data 中的聊天会话数据转换为 EdenChatSessionData 并保存到 chatSessions 中
        syncGroupMembers(data)
        // A local list shadows the field so the field is swapped in one assignment after the list
        // is fully built. A null data yields an empty list, which clears all personal sessions.
        val chatSessions = arrayListOf<ChatSessionData>()
        data?.get()?.forEach {
            chatSessions.add(EdenChatSessionData(it))
        }

        this.chatSessions = chatSessions

        // 通知 presenter 显示会话列表
        notifyPresenter()

        // 打印日志，显示会话列表的数据大小
        LogUtil.i("EdenChat_EdenSessionDataModel", "data: ${chatSessions.size}")

        // 保存 userId 到会话 ID 的映射
        val map = mutableMapOf<String, String>()
        // If two sessions share a userId, the later one overwrites the earlier one in the map. An
        // empty list saves an empty map.
        chatSessions.forEach {
            map[it.userId] = it.sessionId
        }

        SharedPrefsMapStore.savePrefsMap("robot_id_session_id", map) // 通过userId获取会话Id
    }

    /**
     * Applies incremental group updates, matched by userId.
     */
    private fun onGroupConversationChange(sessions: ArrayList<ChatSessionData>?) {
        LogUtil.i("EdenChat_EdenSessionDataModel", "onGroupConversation size: ${sessions?.size}")

        sessions?.let{
            // On the first delivery, the incoming list object itself is adopted as groupSessions
            // instead of being copied.
            if (groupSessions.isEmpty()){
                LogUtil.i("EdenChat_EdenSessionDataModel", "group chat is empty")
                groupSessions = it
                notifyPresenter()
                return
            }

            for (session in it) {
                val groupSame = groupSessions.any { TextWidthUtil.equalsNullable(it.userId, session.userId) }
                if (groupSame) {
                    LogUtil.i("EdenChat_EdenSessionDataModel", "group same exits ${groupSame} groupId: ${session.userId}")
                    LogUtil.i("EdenChat_EdenSessionDataModel", "group name ${session.avatarUrl} changed")
                    // removeIf needs API level N. Below that, an explicit iterator removes the
                    // first entry with the same userId.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        val iterator = groupSessions.iterator()
                        while (iterator.hasNext()) {
                            val element = iterator.next()  // 获取当前迭代的元素
                            if (element.userId == session.userId) {  // 判断是否满足移除条件
                                iterator.remove()  // 检测条件为真的移除元素，避免 ConcurrentModificationException 异常
                                break
                            }
                        }
                    } else {
                        groupSessions.removeIf { it.userId == session.userId  }
                    }
                    // The replacement is appended at the end. Its position is irrelevant because
                    // mergeSessions sorts whenever group sessions exist.
                    groupSessions.add(session)
                } else {
                    LogUtil.i("EdenChat_EdenSessionDataModel", "group same not exits groupId: ${session.userId}")
                    groupSessions.add(session)
                }
            }
            notifyPresenter()
        }
    }

    /**
     * Deletions match on sessionId, unlike changes, which match on userId.
     */
    private fun onGroupConversationDelete(it: List<String>?){
        LogUtil.i("EdenChat_EdenSessionDataModel", "onGroupConversationDelete size: ${it?.size}")
        it?.let { deletedIds ->
            val filteredList = ArrayList<ChatSessionData>()
            groupSessions.forEach { session ->
                if (deletedIds.none { id -> session.sessionId == id }){
                    filteredList.add(session)
                }
            }
            groupSessions = ArrayList(filteredList)
            notifyPresenter()
        }
    }

    /**
     * Locks on this instance, so merges started by the LiveData observers and the coroutine don't
     * run showSessionList concurrently.
     */
    @Synchronized
    private fun notifyPresenter() {
        presenter.showSessionList(true, mergeSessions())
    }

    /**
     * Encodes each qualifying personal session as a group-member record and hands all of them to
     * the chat service. The array is empty when data is null or nothing passes the filter.
     */
    private fun syncGroupMembers(data: ModelList<SessionModel>?) {
        val groupMembers = data
            ?.get()
            ?.filter { model ->
                val wrapMapModel = model.target.payload()
                // Example: field 3 "zh", no field 4, field 5 "1" and field 2 "x" pass. The same
                // session with field 5 "0" is dropped.
                val language = wrapMapModel?.getBytes(3)?.decodeToString()
                // 保留字段 3 含 "zh"、字段 4 为空、字段 5 为 "1" 且字段 2 非空白的会话
                val isSameLanguage = language?.contains("zh") == true
                val isSetRobotLanguage = wrapMapModel?.getBytes(4) == null
                val isEden = wrapMapModel?.getBytes(5)?.decodeToString() == "1"
                val hasTag = wrapMapModel?.getBytes(2)
                    ?.decodeToString()
                    ?.isNotBlank() == true
                isSameLanguage && isSetRobotLanguage && isEden && hasTag
            }
            ?.map { model ->
                val memberInfo = GroupMemberBaseInfo(
                    model.target.id(),
                    model.target.payload()?.getBytes(2)?.decodeToString(),
                    model.target.name(),
                    model.target.portraitUrl(),
                    1
                )
                // Each member becomes one encoded byte array. The list of arrays is what
                // saveByteArrays receives.
                JceCodec.writeStruct(memberInfo)
            }

        IChatService.getService().saveByteArrays(
            groupMembers?.toTypedArray() ?: emptyArray()
        )
    }

    override fun refresh(action: KIMSessionManager.RefreshAction) {
        // Delegates to the manager. Any new session list it produces comes back through onChanged.
        sessionManager?.refresh(action)
    }
}
