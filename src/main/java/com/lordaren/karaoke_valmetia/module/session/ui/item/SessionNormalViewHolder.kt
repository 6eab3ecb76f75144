/*
 * Binds one chat session to a list row and routes row and avatar taps to the callback passed in.
 * bind stores the session first, then calls initListener, which reads that stored value, so the
 * click closures always refer to the latest bound session. The views are looked up once when the
 * holder is built and reused on every rebind.
 */
package com.lordaren.karaoke_valmetia.module.session.ui.item

import android.view.View
import android.widget.FrameLayout
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.ui.image.Blur.RealTimeRoundBlurView
import com.lordaren.modular.common.base.util.StringUtils2
import java.util.Date
import kk.design.KKBadgeView
import kk.design.KKImageView
import kk.design.KKTextView
import app.resource.ViewIds
import chat.session.ChatSessionData
import chat.sessions.SessionListCallback
import timeutil.TimeFormatter

/**
 * 消息列表-普通联系人明細
 */
class SessionNormalViewHolder(itemView: View, private val mEdenSessionPagePresenter: SessionListCallback) :
    SessionBaseViewHolder(itemView, mEdenSessionPagePresenter) {

    /**
     * Stays null until bind runs, and initListener attaches nothing while it is null.
     */
    private var sessionData: ChatSessionData? = null
    private val logTag = "EdenChat_SessionNormalViewHolder"

    // Sessions with an earlier time show no time text
    private val minDisplayTimestamp = 1677600000000L
    /**
     * Each lookup uses !!, so a layout missing any of these ids throws when the holder is created.
     */
    private val container: View = itemView.findViewById(ViewIds.eden_message_list_container)!!
    private val portrait: KKImageView = itemView.findViewById(ViewIds.eden_message_list_portrait)!!
    private val desc: KKTextView = itemView.findViewById(ViewIds.eden_message_list_desc)!!
    private val subDesc: KKTextView = itemView.findViewById(ViewIds.eden_message_list_sub_desc)!!
    private val time: KKTextView = itemView.findViewById(ViewIds.eden_message_list_time)!!
    private val redDot: KKBadgeView = itemView.findViewById(ViewIds.eden_message_list_reddot)!!
    private val pinTag: FrameLayout = itemView.findViewById(ViewIds.eden_message_list_pin_tag)!!
    private val pinTagBlur: RealTimeRoundBlurView =
        itemView.findViewById(ViewIds.eden_message_list_pin_tag_blur)!!
    private var descIcon: KKImageView = itemView.findViewById(ViewIds.eden_message_list_desc_icon)!!

    override fun bind(data: ChatSessionData) {
        sessionData = data
        portrait.setImageSource(data.avatarUrl)
        desc.text = data.nickname
        desc.maxWidth = ViewExtensions.dpToPx(200f, itemView.context)
        // A prepared spannable subtitle wins over the plain last-message text.
        if (data.spannableSubtitle != null) {
            subDesc.text = data.spannableSubtitle
        } else {
            subDesc.text = data.lastMessageText
        }
        // Each branch sets visibility both ways because a recycled holder may still show the
        // previous session's pin, medal or time.
        if (data.isPinned) {
            with(ViewExtensions) { pinTag.show() }
            pinTagBlur.setCornerRadius(11f)
        } else {
            with(ViewExtensions) { pinTag.hide() }
        }
        // The time is in milliseconds, the same unit the Date constructor below takes. A time of
        // zero falls under the threshold and gives an empty string rather than a formatted epoch.
        time.text = if (data.lastMessageTime >= minDisplayTimestamp) {
            TimeFormatter.getTimeStringAutoShort2(Date(data.lastMessageTime), false, true, false)
        } else {
            ""
        }
        redDot.setNumber(data.unreadTotal)
        if (!StringUtils2.isEmpty(data.medalIcon)) {
            with(ViewExtensions) { descIcon.show() }
            descIcon.setImageSource(data.medalIcon)
        } else {
            with(ViewExtensions) { descIcon.hide() }
        }
        // Runs on every bind so the listeners are replaced with closures over the new session.
        initListener()
    }

    fun initListener() {
        sessionData?.let { data ->
            container.setOnClickListener { mEdenSessionPagePresenter.onItemClick(data) }
            portrait.setOnClickListener { mEdenSessionPagePresenter.onItemPortraitClick(data) }
        }
    }
}
