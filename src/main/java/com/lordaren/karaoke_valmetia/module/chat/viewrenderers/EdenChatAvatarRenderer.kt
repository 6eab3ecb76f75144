/*
 * Binds a chat row's avatar for models whose item type ViewTypeFilter accepts. onBind puts the
 * portrait URL and an avatar click trigger into RendererViewState, whose delegated fields are
 * paired with AvatarRendererView's render methods.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import app.eden.ui.ViewTypeFilter
import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import delegate.ClickTrigger
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue

class EdenChatAvatarRenderer : AbstractChatRenderer<EdenChatAvatarRenderer.AvatarRendererView, EdenChatAvatarRenderer.RendererViewState>(
    clazz = RendererViewState::class
) {
    class RendererViewState : ViewHolder<AvatarRendererView>() {
        /**
         * Typed Any and starts as an empty string until onBind replaces it with the msgKey
         * portrait URL.
         */
        var mAvatarSource: Any by bindView("",AvatarRendererView::renderSetAvatarSource)
        /**
         * Null until bound; onBind sets a trigger that dispatches ONCLICK_AVATAR carrying this
         * presenter and model.
         */
        var mAvatarEventTrigger: ClickTrigger<EdenChatModel>? by bindView(null, AvatarRendererView::renderSetAvatarEvent)
    }

    interface AvatarRendererView:PresenterView{
        fun renderSetAvatarSource(source: Any)
        fun renderSetAvatarEvent(trigger: ClickTrigger<EdenChatModel>?)
    }

    override fun isConsumable(model: EdenChatModel): Boolean {
        return ViewTypeFilter.isSupportedViewType(model.itemType)
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        state.mAvatarSource = model.msgKey.portraitUrl()
        state.mAvatarEventTrigger = SilkEventType.dispatch(
            EdenChatEventType.View.ONCLICK_AVATAR,
            presenter,
            model
        )
    }


}
