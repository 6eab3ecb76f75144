/*
 * Routes chat model events to consumers by registering each consumer under every event type it
 * reports, using the per-type register of BasePresenterAdapter over the wrapped SilkPresenter.
 * Factory builds one router around the presenter its provider returns.
 */
package app.chat.silk

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.BasePresenterAdapter
import delegate.PresenterEventListener
import delegate.PresenterFactory
import delegate.Provider2

class EdenChatEventRouter(
    private val mPresenter: SilkPresenter<EdenChatModel>
) : BasePresenterAdapter<EdenChatModel>(mPresenter), ChatConsumerRegistry {

    override fun register(consumer: EdenChatEventSource) {
        val eventTypes = consumer.getEventTypes()
        // A consumer reporting no event types is registered nowhere.
        if (eventTypes.isEmpty()) {
            return
        }
        for (eventType in eventTypes) {
            register(eventType, consumer)
        }
    }

    /**
     * Calls get() on the provider once per create call, so each router wraps the presenter the
     * provider hands out at that moment.
     */
    object Factory : PresenterFactory<EdenChatModel, PresenterEventListener<EdenChatModel>> {
        override fun create(
            presenterProvider: Provider2<out SilkPresenter<EdenChatModel>>
        ): PresenterEventListener<EdenChatModel> {
            return EdenChatEventRouter(presenterProvider.get())
        }
    }
}
