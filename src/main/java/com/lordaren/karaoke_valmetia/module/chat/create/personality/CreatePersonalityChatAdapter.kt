/*
 * Shows a two-sided chat list: each MsgModel in items becomes one row, and getItemViewType turns
 * its isMine flag into view type 1 (right layout, white text) or 0 (left layout) before
 * onCreateViewHolder inflates the matching layout. Rows bind only the message text.
 */
package com.lordaren.karaoke_valmetia.module.chat.create.personality

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import app.resource.LayoutIds
import app.resource.ViewIds
import kk.design.KKTextView

class CreatePersonalityChatAdapter : RecyclerView.Adapter<CreatePersonalityChatAdapter.CreatePersonalityViewHolder>() {

    /**
     * Created lazily on the first inflate, from the application context rather than the parent's
     * context.
     */
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(AppContext.getApplicationContext()) }

    /**
     * Public and mutable; editing it does not notify the adapter, so callers must call a notify
     * method themselves.
     */
    val items = mutableListOf<MsgModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatePersonalityViewHolder {
        return if (viewType == 1) {
            val view =
                inflater.inflate(
                    LayoutIds.item_valmetia_create_personality_chat_message_r,
                    parent,
                    false
                )

            // Only right-side rows get white text; left rows keep the layout's own color. It is
            // set once at creation because it never depends on the bound item.
            view.findViewById<TextView>(ViewIds.ktv_chat_message)!!.setTextColor(Color.WHITE)

            CreatePersonalityViewHolder(view)
        } else {
            val view =
                inflater.inflate(
                    LayoutIds.item_valmetia_create_personality_chat_message_l,
                    parent,
                    false
                )
            CreatePersonalityViewHolder(view)
        }

    }

    override fun onBindViewHolder(holder: CreatePersonalityViewHolder, position: Int) {
        val model = items[position]
        holder.ktvContent.text = model.msg
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 1: the user's own message (right-aligned), 0: the other side's message
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isMine) {
            1
        } else {
            0
        }
    }

    class CreatePersonalityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up lazily on first access; the !! throws if the inflated layout lacks this id.
         */
        val ktvContent: KKTextView by lazy { itemView.findViewById<KKTextView>(ViewIds.ktv_chat_message)!! }
    }

    data class MsgModel(
        var msg: String,
        var isMine: Boolean
    )
}
