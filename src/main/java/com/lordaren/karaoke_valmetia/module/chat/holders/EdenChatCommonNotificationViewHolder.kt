/*
 * Builds the chat row for common notifications. It inflates the notification layout and wraps its
 * item container in a NotificationViewHolder, which acts as the NotificationRendererView. On bind,
 * it passes the EdenChatNotificationRenderer class and that view to the inherited render call.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resource.LayoutIds
import app.resource.ViewIds
import chat.viewholder.NotificationViewHolder
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatNotificationRenderer

class EdenChatCommonNotificationViewHolder(itemView: View) : EdenChatViewHolder(itemView) {

    companion object {
        /**
         * Inflates with attachToRoot false, so RecyclerView attaches the row itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val view = inflater.inflate(
                LayoutIds.valmetia_holder_common_notification_layout,
                parent,
                false
            )
            return EdenChatCommonNotificationViewHolder(view)
        }
    }

    /**
     * The layout must contain valmetia_item_container. Otherwise this non-null property throws
     * while the holder is built.
     */
    private val container: ViewGroup = itemView.findViewById(ViewIds.valmetia_item_container)
    /**
     * Built once per holder from the container, so each rebind reuses the same renderer view.
     */
    private val renderer: EdenChatNotificationRenderer.NotificationRendererView =
        NotificationViewHolder(container)

    override fun onBindData(model: EdenChatModel) {
        render(EdenChatNotificationRenderer::class, renderer)
    }
}
