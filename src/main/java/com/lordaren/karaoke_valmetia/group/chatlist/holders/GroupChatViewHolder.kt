/*
 * Base for every group-chat row. Construction sets an accessibility description, marks the row
 * important for accessibility and routes click and long-click to companion handlers. Those
 * handlers fire dispatches that onBindData builds from the presenter and the bound model. Until a
 * bind with a non-null presenter has run, taps send nothing. Subclasses register their content and
 * portrait subviews through the two setters.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.holders

import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkAdapterViewHolder
import com.tencent.karaoke.common.silk.SilkEventType
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import delegate.ClickTrigger
import app.res3.StringIds

abstract class GroupChatViewHolder(itemView: View) : SilkAdapterViewHolder<GroupChatModel>(
    itemView
) {
    private var itemContentView: View? = null
    private var itemPortraitView: View? = null
    private var clickSubscription: ClickTrigger.ModelEventDispatch<GroupChatModel>? = null
    private var longClickSubscription: ClickTrigger.ModelEventDispatch<GroupChatModel>? = null

    init {
        // The name context holds a Resources object; every row gets the same description whatever
        // its model.
        val context = itemView.getResources()
        itemView.setContentDescription(context.getString(StringIds.valmetia_item_description))
        itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // The handlers take the holder itself; the View argument is passed along but not used.
        itemView.setOnClickListener { v: View? -> onItemClick(this, v) }
        itemView.setOnLongClickListener { v: View? ->
            onItemLongClick(
                this,
                v
            )
        }
    }

    override fun onBindData(model: GroupChatModel) {
        LogUtil.i(
            "GroupChatViewHolder",
            "onBindCompleted " + model.msgId
        )
        if (presenter != null) {
            // Dispatches are rebuilt on every bind, so a tap is sent with the latest model bound
            // to this row. When presenter is null, the earlier dispatches stay.
            clickSubscription = SilkEventType.dispatch(
                EdenChatEventType.View.ON_ITEM_CLICK,
                presenter!!,
                model
            )
            longClickSubscription = SilkEventType.dispatch(
                EdenChatEventType.View.ON_ITEM_LONG_CLICK,
                presenter!!,
                model
            )
        }
    }

    /**
     * Empty here; subclasses that override it call super first.
     */
    override fun onUnbindData(model: GroupChatModel) {
    }

    /**
     * Does nothing until onBindData has stored a dispatch.
     */
    fun fireClick() {
        clickSubscription?.send(this)
    }

    fun fireLongClick() {
        longClickSubscription?.send(this)
    }

    fun setItemContent(view: View?) {
        itemContentView = view
    }

    fun setItemPortrait(view: View?) {
        itemPortraitView = view
    }

    companion object {
        private fun onItemClick(holder: GroupChatViewHolder, view: View?) {
            holder.fireClick()
        }

        private fun onItemLongClick(holder: GroupChatViewHolder, view: View?): Boolean {
            holder.fireLongClick()
            // Returns true so the long press is consumed and the click listener does not also run
            // on release.
            return true
        }
    }
}
