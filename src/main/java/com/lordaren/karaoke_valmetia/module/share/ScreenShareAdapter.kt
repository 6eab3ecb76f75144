/*
 * A RecyclerView adapter that shows the messages stored in a ShareMsgData's list, using one row
 * layout for the user's own messages and another for everyone else's. updateMessages replaces that
 * list with a filtered one and redraws every row. getItemCount, getItemViewType and
 * onBindViewHolder all read the same msgList.list and handle a null list or an out-of-range
 * position without failing. Each holder hides the unused parts of its shared layout once, when it
 * is created, and binding only sets content and image.
 */
package com.lordaren.karaoke_valmetia.module.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ShareMsgData
import app.context2.AppContext
import app.resource.DrawableRes2
import app.resource.LayoutIds
import app.resource.ViewIds
import app.res.ids.ColorIds
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.lib_base_im.models.MessageType
import kk.design.KKImageView
import kk.design.KKTextView

class ScreenShareAdapter(private val context: Context, var msgList: ShareMsgData?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun updateMessages(msg: List<EdenChatModel>?) {
        // Only TEXT messages with non-empty content are kept. For example, an input of one image
        // message, one empty text and one "hi" leaves a single row. A null msg sets the list to
        // null, so the count becomes 0. If msgList itself is null, the assignment is skipped and
        // the messages are dropped.
        msgList?.list = msg?.filter {
            it.messageType == MessageType.TEXT && it.content.isNotEmpty()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        LogUtil.i(TAG, "getItemCount: ${msgList?.list?.size}")
        return msgList?.list?.size ?: 0
    }

    // 1: own message, 2: message from others
    override fun getItemViewType(position: Int): Int {
        // A null list, or a position past its end, gives type 2. Only isSelf equal to true gives
        // 1, so a null isSelf is treated as someone else's message.
        return msgList?.list?.let {
            if (position >= it.size) return 2
            val message = it[position]
            when (message.isSelf) {
                true -> 1
                else -> 2
            }
        } ?: 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OwnerViewHolder -> {
                msgList?.list?.let {
                    // A position beyond the current list returns without binding, and the holder
                    // keeps whatever it showed before.
                    if (position >= it.size) return
                    val data = it[position]
                    holder.contentText.text = data.content
                    LogUtil.i(
                        TAG,
                        "msg text ${data.content} type ${data.messageType} content ${data.sender}"
                    )
                }
            }
            is OtherViewHolder -> {
                msgList?.list?.let {
                    if (position >= it.size) return
                    val data = it[position]
                    holder.contentText.text = data.content
                    // The image is hidden first so that a reused holder does not keep an earlier
                    // message's picture. It is shown again only when a text-and-picture message
                    // has at least one picture, and then only the first picture's URL is used.
                    holder.imageView.visibility = View.GONE
                    if (data.isTextAndPicMsg) {
                        data.textAndPicInfo?.picList?.let { picList ->
                            if (picList.size > 0) {
                                val picInfo = picList[0];
                                holder.imageView.visibility = View.VISIBLE
                                holder.imageView.setImageSource(picInfo.strPicUrl)
                            }
                        }
                    } else {
                        holder.imageView.visibility = View.GONE
                    }

                    LogUtil.i(
                        TAG,
                        "msg text ${data.content} type ${data.messageType} content ${data.sender}"
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than 1 or 2 falls back to the others layout, the same as type 2.
        return when (viewType) {
            1 -> {
                val view = layoutInflater.inflate(
                    LayoutIds.valmetia_holder_owner_normal_layout,
                    parent,
                    false
                )
                OwnerViewHolder(view)
            }
            2 -> {
                val view = layoutInflater.inflate(
                    LayoutIds.valmetia_holder_others_normal_layout,
                    parent,
                    false
                )
                OtherViewHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(
                    LayoutIds.valmetia_holder_others_normal_layout,
                    parent,
                    false
                )
                OtherViewHolder(view)
            }
        }
    }

    companion object ScreenShareAdapterCompanion {

        private const val TAG = "ScreenShareAdapter"

    }

    class OwnerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val contentText: TextView = view.findViewById(ViewIds.valmetia_item_content)

        /**
         * These settings run once per inflated view because binding never changes them. The owner
         * row gets white text, and its interaction area and tips are hidden.
         */
        init {
            contentText.setTextColor(AppContext.getContext().getColor(ColorIds.white))
            view.findViewById<LinearLayout>(ViewIds.valmetia_item_self_interaction_layout).visibility =
                View.GONE
            view.findViewById<KKTextView>(ViewIds.valmetia_item_tips).visibility = View.GONE
        }

    }


    class OtherViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentText: TextView = view.findViewById(ViewIds.valmetia_item_content)
        val imageView: KKImageView = view.findViewById(ViewIds.valmetia_item_image)

        init {
            view.findViewById<FrameLayout>(ViewIds.valmetia_message_voice).visibility = View.GONE
            view.findViewById<LinearLayout>(ViewIds.valmetia_item_interaction_layout).visibility =
                View.GONE
            // This looks up the same view as contentText, giving the message text a bordered
            // background. The voice frame and interaction area are hidden.
            view.findViewById<KKTextView>(ViewIds.valmetia_item_content).background =
                AppContext.getContext().getDrawable(DrawableRes2.valmetia_message_voice_with_border)
        }
    }

}
