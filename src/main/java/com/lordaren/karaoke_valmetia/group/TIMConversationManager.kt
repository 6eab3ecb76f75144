package com.lordaren.karaoke_valmetia.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import chat.group.GroupChatSessionData
import chat.session.ChatSessionData
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager

object TIMConversationManager {
    private val TAG = "ConversationManager"
    private val groupConversationChange = lazy(initializer = { MutableLiveData<ArrayList<ChatSessionData>?>(null) })
    private val groupConversationDelete = lazy(initializer = { MutableLiveData<List<String>?>(null) })
    private val groupMsgNum = lazy(initializer = { MutableLiveData<Long?>(0L) })

    val conversationListener = object : V2TIMConversationListener() {

        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            super.onConversationChanged(conversationList)

            LogUtil.i(TAG, "getConversionList size:${conversationList?.size}")

            postConversationList(conversationList)
        }

        override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
            super.onConversationDeleted(conversationIDList)
            LogUtil.i(TAG, "onConversationDeleted size:${conversationIDList?.size}")
            getDeletedLiveData()?.postValue(conversationIDList)

        }

        override fun onConversationsAddedToGroup(groupName: String?, conversationList: MutableList<V2TIMConversation>?) {
            super.onConversationsAddedToGroup(groupName, conversationList)

            LogUtil.i(TAG, "onConversationsAddedToGroup size:${conversationList?.size}")
            postConversationList(conversationList)

        }

        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            super.onNewConversation(conversationList)

            LogUtil.i(TAG, "onNewConversation size:${conversationList?.size}")
            postConversationList(conversationList)

        }

        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            LogUtil.i(TAG, "totalUnreadCount: $totalUnreadCount")
            getUnreadLiveData().postValue(totalUnreadCount)
        }

        override fun onSyncServerStart() {
            super.onSyncServerStart()
        }
    }

    fun postConversationList(conversationList: MutableList<V2TIMConversation>?) {//转换并发送会话列表
        val resultList = arrayListOf<ChatSessionData>()
        conversationList?.forEach {
            resultList.add(GroupChatSessionData.create(it))
        }
        getConversationChangeLiveData()?.postValue(resultList)
    }

    fun registerListener() {//注册监听器
        LogUtil.i(TAG, "registerConversationListener")
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    fun removeListener() {//移除监听器
        LogUtil.i(TAG, "removeConversationListener")
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)

    }


    /*
    对外提供三个livedata，分别是会话列表变化、删除会话、未读消息数
     */
    fun getDeletedConversations(): LiveData<List<String>?> {
        return getDeletedLiveData()
    }

    fun getUnreadCount(): LiveData<Long?> {
        return getUnreadLiveData()
    }

    fun getConversationChanges(): LiveData<ArrayList<ChatSessionData>?> {
        return getConversationChangeLiveData()
    }

    private fun getConversationChangeLiveData(): MutableLiveData<ArrayList<ChatSessionData>?> {//获取会话列表
        return groupConversationChange.value
    }

    private fun getDeletedLiveData(): MutableLiveData<List<String>?> {//删除会话
        return groupConversationDelete.value
    }

    private fun getUnreadLiveData(): MutableLiveData<Long?> {//获取未读消息数
        return groupMsgNum.value
    }

}
