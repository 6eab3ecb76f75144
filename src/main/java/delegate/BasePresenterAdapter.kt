package delegate

import com.lordaren.modular.common.base.util.MainThreadUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter

/**
 * The presenter's event listener: keeps who takes which event and hands each sent event to them,
 * in the order they registered.
 */
open class BasePresenterAdapter<Model : SilkModel>(
    private val presenter: SilkPresenter<Model>
) : PresenterEventListener<Model> {

    private val listeners = mutableMapOf<SilkEventType.Universal, MutableList<SilkEventListener<Model>>>()
    private val handlers = mutableMapOf<SilkEventType.ModelEventKind, MutableList<SilkModelHandler<Model>>>()
    private val consumers = mutableMapOf<SilkEventType.ModelEvent, MutableList<SilkEventConsumer<Model>>>()

    override fun addListener(event: SilkEventType.Universal, listener: SilkEventListener<Model>) {
        listeners.getOrPut(event) { mutableListOf() }.add(listener)
    }

    override fun register(event: SilkEventType.ModelEventKind, handler: SilkModelHandler<Model>) {
        handlers.getOrPut(event) { mutableListOf() }.add(handler)
    }

    override fun register(event: SilkEventType.ModelEvent, consumer: SilkEventConsumer<Model>) {
        consumers.getOrPut(event) { mutableListOf() }.add(consumer)
    }

    override fun onModelEvent(event: SilkEventType.Model, presenter: SilkPresenter<Model>, model: Model, payload: Any?) {
        if (event is SilkEventType.ModelEventKind) {
            handlers[event]?.toList()?.forEach { it.dispatchEvent(presenter, model, event, payload) }
            // The handlers changed the model's view states; the views that show the model take the changes
            // once the input in hand is dispatched, so a touch that went down on a view still reaches it.
            MainThreadUtil.postDelayed({ SilkRenderer.unbindAll(model) }, 0)
        }
        if (event is SilkEventType.ModelEvent) {
            consumers[event]?.toList()?.forEach { it.onViewEventTriggered(presenter, model, event, payload) }
        }
    }

    override fun onUniversalEvent(event: SilkEventType.Universal, presenter: SilkPresenter<Model>, payload: Any?) {
        listeners[event]?.toList()?.forEach { it.onEvent(presenter, event, payload) }
    }
}
