/*
 * Placeholder row that inflates the empty layout and binds no content.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resource.LayoutIds
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel

class GroupChatEmptyViewHolder(itemView: View) : GroupChatViewHolder(itemView) {
    /**
     * Left empty, but the base class still installs click handlers and registers click dispatches
     * in onBindData, so taps on this row still reach the presenter.
     */
    override fun onBindView(model: GroupChatModel) {
    }

    companion object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): GroupChatViewHolder {
            return GroupChatEmptyViewHolder(
                inflater.inflate(
                    LayoutIds.valmetia_holder_empty_layout,
                    parent,
                    false
                )
            )
        }
    }
}
