/*
 * Builds the reward tip shown with chat models whose itemType is 202, 203 or 204. onBind reads the
 * MsgExtra attached to the model, hides the row when there is no tip text, and otherwise fills
 * visibility, content and icon on the view state. buildRewardText turns the tip into one of three
 * results: a fixed expiry notice, plain tip text, or tip text followed by a tappable link. The
 * link is added only when an activity, jump text and jump URL are all present. Each state field is
 * bound through bindView to one RewardExtraView method.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import android.text.SpannableString
import android.text.Spanned
import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.EdenChatExtensions
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.modular.common.base.util.StringUtils2
import com.lordaren.modular.component.framework.ui.BaseActivity
import zallalor.MsgExtra
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import link.span.LinkSpan

class EdenChatRewardExtraRenderer :
    AbstractChatRenderer<EdenChatRewardExtraRenderer.RewardExtraView,
    EdenChatRewardExtraRenderer.RendererViewState>(RendererViewState::class) {
    val tag = "EdenChat_EdenChatRewardExtraRenderer"

    /**
     * Example: strText "Gift" with JumpText "Open" gives "Gift Open", and the link span covers
     * only "Open", from index 5 to 9. A null stToTips yields just " ".
     */
    fun buildRewardText(activity: BaseActivity?, extra: MsgExtra): CharSequence {
        LogUtil.i(tag, "iSpecialMark: ${extra.iSpecialMark}")
        // bit 0x200 of the special mark flags an expired reward
        if (extra.iSpecialMark and 0x200 != 0) {
            return "消息奖励已经过期"
        }

        var showTxt = extra.stToTips?.strText ?: ""
        // The trailing space separates the tip from the link text and stays even when no link
        // follows.
        showTxt += " "
        val jumpTxt = extra.stToTips?.JumpText
        val jumpUrl = extra.stToTips?.JumpUrl

        // LinkSpan needs an activity. Without one, or when either jump field is empty, only the
        // plain text is returned.
        if (activity != null && !StringUtils2.isEmpty(jumpTxt) && !StringUtils2.isEmpty(jumpUrl)) {
            val result = SpannableString("$showTxt${extra.stToTips!!.JumpText}")
            result.setSpan(
                LinkSpan(activity, extra.stToTips!!.JumpUrl),
                showTxt.length,
                result.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return result
        }
        return showTxt
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        val extra = model.get(EdenChatModel.MsgExtraOption)?.value as MsgExtra?
        if (extra?.stToTips == null || StringUtils2.isEmpty(extra.stToTips?.strText)) {
            state.mVisible = false
            state.mContent = ""
            state.mIcon = ""
            return
        }
        state.mVisible = true
        state.mContent = buildRewardText(EdenChatExtensions.getBaseActivity(presenter), extra)
        state.mIcon = extra.stToTips?.strImage ?: ""
    }

    override fun isConsumable(model: EdenChatModel): Boolean = when (model.itemType) {
        202, 203, 204 -> true
        else -> false
    }

    interface RewardExtraView : PresenterView {
        fun renderRewardMsgVisible(visible: Boolean)
        fun renderRewardMsgIcon(icon: CharSequence)
        fun renderRewardMsgContent(content: CharSequence)
    }

    class RendererViewState : ViewHolder<RewardExtraView>() {
        var mVisible: Boolean by bindView(false, RewardExtraView::renderRewardMsgVisible)
        var mContent: CharSequence by bindView("", RewardExtraView::renderRewardMsgContent)
        var mIcon: CharSequence by bindView("", RewardExtraView::renderRewardMsgIcon)
    }
}
