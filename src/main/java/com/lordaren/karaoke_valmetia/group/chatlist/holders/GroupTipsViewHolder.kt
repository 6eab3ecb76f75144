/*
 * Row that shows a single tips line. On bind it runs GroupChatTipsRender with a small adapter that
 * writes the rendered Spanned text straight into the row's TextView.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.holders

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resource.LayoutIds
import app.resource.ViewIds
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTipsRender
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel

class GroupTipsViewHolder(itemView: View) : GroupChatViewHolder(itemView) {
    private val tipsRenderer: GroupChatTipsRender.TipsRenderView

    init {
        val textView = itemView.findViewById<TextView>(ViewIds.group_chat_tips)
        tipsRenderer = TextSetter(textView)
    }

    override fun onBindView(model: GroupChatModel) {
        // The model argument is unused; the renderer is looked up by class.
        render(GroupChatTipsRender::class, tipsRenderer)
    }

    private class TextSetter(private val textView: TextView) : GroupChatTipsRender.TipsRenderView {
        /**
         * A null description goes straight to setText, which leaves the TextView empty.
         */
        override fun renderTipsDescription(desc: Spanned?) {
            textView.setText(desc)
        }
    }

    companion object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): GroupChatViewHolder {
            return GroupTipsViewHolder(
                inflater.inflate(
                    LayoutIds.group_chat_holder_group_tips_layout, parent, false
                )
            )
        }
    }
}
