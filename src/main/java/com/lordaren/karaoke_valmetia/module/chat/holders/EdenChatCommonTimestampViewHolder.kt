/*
 * Shows a timestamp row. It inflates the timestamp layout, wraps its desc TextView as a
 * TimestampRenderView and hands that view, with the EdenChatTimestampRenderer class, to the
 * inherited render call on each bind.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resource.LayoutIds
import app.resource.ViewIds
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTimestampRenderer

class EdenChatCommonTimestampViewHolder(itemView: View) : EdenChatViewHolder(itemView) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val view = inflater.inflate(
                LayoutIds.valmetia_holder_common_timestamp_layout,
                parent,
                false
            )
            return EdenChatCommonTimestampViewHolder(view)
        }
    }

    /**
     * The explicit cast throws while the holder is built if desc is missing or is not a TextView.
     */
    private val renderer: EdenChatTimestampRenderer.TimestampRenderView =
        TimestampTextRenderer(itemView.findViewById<View>(ViewIds.desc) as TextView)

    override fun onBindData(model: EdenChatModel) {
        render(EdenChatTimestampRenderer::class, renderer)
    }

    private class TimestampTextRenderer(private val view: TextView) :
        EdenChatTimestampRenderer.TimestampRenderView {
        /**
         * Each call replaces the text, so a recycled row shows only the newest timestamp
         * description.
         */
        override fun renderTimestampDescription(desc: CharSequence) {
            view.text = desc
        }

    }
}
