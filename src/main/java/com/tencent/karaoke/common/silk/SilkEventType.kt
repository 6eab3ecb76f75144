/*
 * Event type keys for the presenter's dispatcher. Universal types concern the whole list and Model
 * types concern one model, and each group has an Internal enum used by the adapter and holders.
 * The two helpers only build dispatch objects through presenter.eventDispatcher; nothing is
 * delivered until the caller calls send().
 */
package com.tencent.karaoke.common.silk

import delegate.ClickTrigger
import delegate.SilkModel

object SilkEventType {
    interface Universal {
        enum class Internal : Universal {
            REPOSITORY_DATA_UPDATE,
            RECYCLER_ATTACHED,
            RECYCLER_DETACHED
        }
    }

    interface Model {
        enum class Internal : Model {
            VIEW_HOLDER_ATTACHED,
            VIEW_HOLDER_DETACHED
        }
    }

    /**
     * Marker interfaces with no members, for model event types declared outside the Internal
     * enums.
     */
    interface ModelEvent : Model

    interface ModelEventKind : Model

    /**
     * Builds the dispatch of a model event (SilkEventType.dispatch(type, presenter, model)); the caller must
     * still call send().
     */
    fun <T : Model, M : SilkModel> dispatch(
        type: T,
        presenter: SilkPresenter<M>,
        model: M,
        defaultPayload: Any? = null
    ): ClickTrigger.ModelEventDispatch<M> {
        return presenter.eventDispatcher.modelEvent(type, presenter, model, defaultPayload)
    }

    /**
     * Declared as an extension inside the object, so callers need a with(SilkEventType) scope, as
     * the adapter uses. Unlike dispatch, the payload has no default.
     */
    fun <T : Universal, M : SilkModel> T.dispatchUniversal(
        presenter: SilkPresenter<M>,
        defaultPayload: Any?
    ): ClickTrigger.UniversalEventDispatch<M> {
        return presenter.eventDispatcher
            .universalEvent(this, presenter, defaultPayload)
    }
}
