/*
 * Binds plain-text chat rows of item types 202, 102 and 207. onBind derives the avatar, display
 * name, message text and AI-tag flag from the GroupChatModel and writes each into
 * RendererViewState. Each bindView-backed field there passes its value to the matching
 * TextRenderView method. The message text comes from textElem when elemType is 1 and from
 * textMsgBody otherwise.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.renders

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.modular.common.base.util.TextWidthUtil
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import groupchat2.GroupChatEventHandler
import app.ui.text.ViewHolder

class GroupChatTextRenderer : GroupChatEventHandler<GroupChatTextRenderer.TextRenderView,
        GroupChatTextRenderer.RendererViewState>(
    RendererViewState::class) {

    interface TextRenderView : PresenterView {

        fun renderSetName(name: String)
        fun renderSetTextContent(text: CharSequence)
        fun renderSetPortrait(portrait: String?)
        fun renderSetAI(showAITag: Boolean)
    }

    class RendererViewState : ViewHolder<TextRenderView>() {

        /**
         * Text, name and portrait all start as empty strings, and each forwards its new value
         * through its lambda to the matching render method.
         */
        private var mContent: CharSequence by bindView("") { value ->
            renderSetTextContent(value)
        }
        fun setContent(content: CharSequence) {
            this.mContent = content
        }

        private var mPortrait: String by bindView("") { value ->
            renderSetPortrait(value)
        }

        private var mName: String by bindView("") { value ->
            renderSetName(value)
        }
        fun setName(name: String) {
            this.mName = name
        }
        fun setPortrait(portrait: String) {
            this.mPortrait = portrait
        }

        /**
         * Uses a function reference instead of a lambda and defaults to false, so the tag stays
         * hidden until setShowAITag passes true.
         */
        private var mShowAITag: Boolean by bindView(false, TextRenderView::renderSetAI)
        fun setShowAITag(showAITag: Boolean) {
            this.mShowAITag = showAITag
        }
    }
    override fun onBind(
        presenter: SilkPresenter<GroupChatModel>,
        model: GroupChatModel,
        state: RendererViewState
    ) {
        super.onBind(presenter, model, state)
        // The avatar is chosen in order: the message's faceUrl, then userHeaderUrl from the user
        // info state of the IBasicUserInfoRepository service, then an empty string when both are
        // null.
        state.setPortrait(model.model.faceUrl ?: IBasicUserInfoRepository.getService().userInfoState().value?.userHeaderUrl ?: "" )
        model.model?.let {
            // nameCard wins unless TextWidthUtil reports it empty. For example, nameCard "" with
            // nickName "nick" gives "nick", and a null nickName gives "".
            state.setName(if (!TextWidthUtil.isEmpty(it.nameCard)) it.nameCard else it.nickName ?: "")
        }
        // 1: text element
        if (model.model.elemType == 1){
            LogUtil.i("SilkRenderer", "elemType:${model.model.elemType} content:${model.textElem?.text}")
            state.setContent(model.textElem?.text.toString())
        } else {
            LogUtil.i("SilkRenderer", "elemType:${model.model.elemType} content:${model.textMsgBody?.Text}")
            // Every elemType other than 1 takes this branch and reads the Text field of
            // textMsgBody instead of textElem.
            state.setContent(model.textMsgBody?.Text.toString())
        }
        // The AI tag is shown exactly when model.isBusServerMsg() returns true.
        state.setShowAITag(model.isBusServerMsg())
    }

    override fun isConsumable(model: GroupChatModel): Boolean {
        return model.itemType == 202
                || model.itemType == 102
                || model.itemType == 207
    }
}
