/*
 * Shows a system message line. It inflates the same layout as the timestamp holder and reads its
 * desc TextView. On bind, it gives the EdenChatSysCommMsgRenderer class and a small SysCommMsgView
 * wrapper to the inherited render call.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resource.LayoutIds
import app.resource.ViewIds
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSysCommMsgRenderer

class EdenChatCommonSysMsgViewHolder(itemView: View) : EdenChatViewHolder(itemView) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val view = inflater.inflate(
                LayoutIds.valmetia_holder_common_timestamp_layout,
                parent,
                false
            )
            return EdenChatCommonSysMsgViewHolder(view)
        }
    }

    /**
     * The explicit cast throws while the holder is built if desc is missing or is not a TextView.
     */
    private val renderer: EdenChatSysCommMsgRenderer.SysCommMsgView =
        SysMsgTextRenderer(itemView.findViewById<View>(ViewIds.desc) as TextView)

    override fun onBindData(model: EdenChatModel) {
        render(EdenChatSysCommMsgRenderer::class, renderer)
    }

    private class SysMsgTextRenderer(private val view: TextView) :
        EdenChatSysCommMsgRenderer.SysCommMsgView {
        /**
         * Overwrites the text on every render, so no old system message remains after recycling.
         */
        override fun render(desc: CharSequence) {
            view.text = desc
        }

    }
}
