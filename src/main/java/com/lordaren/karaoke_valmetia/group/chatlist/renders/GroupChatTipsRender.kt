/*
 * Produces the styled text for centred tip rows and hands it to TipsRenderView as a Spanned.
 * onBind picks one source by item type. Type 211 parses a group-create JSON payload from the
 * custom element. Type 1 formats the message timestamp. Any other type uses buildGroupTipsText,
 * but only when a group tips element is present. Every result passes through TIMMessageHelper
 * before it reaches setTipsString, whose bindView field forwards it to renderTipsDescription.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.renders

import android.text.Spanned
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.TIMMessageHelper
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.karaoke_valmetia.group.data.GroupMessageBean
import com.lordaren.modular.common.base.util.TextWidthUtil
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import groupchat2.GroupChatEventHandler
import com.google.gson.Gson
import timeutil.TimeFormatter
import app.ui.text.ViewHolder
import java.util.Date

class GroupChatTipsRender :
    GroupChatEventHandler<GroupChatTipsRender.TipsRenderView, GroupChatTipsRender.RendererViewState>(
        RendererViewState::class
    ) {


    override fun onBind(
        presenter: SilkPresenter<GroupChatModel>,
        model: GroupChatModel,
        state: RendererViewState
    ) {
        super.onBind(presenter, model, state)
        if (model.itemType == 211) {
            if (model.model.customElem.data == null) {
                return
            }
            try {
                val content = String(model.model.customElem.data, Charsets.UTF_8)
                // Same payload handling as the create render, except the opUser plus content
                // string is converted with TIMMessageHelper.toSpanned before it is stored.
                val groupBean = Gson().fromJson(content, GroupMessageBean::class.java)
                if (!TextWidthUtil.isEmpty(content) && groupBean.businessID == "group_create") {
                    state.setTipsString(
                        TIMMessageHelper.toSpanned(
                            groupBean.opUser + groupBean.content,
                            false
                        )
                    )
                }
            } catch (e: Exception) {
                LogUtil.i("GroupChatTipsRender", "groupCreateBean error :" + e.message)
            }
        } else if (model.itemType == 1) {
            // Type 1 rows show a time label. timestampMillis is wrapped in a Date, formatted by
            // TimeFormatter.getTimeStringAutoShort2 and then converted to a Spanned.
            state.setTipsString(TIMMessageHelper.toSpanned(TimeFormatter.getTimeStringAutoShort2(Date(model.timestampMillis),true,true, true),false))
        } else if (model.groupTipsElem != null) {
            state.setTipsString(
                TIMMessageHelper.buildGroupTipsText(
                    model.model,
                    true
                )
            )
        }

    }


    /**
     * Type 3 has no dedicated branch in onBind and is served by the groupTipsElem path.
     */
    override fun isConsumable(model: GroupChatModel) =
        model.itemType == 3
                || model.itemType == 211
                || model.itemType == 1

    interface TipsRenderView : PresenterView {

        fun renderTipsDescription(desc: Spanned?)
    }

    class RendererViewState : ViewHolder<TipsRenderView>() {

        /**
         * Nullable and starts as null, so the view can receive null when nothing has been set.
         */
        private var mTipsString: Spanned? by bindView(null) { value ->
            renderTipsDescription(value)
        }

        fun setTipsString(tipsString: Spanned?) {
            this.mTipsString = tipsString
        }
    }

    companion object

}
