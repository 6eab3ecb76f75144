/*
 * Shows a paged list of notification messages, with a footer row after them. addData appends each
 * page to one MineCommonData and keeps the newest hasMore flag, which the footer reads to offer or
 * refuse more loading. Each message row picks its body from the message's type and eSubType, fills
 * in the sender, and labels the time either as today plus a clock time or as a date. Row taps go
 * to ItemClickListener and footer taps to MoreClickListener, both given in the constructor.
 */
package com.lordaren.aigc.android.business.mine.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions

import kk.design.KKImageView

import app.context2.AppContext

import app.res3.StringIds

import create.idol.MineCommonData
import com.lordaren.virtual.idol.android.R

import oblarel.MsgItem

import timeutil.TimeFormatter

/**
 * Both listeners are optional; while one is null, its taps do nothing.
 */
class MsgAdapter(
    private var itemClickListener: ItemClickListener? = null,
    val moreClickListener: MoreClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_MESSAGE = 0
        private const val TYPE_BOTTOM = 1
    }

    private var items = MineCommonData<MsgItem>()

    /**
     * Appends the page and replaces hasMore, then rebinds the whole list.
     */
    fun addData(msg: MineCommonData<MsgItem>) {
        items.data.addAll(msg.data)
        items.hasMore = msg.hasMore
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_MESSAGE) {
            viewHolder =
                MsgViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_msg, parent, false)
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The size check keeps the footer position, which equals the list size, from being read as
        // a message.
        if (holder is MsgViewHolder && position < items.data.size) {
            val item = items.data[position]
            holder.nameView.text = item.operUser?.strNick
            holder.portrait.setImageSource(item.operUser?.strHeadUrl)

            // Reads the list at tap time, using the position captured at bind.
            holder.rootView.setOnClickListener {
                itemClickListener?.onItemClick(items.data[position])
            }

            // Combinations not listed here, such as type 1 with eSubType 102 or type 3, leave the
            // content, favor and image views as the holder's previous binding set them.
            when (item.type) {
                1 -> {
                    when (item.eSubType) {
                        // Subtypes 100 and 101 show only the favor icon in place of text; the
                        // image view is not set in this branch.
                        100, 101 -> {
                            holder.contentView.visibility = View.GONE
                            holder.favorView.visibility = View.VISIBLE
                        }
                    }
                }

                2 -> {
                    when (item.eSubType) {
                        200 -> {
                            holder.contentView.text = item.content
                            holder.contentView.visibility = View.VISIBLE
                            holder.favorView.visibility = View.GONE
                            holder.gcImageView.setImageSource(item.strImageUrl)
                        }

                        // Builds the reply string, nick, colon and content, then marks just the
                        // nick. If the reply string is 2 characters long and the nick is "Ann",
                        // both spans cover indices 2 to 5 (end exclusive), so the colon and
                        // content stay unstyled.
                        201 -> {
                            val stringBuilder = SpannableStringBuilder()
                            val replyStr = AppContext.getResources().getString(StringIds.reply)
                            val replyContent = replyStr + "${item.strReplyUserNick}: ${item.content}"
                            stringBuilder.append(replyContent)

                            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                            // spans.
                            stringBuilder.setSpan(TransparentHighlightSpan(), replyStr.length, replyStr.length + "${item.strReplyUserNick}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#33D0F7")), replyStr.length, replyStr.length + "${item.strReplyUserNick}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            holder.contentView.text = stringBuilder
                            holder.contentView.visibility = View.VISIBLE
                            holder.favorView.visibility = View.GONE
                            holder.gcImageView.setImageSource(item.strImageUrl)
                        }
                    }
                }
            }

            // Integer division by 1000, so an opTime of 5_999 gives 5. This value feeds only the
            // log and the date branch, while the same-day check and the clock time use opTime
            // itself.
            val timeStamp1 = item.opTime / 1000
            val isSameDay = TimeFormatter.isSameDay(item.opTime, System.currentTimeMillis())

            LogUtil.i("MsgAdapter", "time1: ${TimeFormatter.formatDateTime(timeStamp1)} time2: ${TimeFormatter.formatDateTime(System.currentTimeMillis())}")
            LogUtil.i("MsgAdapter", "isSameDay: $isSameDay")

            // A calendar day matching now, as judged by TimeFormatter, shows the localized today
            // word plus the time; any other day shows only the date.
            if (isSameDay) {
                val time = TimeFormatter.formatTime(item.opTime)
                holder.timeView.text = "${AppContext.getResources().getString(StringIds.today)} $time"
            } else {
                holder.timeView.text = TimeFormatter.formatDate(timeStamp1)
            }

        } else if (holder is BottomViewHolder) {
            // There is no separate empty case, so an empty list with hasMore false shows the same
            // no-more text as a fully loaded one.
            if (items.hasMore.not()) {
                holder.moreView.text = AppContext.getResources().getText(StringIds.mine_msg_no_more)
                holder.moreView.isEnabled = false
            } else {
                holder.moreView.isEnabled = true
                holder.moreView.text = AppContext.getResources().getText(StringIds.mine_msg_more)
                with(ViewExtensions) {
                    holder.moreView.setDoubleTapListener {
                        moreClickListener?.onMoreClick()
                    }
                }
            }
        }
    }

    /**
     * The footer adds one row, so an empty list still has one item.
     */
    override fun getItemCount(): Int {
        return items.data.size + 1
    }

    /**
     * Positions 0 to size minus 1 are messages; the position equal to size is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == items.data.size) {
            return TYPE_BOTTOM
        }

        return TYPE_MESSAGE
    }

    class MsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val portrait: KKImageView = itemView.findViewById(R.id.item_msg_user_portrait)!!
        val nameView: TextView = itemView.findViewById(R.id.item_msg_user_name)!!
        val contentView: TextView = itemView.findViewById(R.id.item_msg_content)!!
        val favorView: ImageView = itemView.findViewById(R.id.item_msg_favor)!!
        val timeView: TextView = itemView.findViewById(R.id.item_msg_time)!!
        val gcImageView: KKImageView = itemView.findViewById(R.id.item_msg_gc_image)!!
        val rootView: View = itemView.findViewById(R.id.item_msg_root)!!
    }

    class BottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moreView: TextView = itemView.findViewById(R.id.mine_msg_more)!!
    }

    interface ItemClickListener {
        fun onItemClick(item: MsgItem)
    }

    interface MoreClickListener {
        fun onMoreClick()
    }

    /**
     * Applied over the reply nick; on click it sets the TextView's highlight color to transparent,
     * so the tap leaves no visible selection highlight.
     */
    class TransparentHighlightSpan:  ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                widget.highlightColor = AppContext.getResources().getColor(android.R.color.transparent)
            }
        }
    }

}
