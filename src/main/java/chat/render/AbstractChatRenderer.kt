/*
 * Base chat renderer that, on attach, subscribes itself to the presenter's event dispatcher for
 * each event a subclass lists, and routes dispatched events into handleEvent. Subclasses override
 * the event list and the empty hooks.
 */
package chat.render

import app.chat.silk.EdenChatEventHandler
import app.ui.text.ViewHolder
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.PresenterView
import delegate.SilkRenderer
import kotlin.reflect.KClass

abstract class AbstractChatRenderer<T : PresenterView, E : ViewHolder<T>>(clazz: KClass<E>) :
        SilkRenderer<EdenChatModel, T, E>(clazz), EdenChatEventHandler{

    /**
     * Final so the subscription step cannot be skipped; super runs first, and an empty list
     * registers nothing.
     */
    final override fun onAttach(presenter: SilkPresenter<EdenChatModel>) {
        super.onAttach(presenter)
        val events = getSubscribedEvents()
        if (events.isEmpty()) {
            return
        }

        presenter.eventDispatcher.let { listener ->
            events.forEach { event ->
                listener.register(event, this)
            }
        }
    }

    open fun onRender(presenter: SilkPresenter<EdenChatModel>, model: EdenChatModel, state: E) {

    }

    override fun onEvent(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: E,
        event: SilkEventType.ModelEventKind,
        eventPayload: Any?
    ) {

    }

    open fun getSubscribedEvents(): Array<SilkEventType.ModelEventKind> {
        return emptyArray()
    }

    final override fun dispatchEvent(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: SilkEventType.ModelEventKind,
        eventPayload: Any?
    ) {
        // Passes through to handleEvent unchanged; because dispatchEvent is final, subclasses
        // react through the hooks and not through this entry point.
        handleEvent(presenter, model, event, eventPayload)
    }
}
