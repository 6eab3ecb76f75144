/*
 * Central object of a list screen. Each of five factories is called lazily, once on first access,
 * and each gets a provider that returns this presenter, so every part can reach the others through
 * it. Creating the adapter also creates the event dispatcher, because the adapter's init reads it.
 * The open getters let subclasses substitute parts.
 */
package com.tencent.karaoke.common.silk

import delegate.ModelListSource
import delegate.PresenterEventListener
import delegate.PresenterFactory
import delegate.ProcessorContainer
import delegate.Provider2
import delegate.SilkModel

abstract class SilkPresenter<Model : SilkModel>(
    eventGenerator: PresenterFactory<Model, PresenterEventListener<Model>>,
    repositoryGenerator: PresenterFactory<Model, ModelListSource<Model>>,
    adapterGenerator: PresenterFactory<Model, SilkAdapter<Model>>,
    rendererGenerator: PresenterFactory<Model, SilkRendererContainer<Model>>,
    processorGenerator: PresenterFactory<Model, ProcessorContainer<Model>>
) {
    /**
     * The provider hands out this presenter itself, so parts created by the factories all share
     * one instance.
     */
    val presenterProvider: Provider2<SilkPresenter<Model>> = object : Provider2<SilkPresenter<Model>> {
        override fun get(): SilkPresenter<Model> {
            return this@SilkPresenter
        }
    }

    /**
     * Kotlin lazy is synchronized by default, and a factory that throws is called again on the
     * next access.
     */
    val mRepository: ModelListSource<Model> by lazy { repositoryGenerator.create(presenterProvider) }
    val mEventDispatcher: PresenterEventListener<Model> by lazy { eventGenerator.create(presenterProvider) }
    val mAdapter: SilkAdapter<Model> by lazy { adapterGenerator.create(presenterProvider) }
    val mRendererContainer: SilkRendererContainer<Model> by lazy { rendererGenerator.create(presenterProvider) }
    val mProcessorContainer: ProcessorContainer<Model> by lazy { processorGenerator.create(presenterProvider) }

    /**
     * Overriding a getter does not stop the matching m-prefixed property from creating its own
     * instance if that property is read directly.
     */
    open val repository: ModelListSource<Model> get() = mRepository
    open val eventDispatcher: PresenterEventListener<Model> get() = mEventDispatcher
    open val adapter: SilkAdapter<Model> get() = mAdapter
    open val renderers: SilkRendererContainer<Model> get() = mRendererContainer
    open val processor: ProcessorContainer<Model> get() = mProcessorContainer
}
