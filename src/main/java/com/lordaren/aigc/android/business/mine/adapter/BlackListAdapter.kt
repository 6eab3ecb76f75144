/*
 * Shows a paged blacklist of users in a RecyclerView, with one footer row after the users. Pages
 * come in through addBlacklist and are appended to a single MineCommonData, whose hasMore flag
 * decides what the footer shows. Tapping a row's remove view reports that user and its position to
 * the RemoveListener, and removeItem drops a row by that same index. When more pages exist, the
 * footer forwards taps to the MoreClickListener.
 */
package com.lordaren.aigc.android.business.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordaren.aigc.android.component.extensions.ViewExtensions

import kk.design.KKImageView

import app.context2.AppContext

import app.res3.StringIds

import create.idol.MineCommonData
import com.lordaren.virtual.idol.android.R

import zenlaren.RelationUserInfo

class BlackListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_BLACKLIST = 0
        private const val TYPE_BOTTOM = 1
    }

    /**
     * Holds every loaded user in order, plus the hasMore flag of the most recent page; list index
     * i is adapter position i.
     */
    private var items = MineCommonData<RelationUserInfo>()

    private var moreClickListener: MoreClickListener? = null

    private var removeListener: RemoveListener? = null

    /**
     * Appends rather than replaces, so passing the same page twice shows those users twice;
     * hasMore always takes the newest page's value.
     */
    fun addBlacklist(blacklist: MineCommonData<RelationUserInfo>) {
        items.data.addAll(blacklist.data)
        items.hasMore = blacklist.hasMore
        notifyDataSetChanged()
    }

    /**
     * Out-of-range indexes are ignored. The full refresh rebinds every row, so the remaining rows
     * get click handlers with their new positions; removing index 1 of 3 moves the third user to
     * position 1.
     */
    fun removeItem(index: Int) {
        if (index in 0 until items.data.size) {
            items.data.removeAt(index)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_BLACKLIST) {
            viewHolder =
                BlacklistViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_blacklist, parent, false)
                )
        } else {
            viewHolder =
                BottomViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_rv_bottom, parent, false)
                )
        }
        return viewHolder
    }

    /**
     * The size check matters because the footer's position equals the list size and must not be
     * read from the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BlacklistViewHolder && position < items.data.size) {
            val item = items.data[position]
            holder.nameView.text = item.strNickname
            holder.portrait.setImageSource(item.strHeadUrl)

            // The position captured at bind time is what RemoveListener receives, and removeItem
            // takes it as the list index.
            holder.removeView.setOnClickListener {
                removeListener?.onRemove(item, position)
            }

            // Only isRealUser equal to 1 hides the AI tag; 0 or any other value shows it.
            holder.aiTagView.visibility = if (item.isRealUser == 1L) View.GONE else View.VISIBLE
        } else if (holder is BottomViewHolder) {
            // The empty case is checked first, so an empty blacklist shows its own empty text even
            // when hasMore is true.
            if (items.data.isEmpty()) {
                holder.moreView.text = AppContext.getResources().getText(StringIds.mine_blacklist_no_more)
                holder.moreView.isEnabled = false
            } else if (items.hasMore.not()) {
                holder.moreView.text = AppContext.getResources().getText(StringIds.mine_msg_no_more)
                holder.moreView.isEnabled = false
            } else {
                holder.moreView.isEnabled = true
                holder.moreView.text = AppContext.getResources().getText(StringIds.mine_blacklist_more)
                with(ViewExtensions) {
                    holder.moreView.setDoubleTapListener {
                        moreClickListener?.onMoreClick()
                    }
                }
            }
        }
    }

    /**
     * One row more than the users, for the footer; an empty list still yields one row.
     */
    override fun getItemCount(): Int {
        return items.data.size + 1
    }

    /**
     * With 3 users, positions 0 to 2 are users and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == items.data.size) {
            return TYPE_BOTTOM
        }

        return TYPE_BLACKLIST
    }

    fun setMoreClickListener(moreClickListener: MoreClickListener) {
        this.moreClickListener = moreClickListener
    }

    fun setRemoveListener(removeListener: RemoveListener) {
        this.removeListener = removeListener
    }

    class BlacklistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val portrait: KKImageView = itemView.findViewById(R.id.item_blacklist_user_portrait)!!
        val nameView: TextView = itemView.findViewById(R.id.item_blacklist_user_name)!!
        val removeView: TextView = itemView.findViewById(R.id.item_blacklist_remove_from_blacklist)!!
        val aiTagView: View = itemView.findViewById(R.id.item_blacklist_ai_tag)!!
    }

    class BottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moreView: TextView = itemView.findViewById(R.id.mine_msg_more)!!
    }

    interface MoreClickListener {
        fun onMoreClick()
    }

    interface RemoveListener {
        fun onRemove(user: RelationUserInfo, index: Int)
    }

}
