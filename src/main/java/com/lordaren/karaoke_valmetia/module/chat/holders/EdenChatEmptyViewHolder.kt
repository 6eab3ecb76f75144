/*
 * Inflates the empty placeholder layout as a chat row whose bind step does nothing, so the row
 * shows only what the layout itself draws.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resource.LayoutIds
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel

class EdenChatEmptyViewHolder(itemView: View) : EdenChatViewHolder(itemView) {

    companion object {
        /**
         * Follows the same inflate-then-wrap pattern as the other holders, with attachToRoot
         * false.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val view = inflater.inflate(
                LayoutIds.valmetia_holder_empty_layout,
                parent,
                false
            )
            return EdenChatEmptyViewHolder(view)
        }
    }

    // Empty placeholder item, nothing to bind
    override fun onBindData(model: EdenChatModel) {
    }

}
