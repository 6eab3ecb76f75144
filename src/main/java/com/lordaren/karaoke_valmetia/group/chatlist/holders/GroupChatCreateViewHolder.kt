/*
 * Shows the chat-list row confirming a group chat was created, with a "go" button that opens the
 * group's profile page. The button builds a PageConfig from the bound message's group ID and hands
 * it to the native router. At bind time the row asks the GroupChatCreateRender to render into a
 * listener that only writes the produced description to the log, so no view text is set from it
 * here.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.page.PageConfig
import app.resource.LayoutIds
import app.resource.ViewIds
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMMessage
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatCreateRender
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import activity.ActivityStack
import com.google.gson.JsonObject
import jalderel.bridge.JalderelNativeManager

class GroupChatCreateViewHolder(itemView: View) :
    GroupChatViewHolder(itemView) {
    /**
     * Render output sink for this row; its only effect is a log line.
     */
    private val renderListener: GroupChatCreateRender.CreateRenderView

    init {
        // Each click walks model, then V2TIMMessage, then group ID, and does nothing if any of
        // them is null. It routes from whatever activity is on top of the ActivityStack at click
        // time, not from this row's context.
        itemView.findViewById<TextView>(ViewIds.success_to_create_group_chat_chat_go).setOnClickListener { v: View? ->
            val model: GroupChatModel? = model
            if (model != null) {
                val chatModel: V2TIMMessage? = model.model
                if (chatModel != null) {
                    val groupID = chatModel.getGroupID()
                    if (groupID != null) {
                        val activity = ActivityStack.getInstance().getTopActivity()
                        val config = PageConfig()
                        config.router = "openPager"
                        config.pageName = "GroupChatProfilePage"
                        val params = JsonObject()
                        params.addProperty("groupID", groupID)
                        config.params = params
                        JalderelNativeManager.routeToPage(activity, config)
                    }
                }
            }
        }

        renderListener = LogListener()
    }

    override fun onBindView(model: GroupChatModel) {
        // The model argument is unused; the renderer is chosen by class and given the logging
        // listener.
        render(GroupChatCreateRender::class, renderListener)
    }

    private class LogListener : GroupChatCreateRender.CreateRenderView {
        override fun renderCreateView(desc: CharSequence) {
            LogUtil.i("GroupChatCreateViewHold", desc.toString())
        }
    }

    companion object Factory {
        /**
         * Inflates with attachToRoot false, so the parent supplies only layout params and the
         * adapter attaches the view.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): GroupChatViewHolder {
            return GroupChatCreateViewHolder(
                inflater.inflate(
                    LayoutIds.group_chat_holder_group_chat_create_layout, parent, false
                )
            )
        }
    }
}
