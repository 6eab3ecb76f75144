/*
 * Lets a source report a new chat session list and flag whether the change came from a refresh.
 */
package listener

import chat.session.ChatSessionData

interface DataListener {
    // 数据列表变化回调, isRefresh 表示是否为刷新
    fun onDataChanged(isRefresh: Boolean, dataList:List<ChatSessionData>)
}
