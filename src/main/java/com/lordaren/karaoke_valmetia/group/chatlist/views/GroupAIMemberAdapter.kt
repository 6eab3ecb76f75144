/*
 * Shows a fixed list of group members as RecyclerView rows, each with the member's name and
 * avatar, and passes the tapped row's member to the supplied callback.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resource.LayoutIds
import app.resource.ViewIds
import androidx.recyclerview.widget.RecyclerView
import dravivik.GroupMemberBaseInfo
import kk.design.KKImageView

class GroupAIMemberAdapter(
    val items: List<GroupMemberBaseInfo>,
    val onItemClick: (GroupMemberBaseInfo) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed so the row's layout params resolve, but it is not attached, since
        // RecyclerView attaches rows itself.
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.group_member_ai_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions outside the list, or holders of another type, are skipped and left unbound.
        if (position < items.size && holder is ItemViewHolder && position >= 0) {
            holder.nameView.text = items[position].name
            holder.portraitView.setImageSource(items[position].avatar)
            // The listener is replaced on each bind, so a recycled row reports the member it now
            // shows.
            holder.itemView.setOnClickListener {
                onItemClick(items[position])
            }
        }
    }

    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.groupMemberItemName)
        val portraitView: KKImageView = itemView.findViewById(ViewIds.groupMemberItemPortrait)
    }
}
