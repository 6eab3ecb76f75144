/*
 * Hosts session list pages in a RecyclerView, one page per entry of EDEN_MSG_TABS. Each entry's
 * value is also the view type passed to SessionListPageView. Pages load their own data, so
 * onBindViewHolder does nothing, and onDataChanged is empty too.
 */
package com.lordaren.karaoke_valmetia.module.session.ui.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.defaults.DefaultValues
import listener.DataListener
import app.resource.LayoutIds
import chat.session.ChatSessionData

/**
 *消息列表页面
 */
class EdenSessionPageAdapter(private val activity: ComponentActivity) :
    RecyclerView.Adapter<SessionListPageView>(), DataListener{
    companion object{
        /**
         * Its size is the item count, and each element is returned as the view type for its
         * position.
         */
        val EDEN_MSG_TABS = arrayListOf(DefaultValues.getDefaultValue())
    }
    var currentHolder: SessionListPageView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionListPageView {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.valmetia_message_home_page_layout, parent, false)
        return SessionListPageView(itemView, viewType, activity).also {
            // Each newly created holder overwrites this, so with several pages it points at the
            // last page created.
            currentHolder = it
        }
    }

    override fun onBindViewHolder(holder: SessionListPageView, position: Int) {

    }

    fun scrollCurrentPageToTop() {
        currentHolder?.scrollToTop()
    }

    override fun getItemCount(): Int {
        return EDEN_MSG_TABS.size
    }

    override fun getItemViewType(position: Int): Int {
        return EDEN_MSG_TABS[position]
    }

    /**
     * 遵守数据监听规范
     */
    override fun onDataChanged(isRefresh: Boolean, dataList: List<ChatSessionData>) {

    }

}
