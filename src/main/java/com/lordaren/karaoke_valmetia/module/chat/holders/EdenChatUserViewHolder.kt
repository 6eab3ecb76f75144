/*
 * Splits chat holders into owner-side and other-side bases. Both share an onBindData that does
 * nothing, so subclasses that call super add no extra work.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.View
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel

abstract class EdenChatUserViewHolder(itemView: View) : EdenChatViewHolder(itemView) {

    override fun onBindData(model: EdenChatModel) {}

    open class Owner(itemView: View) : EdenChatUserViewHolder(itemView)
    open class Other(itemView: View) : EdenChatUserViewHolder(itemView)
}
