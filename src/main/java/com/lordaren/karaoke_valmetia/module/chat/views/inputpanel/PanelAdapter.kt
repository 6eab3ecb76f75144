/*
 * Shows one page of chat entrance items, at most eight per page, out of a shared list, each with a
 * logo, a title and a "new" badge. pagePosition picks the page: getItemCount works out how many
 * items fall on it, and onBindViewHolder maps row position to list index pagePosition * 8 +
 * position. A tap marks the item's badge as seen in a flag keyed by the item's type, calls
 * onItemClick, then redraws the page so the badge goes away.
 */
package com.lordaren.karaoke_valmetia.module.chat.views.inputpanel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context2.AppContext
import app.resource.LayoutIds
import app.resource.ViewIds
import app.resources.Color2
import com.lordaren.aigc.android.component.extensions.ViewExtensions.hide
import kk.design.KKImageView
import language.LanguageUtil
import app.download.createPref
import alravo.ChatEntranceItem

class PanelAdapter(
    var chatEntranceList: List<ChatEntranceItem>?,
    val pagePosition: Int,
    val isGroup: Boolean,
    val onItemClick: ((mChatEntranceItem: ChatEntranceItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        chatEntranceList?.apply {
            // Example: on page 1, row 3 reads list index 11.
            val mChatEntranceItem = get(pagePosition * 8 + position)

            // The flag is delegated to createPref under a key ending in the item's type, so items
            // that share a type share one flag.
            var hasShownNew by createPref(
                PREFERENCE_KEY_PANEL_HAS_SHOW_NEW + mChatEntranceItem.type,
                false
            )

            holder.apply {
                (this as PanelViewHolder).titleView.text = mChatEntranceItem.title

                logoView.setImageSource(mChatEntranceItem.logo)

                // The badge shows only when the item asks for it with badgetVisiblity 1 and has
                // not been tapped; INVISIBLE keeps its space so the row does not shift.
                if (mChatEntranceItem.badgetVisiblity == 1L && !hasShownNew) {
                    newIconView.visibility = View.VISIBLE
                } else {
                    newIconView.visibility = View.INVISIBLE
                }

                // Type 10 items are hidden outside Chinese; all other rows are set visible again
                // because a recycled row may have been hidden.
                if(!LanguageUtil.isChineseLanguage() && mChatEntranceItem.type == 10L){
                    itemView.hide()
                } else {
                    itemView.visibility = View.VISIBLE
                }

                if (isGroup) {
                    titleView.setTextColor(AppContext.getContext().getColor(Color2.vi_primary_color))
                }

                itemView.setOnClickListener {
                    hasShownNew = true
                    onItemClick?.invoke(mChatEntranceItem)
                    this@PanelAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return PanelViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.panel_item_layout, null)
        )
    }

    override fun getItemCount(): Int {
        val list = chatEntranceList ?: return 0
        // Example with 19 items: page 0 returns 8, page 1 returns 8, page 2 has end 24 > 19 and
        // returns 19 - 16 = 3. With 5 items, page 0 returns 5 from the first branch.
        val endPosition = (pagePosition + 1) * 8
        return if (endPosition > list.size && pagePosition == 0) {
            list.size
        } else if (endPosition > list.size) {
            list.size - pagePosition * 8
        } else 8
    }

    class PanelViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val itemView = item
        val logoView = item.findViewById<KKImageView>(ViewIds.image)
        val titleView = item.findViewById<TextView>(ViewIds.title)
        val newIconView = item.findViewById<View>(ViewIds.newIcon)
    }

    companion object{
        private const val PREFERENCE_KEY_PANEL_HAS_SHOW_NEW = "panel_has_show_new"
    }
}
