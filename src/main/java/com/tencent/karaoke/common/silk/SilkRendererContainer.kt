/*
 * Defines a container that hands out silk renderers, either all of them, those picked for a given
 * model, or one looked up by its concrete class. The Default base class calls its own get() once,
 * on first use, to obtain the renderer array. From that array it builds a map keyed by each
 * renderer's runtime class, also on first use, so getRenderers and getRenderer return the same
 * instances.
 */
package com.tencent.karaoke.common.silk

import delegate.PresenterView
import delegate.Provider2
import delegate.SilkModel
import delegate.SilkRenderer
import delegate.ViewStateGroup
import kotlin.reflect.KClass

/**
 * silk 的Renderer的容器。
 */

interface SilkRendererContainer<Model : SilkModel> : Provider2<Array<SilkRenderer<Model, *, *>>> {
    /**
     * 获取 [SilkModel] 对应的 [SilkRenderer]
     */
    fun selectRenderers(model: Model): Array<SilkRenderer<Model, *, *>>
    fun getRenderers(): Array<SilkRenderer<Model, *, *>>

    /**
     * 根据类型获取 [SilkRenderer]
     */
    fun <View : PresenterView, ViewState : ViewStateGroup<View>> getRenderer(rendererClx: KClass<out SilkRenderer<Model, View, ViewState>>): SilkRenderer<Model, View, ViewState>

    abstract class Default<Model: SilkModel>: SilkRendererContainer<Model>{
        // Lazy, so get() runs only on the first access, and later calls reuse the same array.
        private val mRenderers by lazy {
            get()
        }

        private val mRendererMap: Map<KClass<out SilkRenderer<Model, *, *>>, SilkRenderer<Model, *, *>> by lazy {
            // Keys are the exact runtime classes; if two renderers share a class, the later one
            // wins in the map, while getRenderers still returns both.
            mRenderers.associateBy { it::class }
        }

        override fun getRenderers(): Array<SilkRenderer<Model, *, *>> {
            return mRenderers
        }

        override fun <View : PresenterView, ViewState : ViewStateGroup<View>> getRenderer(rendererClx: KClass<out SilkRenderer<Model, View, ViewState>>): SilkRenderer<Model, View, ViewState> {
            // The lookup matches the exact class only, so asking for a superclass or interface of
            // a registered renderer throws here.
            val renderer = mRendererMap[rendererClx] ?: throw RuntimeException("Not found renderer:$rendererClx")
            // The map value was stored under this very class, so the cast only widens generic
            // arguments the runtime cannot check.
            @Suppress("UNCHECKED_CAST")
            return renderer as SilkRenderer<Model, View, ViewState>
        }
    }
}
