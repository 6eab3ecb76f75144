package delegate

import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter

/**
 * A presenter's event hub: the adapter listens for universal events, the renderers handle the
 * data events (ModelEventKind) of the models they render, the consumers take the view events
 * (ModelEvent).
 */
interface PresenterEventListener<Model : SilkModel> {
    fun addListener(event: SilkEventType.Universal, listener: SilkEventListener<Model>)

    fun register(event: SilkEventType.ModelEventKind, handler: SilkModelHandler<Model>)

    fun register(event: SilkEventType.ModelEvent, consumer: SilkEventConsumer<Model>)

    fun modelEvent(
        event: SilkEventType.Model,
        presenter: SilkPresenter<Model>,
        model: Model,
        defaultPayload: Any?
    ): ClickTrigger.ModelEventDispatch<Model> =
        ClickTrigger.ModelEventDispatch(this, event, presenter, model, defaultPayload)

    fun universalEvent(
        event: SilkEventType.Universal,
        presenter: SilkPresenter<Model>,
        defaultPayload: Any?
    ): ClickTrigger.UniversalEventDispatch<Model> =
        ClickTrigger.UniversalEventDispatch(this, event, presenter, defaultPayload)

    fun onModelEvent(event: SilkEventType.Model, presenter: SilkPresenter<Model>, model: Model, payload: Any?)

    fun onUniversalEvent(event: SilkEventType.Universal, presenter: SilkPresenter<Model>, payload: Any?)
}

/**
 * Takes the universal events it was added for.
 */
interface SilkEventListener<Model : SilkModel> {
    fun onEvent(presenter: SilkPresenter<Model>, event: SilkEventType.Universal, eventPayload: Any?)
}

/**
 * Takes the data events of a model (a renderer).
 */
interface SilkModelHandler<Model : SilkModel> {
    fun dispatchEvent(
        presenter: SilkPresenter<Model>,
        model: Model,
        event: SilkEventType.ModelEventKind,
        eventPayload: Any?
    )
}

/**
 * Takes the view events of a model (a click, a bind).
 */
interface SilkEventConsumer<Model : SilkModel> {
    fun onViewEventTriggered(
        presenter: SilkPresenter<Model>,
        model: Model,
        event: SilkEventType.ModelEvent,
        eventPayload: Any?
    )
}
