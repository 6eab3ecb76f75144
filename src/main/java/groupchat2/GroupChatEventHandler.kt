/*
 * A base group chat renderer that, when attached, registers itself with the presenter's event
 * dispatcher for each kind from getEventTypes. It forwards dispatched events unchanged to
 * handleEvent. onAttach and dispatchEvent are final, so subclasses customize through getEventTypes
 * and the no-op onBind and onEvent hooks.
 */
package groupchat2

import app.ui.text.ViewHolder
import com.tencent.karaoke.common.silk.SilkEventType.ModelEventKind
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.SilkRenderer
import groupchat.GroupChatEventHandler as GroupChatEventListener
import delegate.PresenterView
import kotlin.reflect.KClass

abstract class GroupChatEventHandler<View : PresenterView, ViewState : ViewHolder<View>>
    (stateClz: KClass<ViewState>) :
    SilkRenderer<GroupChatModel, View, ViewState>(stateClz),
    GroupChatEventListener {

    /**
     * The default is empty, so a subclass that does not override this is never registered.
     */
    open fun getEventTypes(): Array<ModelEventKind> {
        return emptyArray()
    }

    final override fun onAttach(presenter: SilkPresenter<GroupChatModel>) {
        // The base attach runs first, and registration happens after it.
        super.onAttach(presenter)
        val types = getEventTypes()
        if (types.isEmpty()) return
        val dispatcher = presenter.eventDispatcher
        for (type in types) {
            // Each listed kind causes one register call, so a repeated kind is registered
            // repeatedly.
            dispatcher.register(type, this)
        }
    }

    override fun onBind(
        presenter: SilkPresenter<GroupChatModel>,
        model: GroupChatModel,
        state: ViewState
    ) {
    }

    override fun onEvent(
        presenter: SilkPresenter<GroupChatModel>,
        model: GroupChatModel,
        state: ViewState,
        eventKind: ModelEventKind,
        eventPayload: Any?
    ) {
    }

    final override fun dispatchEvent(
        presenter: SilkPresenter<GroupChatModel>,
        model: GroupChatModel,
        eventKind: ModelEventKind,
        eventPayload: Any?
    ) {
        handleEvent(presenter, model, eventKind, eventPayload)
    }
}
