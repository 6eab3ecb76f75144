/*
 * Handles taps on the other party's avatar in the chat list. It registers for the ONCLICK_AVATAR
 * view event, and for item types that ViewTypeFilter accepts it passes the presenter and model on
 * to openUserPage.
 */
package app.chat.event

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.EdenChatExtensions
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType

import app.chat.silk.EdenChatEventSource
import app.eden.ui.ViewTypeFilter

/**
 * 点击对方头像处理
 */
class AvatarClickConsumer: EdenChatEventSource {

    companion object {
        private const val TAG = "EdenChatEventOnClickAvatarConsumer"
    }

    override fun getEventTypes(): Array<SilkEventType.ModelEvent> {
        return arrayOf(
            EdenChatEventType.View.ONCLICK_AVATAR
        )
    }

    override fun onViewEventTriggered(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: SilkEventType.ModelEvent,
        eventPayload: Any?
    ) {
        // Items whose itemType the filter rejects are ignored, so the event is consumed without
        // any action.
        if (ViewTypeFilter.isSupportedViewType(model.itemType)) {
            openUserPage(presenter, model)
        }
    }

    fun openUserPage(presenter: SilkPresenter<EdenChatModel>, model: EdenChatModel){
        LogUtil.i(TAG, "openUserPage")
        // Returns early when no base activity can be obtained from the presenter.
        EdenChatExtensions.getBaseActivity(presenter) ?: return

        model.msgKey.id()
    }
}
