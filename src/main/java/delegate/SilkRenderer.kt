/*
 * Base for renderers that turn one model into a view. Each renderer keeps a ViewState per model,
 * stored on the model under the renderer's runtime class and made on first use. process binds data
 * into that state through onBind, and handleEvent forwards events only when a state already
 * exists. render records the view, pushes every state value into it and then offers a parent
 * provider to subclasses. isConsumable gates binding and events.
 */
package delegate

import android.util.Log
import androidx.annotation.UiThread
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import delegate.SilkModel.ModelRenderBinder
import kotlin.reflect.KClass

@Suppress("MemberVisibilityCanBePrivate")
abstract class SilkRenderer<Model : SilkModel, View : PresenterView, ViewState : ViewStateGroup<View>>(
    private val stateClass: KClass<ViewState>
) {

    /**
     * 在[attach]时调用
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onAttach(presenter: SilkPresenter<Model>) {
    }

    abstract fun onBind(
        presenter: SilkPresenter<Model>,
        model: Model,
        state: ViewState
    )

    abstract fun onEvent(
        presenter: SilkPresenter<Model>,
        model: Model,
        state: ViewState,
        event: SilkEventType.ModelEventKind,
        eventPayload: Any?
    )

    /**
     * 记录ViewState与View的对应关系
     */
    fun bindView(model: SilkModel, state: ViewState, view: View) {
        ModelRenderBinder.putView(model, state, view)
    }

    fun getState(model: Model): ViewState {
        // this::class is the runtime subclass, so two instances of one renderer class share a
        // state on a model.
        val state = findState(model, this::class)
        if (state != null) return state

        // The first reflected public constructor of the state class must take no arguments, or
        // newInstance throws. The new state is stored before it is returned, so later calls reuse
        // it.
        val new = stateClass.java.constructors[0].newInstance() as ViewState
        putState(model, this::class, new)
        return new
    }

    fun attach(presenter: SilkPresenter<Model>) {
        onAttach(presenter)
    }

    fun process(presenter: SilkPresenter<Model>, model: Model) {
        if (isConsumable(model)) {
            onBind(presenter, model, getState(model))
        }
    }

    fun handleEvent(
        presenter: SilkPresenter<Model>,
        model: Model,
        event: SilkEventType.ModelEventKind,
        eventPayload: Any?
    ) {
        if (isConsumable(model)) {
            // No state is created here. A model this renderer never processed or rendered ignores
            // events.
            val state = getExistingState(model)
            if (state != null) {
                onEvent(presenter, model, state, event, eventPayload)
            }
        }
    }

    fun render(presenter: SilkPresenter<Model>, model: Model, view: View) {
        // The state is fetched or created whatever isConsumable says; only recording the view
        // depends on it.
        val viewState = getState(model)
        if (isConsumable(model)) {
            bindView(model, viewState, view)
        } else {
            Log.w("SilkRenderer", "render warring with not consumable, class:${this::class.java}")
        }
        // force is true here, while unbindAll passes false.
        viewState.renderAll(view, true)
        // A new provider is made on each render. Its get builds a fresh RenderParent from this
        // call's presenter, model and view.
        attachProvider(object : ParentProvider<Model, View> {
            override fun get(): RenderParent<Model, View> {
                return RenderParent(presenter, model, view)
            }
        })
    }

    /**
     * 用于提供该Renderer所在的Presenter、Model和View
     */
    open fun attachProvider(provider: ParentProvider<Model, View>) {
    }

    /**
     * 返回false时不处理该Model的绑定与事件
     */
    open fun isConsumable(model: Model) = true

    fun <R : SilkRenderer<Model, View, ViewState>> findState(model: SilkModel, clx: KClass<R>): ViewState? {
        return ModelRenderBinder.getState<Model, View, ViewState, R>(model, clx)
    }

    fun <R : SilkRenderer<Model, View, ViewState>> putState(model: SilkModel, clx: KClass<R>, value: ViewState) {
        ModelRenderBinder.putState<Model, View, ViewState, R>(model, clx, value)
    }

    fun getExistingState(model: Model): ViewState? {
        return findState(model, this::class)
    }

    companion object RendererCompanion {

        /**
         * 对Model上记录的每个ViewState及其View调用renderAll(force = false)
         */
        @Suppress("UNUSED")
        @UiThread
        fun unbindAll(model: SilkModel) {
            // Reads the model's views map, which is empty once its view holder reference has been
            // cleared.
            val views = ModelRenderBinder.getViews(model)
            for (entry in views) {
                entry.key.renderAll(entry.value, false)
            }
        }
    }

    /**
     * 提供[RenderParent]的接口
     */
    interface ParentProvider<Model : SilkModel, VParent : PresenterView> : Provider2<RenderParent<Model, VParent>>

    /**
     * Holds the presenter, model and view from one render call.
     */
    class RenderParent<Model : SilkModel, VParent : PresenterView> constructor(
        val presenter: SilkPresenter<Model>,
        val model: Model,
        val parent: VParent
    )
}
