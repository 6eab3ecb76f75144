/*
 * Base holder for chat rows. The constructor makes the whole row accessible and sends its clicks
 * and long clicks to two listeners. Each onBindView replaces those listeners with dispatchers
 * built from the presenter for the current model. Subclasses may register one child as the content
 * view, which getContentView returns.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.View
import com.tencent.karaoke.common.silk.SilkAdapterViewHolder
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import delegate.ClickTrigger
import app.res3.StringIds

abstract class EdenChatViewHolder(itemView: View) : SilkAdapterViewHolder<EdenChatModel>(itemView) {

    var onItemClickListener: ClickTrigger.ModelEventDispatch<EdenChatModel>? = null
    var onItemLongClickListener: ClickTrigger.ModelEventDispatch<EdenChatModel>? = null
    /**
     * Null until a subclass calls setContentView.
     */
    private var itemContentView: View? = null

    companion object {
        @JvmStatic
        fun handleClick(holder: EdenChatViewHolder, view: View) = holder.notifyItemClick()

        @JvmStatic
        fun handleLongClick(holder: EdenChatViewHolder, view: View): Boolean = holder.notifyItemLongClick().let { true }
    }

    init {
        itemView.contentDescription = itemView.resources.getString(StringIds.valmetia_item_description)
        itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        itemView.setOnClickListener { handleClick(this@EdenChatViewHolder, it) }
        itemView.setOnLongClickListener { handleLongClick(this@EdenChatViewHolder, it) }
    }

    override fun onBindView(model: EdenChatModel) {
        // Without a presenter this returns early, and the listeners keep whatever the previous
        // bind set. Before any such bind they are null.
        val presenter: SilkPresenter<EdenChatModel> = this.presenter ?: return
        val eventTypeCenter = SilkEventType
        onItemClickListener = eventTypeCenter.dispatch(EdenChatEventType.View.ON_ITEM_CLICK, presenter, model)
        onItemLongClickListener = eventTypeCenter.dispatch(EdenChatEventType.View.ON_ITEM_LONG_CLICK, presenter, model)
    }

    open fun getContentView(): View? = itemContentView

    override fun onUnbindData(model: EdenChatModel) {}

    /**
     * Does nothing while the listener is null.
     */
    fun notifyItemClick() {
        onItemClickListener?.send(this@EdenChatViewHolder)
    }

    fun notifyItemLongClick() {
        onItemLongClickListener?.send(this@EdenChatViewHolder)
    }

    fun setContentView(view: View?) {
        itemContentView = view
    }
}
