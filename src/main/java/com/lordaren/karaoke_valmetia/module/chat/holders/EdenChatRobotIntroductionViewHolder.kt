/*
 * Shows a robot's name, creator and introduction as an item from the other side of the chat. Its
 * layout comes from the others tips-text resource. The three text views are grouped into one
 * RobotInfoViewHolder, and each bind passes that holder to the robot-info renderer.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatRobotInfoRenderer
import kk.design.KKTextView
import app.resource.LayoutIds
import app.resource.ViewIds
import chat.viewholder.RobotInfoViewHolder

class EdenChatRobotIntroductionViewHolder(itemView: View) : EdenChatUserViewHolder.Other(itemView) {
    companion object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val itemView = inflater.inflate(LayoutIds.valmetia_holder_others_tips_text_layout, parent, false)
            return EdenChatRobotIntroductionViewHolder(itemView)
        }
    }

    private val nameView = itemView.findViewById<KKTextView>(ViewIds.valmetia_robot_name)
    private val creatorView = itemView.findViewById<KKTextView>(ViewIds.valmetia_robot_creator)
    /**
     * Only the introduction view, not the name or creator, is registered as the content view.
     */
    private val introductionView = itemView.findViewById<KKTextView>(ViewIds.valmetia_robot_introduction)
        .also { setContentView(it) }
    /**
     * Properties initialize in declaration order, so this line must stay below the three lookups
     * or it would receive uninitialized views.
     */
    private val infoRenderer = RobotInfoViewHolder(nameView, creatorView, introductionView)

    override fun onBindData(model: EdenChatModel) {
        super.onBindData(model)
        render(EdenChatRobotInfoRenderer::class, infoRenderer)
    }

}
