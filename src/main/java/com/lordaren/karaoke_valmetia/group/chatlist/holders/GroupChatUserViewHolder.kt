/*
 * Base for rows tied to a message sender: it gives them an empty onBindView to call through super,
 * and declares Owner and Other subclasses.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.holders

import android.view.View
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel

abstract class GroupChatUserViewHolder protected constructor(itemView: View?) :
    GroupChatViewHolder(itemView!!) {
    override fun onBindView(model: GroupChatModel) {
    }

    open class Owner protected constructor() : GroupChatUserViewHolder(null)
    open class Other(itemView: View) : GroupChatUserViewHolder(itemView)
}
