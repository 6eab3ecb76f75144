package delegate

import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter

/**
 * An event made ready to be sent (a click of a row, a bind); send hands it to the presenter's
 * event listener, with the given payload or else the default one.
 */
interface ClickTrigger<Model : SilkModel> {
    fun send(payload: Any? = null)

    class ModelEventDispatch<Model : SilkModel>(
        private val listener: PresenterEventListener<Model>,
        val event: SilkEventType.Model,
        val presenter: SilkPresenter<Model>,
        val model: Model,
        private val defaultPayload: Any?
    ) : ClickTrigger<Model> {
        override fun send(payload: Any?) {
            listener.onModelEvent(event, presenter, model, payload ?: defaultPayload)
        }
    }

    class UniversalEventDispatch<Model : SilkModel>(
        private val listener: PresenterEventListener<Model>,
        val event: SilkEventType.Universal,
        val presenter: SilkPresenter<Model>,
        private val defaultPayload: Any?
    ) : ClickTrigger<Model> {
        override fun send(payload: Any?) {
            listener.onUniversalEvent(event, presenter, payload ?: defaultPayload)
        }
    }
}
