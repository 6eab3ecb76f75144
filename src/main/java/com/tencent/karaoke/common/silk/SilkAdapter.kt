/*
 * Shows a list of models in a RecyclerView through holders that share one presenter, taken from
 * the provider whenever one is needed. Setting models only tells the adapter's own Observer2 list,
 * so whoever assigns it must also send the RecyclerView notify calls (SilkModelList.applyTo does).
 * At construction it listens for repository data-update events that carry a model index, and
 * rebinds the holder recorded on that model in place, falling back to notifyItemChanged. Holder
 * attach, detach and recycle callbacks are passed on to the holders, and attaching or detaching
 * the RecyclerView sends universal events.
 */
package com.tencent.karaoke.common.silk

import android.database.Observable
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import delegate.Provider2
import delegate.SilkEventListener
import delegate.SilkModel

abstract class SilkAdapter<Model : SilkModel>(
    private val presenterProvider: Provider2<SilkPresenter<Model>>
) : RecyclerView.Adapter<SilkAdapterViewHolder<Model>>() {

    /**
     * Listener for model-list replacement; onChanged does nothing unless a subclass overrides it.
     */
    abstract class Observer2 {
        @Suppress("UnnecessaryAbstractClass")
        open fun onChanged() {}
    }

    /**
     * android.database.Observable keeps observers in mObservers; registering null or an already
     * registered observer throws, and so does unregistering one that is not registered.
     */
    class Observers : Observable<Observer2>() {
        fun notifyChanged() {
            // Since onChanged() is implemented by the app, it could do anything, including
            // removing itself from {@link mObservers} - and that could cause problems if
            // an iterator is used on the ArrayList {@link mObservers}.
            // to avoid such problems, just march thru the list in the reverse order.
            synchronized(mObservers) {
                @Suppress("UseWithIndex")
                mObservers.lastIndex.downTo(0).forEach {
                    mObservers[it].onChanged()
                }
            }
        }
    }

    private val observers = Observers()

    /**
     * Each assignment notifies Observer2 listeners, even when the same list is assigned again, but
     * it never notifies the RecyclerView itself.
     */
    var models: List<Model> = listOf()
        set(value) {
            field = value
            observers.notifyChanged()
        }

    private var recyclerView: RecyclerView? = null

    init {
        // The presenter's eventDispatcher is read here, so creating the adapter also forces the
        // dispatcher to be created.
        val dispatcher = presenterProvider.get().eventDispatcher
        dispatcher.addListener(
            SilkEventType.Universal.Internal.REPOSITORY_DATA_UPDATE,
            object : SilkEventListener<Model> {
                override fun onEvent(
                    presenter: SilkPresenter<Model>,
                    event: SilkEventType.Universal,
                    eventPayload: Any?
                ) {
                    // The payload is the index of the changed model, and any other payload type is
                    // ignored. With 3 models, a payload of 5 fails the range check and does
                    // nothing.
                    if (eventPayload is Int) {
                        if (eventPayload !in models.indices) return

                        val model = models[eventPayload]
                        // The holder is the WeakReference stored by SilkAdapterViewHolder.bind. It
                        // is null once the holder has been unbound or collected.
                        val holder = model.getRenderStats().getViewHolder()?.get()
                        // Rebinding in place is done only if the holder's view type still matches
                        // the model. If bind throws, the code falls through so RecyclerView
                        // rebinds the item through onBindViewHolder.
                        if (
                            holder != null &&
                            holder.itemViewType == model.itemType &&
                            tryBindHolder(presenter, model, holder)
                        ) return

                        notifyItemChanged(eventPayload)
                    }
                }
            }
        )
    }

    /**
     * Overrides must call super, or the holder never gets its presenter and model and the model
     * has no holder recorded.
     */
    @CallSuper
    override fun onBindViewHolder(holder: SilkAdapterViewHolder<Model>, position: Int) {
        val model = models[position]
        holder.bind(presenterProvider.get(), model)
    }

    @CallSuper
    override fun onViewAttachedToWindow(holder: SilkAdapterViewHolder<Model>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    @CallSuper
    override fun onViewDetachedFromWindow(holder: SilkAdapterViewHolder<Model>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    @CallSuper
    override fun onViewRecycled(holder: SilkAdapterViewHolder<Model>) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        with(SilkEventType) {
            // The RecyclerView is the event payload, and the event goes out only once send() is
            // called.
            SilkEventType.Universal.Internal.RECYCLER_ATTACHED
                .dispatchUniversal(presenterProvider.get(), recyclerView)
                .send()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        with(SilkEventType) {
            SilkEventType.Universal.Internal.RECYCLER_DETACHED
                .dispatchUniversal(presenterProvider.get(), recyclerView)
                .send()
        }
    }

    override fun getItemCount(): Int = models.size

    override fun getItemViewType(position: Int): Int {
        return models[position].itemType
    }

    /**
     * Returns true only if bind, including the subclass onBindData and onBindView hooks, finishes.
     * Any Exception is swallowed and reported as false.
     */
    fun tryBindHolder(
        presenter: SilkPresenter<Model>,
        model: Model,
        holder: SilkAdapterViewHolder<*>
    ): Boolean {
        var bound = false
        try {
            @Suppress("UNCHECKED_CAST")
            (holder as SilkAdapterViewHolder<Model>).bind(presenter, model)
            bound = true
        } catch (e: Exception) {
        }
        return bound
    }

    fun registerAdapterDataObserver(observer: Observer2) {
        observers.registerObserver(observer)
    }

    fun unregisterAdapterDataObserver(observer: Observer2) {
        try {
            observers.unregisterObserver(observer)
        } catch (e: RuntimeException) {
            // Thrown when the observer was never registered; ignored
        }
    }
}
