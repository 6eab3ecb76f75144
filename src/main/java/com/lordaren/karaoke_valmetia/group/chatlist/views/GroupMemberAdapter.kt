/*
 * Shows group members as rows of name and avatar and passes a tapped member to the callback.
 * onCreateViewHolder inflates one row layout, ItemViewHolder finds its name and portrait views
 * once, and onBindViewHolder fills them from items by position.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.LayoutIds
import app.resource.ViewIds
import dravivik.GroupMemberBaseInfo
import kk.design.KKImageView

class GroupMemberAdapter(
    var items: List<GroupMemberBaseInfo>,
    val callback: (GroupMemberBaseInfo) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun appendMembers(list: ArrayList<GroupMemberBaseInfo>) {
        // Builds a new list from the old items followed by the added ones (20 plus 5 gives 25) and
        // redraws every row.
        items = items + list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips positions past the end of items.
        if (position >= items.size) return

        when (holder) {
            is ItemViewHolder -> {
                if (position >= 0) {
                    holder.nameView.text = items[position].name
                    holder.portraitView.setImageSource(items[position].avatar)
                    holder.itemView.setOnClickListener {
                        // Reads the member at the position captured at bind time when the row is
                        // tapped.
                        callback(items[position])
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val items = LayoutInflater.from(parent.context).inflate(LayoutIds.group_member_list_item, parent, false)
        return ItemViewHolder(items)
    }

    override fun getItemCount() = items.size

    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById<TextView>(ViewIds.groupMemberItemName)
        val portraitView: KKImageView = itemView.findViewById<KKImageView>(ViewIds.groupMemberItemPortrait)
    }
}
