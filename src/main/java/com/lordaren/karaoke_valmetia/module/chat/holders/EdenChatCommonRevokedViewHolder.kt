/*
 * Shows a retracted message as text. It inflates the revoked layout and wraps its desc view in a
 * small RevokedView implementation. On bind, it hands the EdenChatRevokedRenderer class and that
 * view to the inherited render call, which supplies the description.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resource.LayoutIds
import app.resource.ViewIds
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatRevokedRenderer
import kk.design.KKTextView

class EdenChatCommonRevokedViewHolder(itemView: View) : EdenChatViewHolder(itemView) {

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val view = inflater.inflate(LayoutIds.valmetia_holder_common_revoked_layout, parent, false)
            return EdenChatCommonRevokedViewHolder(view)
        }
    }

    /**
     * The desc view of the revoked layout is taken as a KKTextView.
     */
    private val renderer: EdenChatRevokedRenderer.RevokedView = RevokedTextRenderer(itemView.findViewById(ViewIds.desc))

    override fun onBindData(model: EdenChatModel) {
        render(EdenChatRevokedRenderer::class, renderer)
    }

    private class RevokedTextRenderer(private val view: KKTextView) : EdenChatRevokedRenderer.RevokedView {

        /**
         * Each call replaces the text, so a recycled holder shows only the latest description.
         */
        override fun renderRetractedDescription(desc: CharSequence) {
            view.text = desc
        }
    }
}
