/*
 * Holds the chat session list for a RecyclerView and binds each entry to a
 * SessionNormalViewHolder, which sends item actions to the SessionListCallback passed in.
 * onDataChanged either replaces or appends entries, diffs the old and new lists with
 * EdenSessionDiffCallback and dispatches the result, all on the UI thread. getItemViewType returns
 * each session's sessionTypeValue.
 */
package com.lordaren.karaoke_valmetia.module.session.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.resource.LayoutIds
import chat.session.ChatSessionData
import chat.sessions.SessionListCallback
import com.luck.picture.lib.thread.PictureThreadUtils
import com.lordaren.karaoke_valmetia.module.session.ui.EdenSessionDiffCallback

class EdenSessionListAdapter(private val mEdenSessionPagePresenter: SessionListCallback) : RecyclerView.Adapter<SessionBaseViewHolder>() {

    private val logTag = "EdenChat_MessageHomeAdapter"

    private val messageListData = arrayListOf<ChatSessionData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionBaseViewHolder {
        // Types 1 and 2 and any other value all inflate the same layout into the same holder type.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.eden_session_normal_item_view_holder, parent, false)
                SessionNormalViewHolder(view, mEdenSessionPagePresenter)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.eden_session_normal_item_view_holder, parent, false)
                SessionNormalViewHolder(view, mEdenSessionPagePresenter)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.eden_session_normal_item_view_holder, parent, false)
                SessionNormalViewHolder(view, mEdenSessionPagePresenter)
            }
        }
    }

    override fun onBindViewHolder(holder: SessionBaseViewHolder, position: Int) {
        holder.setData(messageListData[position])
    }


    fun onDataChanged(isRefresh: Boolean, dataList: List<ChatSessionData>) {
        // Changing the list and dispatching the diff on the UI thread keeps the list in step with
        // the RecyclerView.
        PictureThreadUtils.runOnUiThread {
            // With 3 items held and 2 passed in, appending gives a 5-item new list; a refresh uses
            // dataList alone.
            val newList = if (isRefresh) dataList else messageListData + dataList
            // The diff is computed before messageListData changes, because the callback reads that
            // same list as the old list.
            val diffCallback = EdenSessionDiffCallback(messageListData, newList)
            val diffs = DiffUtil.calculateDiff(diffCallback)
            if (isRefresh) {
                messageListData.clear()
            }
            messageListData.addAll(dataList)
            // Updates go out only after the backing list matches the new list, so the rebinds they
            // cause read current entries.
            diffs.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        return messageListData.size
    }

    override fun getItemViewType(position: Int): Int {
        val sessionData = messageListData[position]
        return sessionData.sessionTypeValue
    }


}
