/*
 * Base for list item data. Beside a subclass's own itemType and isSameAs, each model carries a
 * typed key-value store. It also holds the view state each renderer class keeps for it, the view
 * recorded for each such state, and its list position. Renderer and list code reach those maps and
 * the position through ModelRenderBinder. RenderStats tracks whether a live view holder is bound
 * and whether the item is attached.
 */
package delegate

import com.tencent.karaoke.common.silk.SilkAdapterViewHolder
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * 音符数据类，如果你需要实现一个Model，请继承SilkModel
 *
 * @see [SilkModel.get]
 * @see [SilkModel.put]
 */
abstract class SilkModel {
    private val renderStats = RenderStats()

    /**
     * A stored null differs from an absent key: get checks containsKey, not the value.
     */
    private val values = mutableMapOf<StateValue.Key<*>, Any?>()
    /**
     * Keyed by renderer class, so a model holds one state per renderer class.
     */
    private val renderers = mutableMapOf<KClass<*>, ViewStateGroup<*>>()
    /**
     * Maps each ViewStateGroup to the last view that putView recorded for it.
     */
    private val views = mutableMapOf<ViewStateGroup<PresenterView>, PresenterView>()

    // 由ModelRenderBinder在列表更新时写入
    private var position = -1

    /**
     * The stored value is cast to T without a check, so a key reused with another type fails only
     * where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: StateValue.Key<T>): StateValue<T>? {
        if (values.containsKey(key)) {
            return StateValue(values[key] as T)
        }
        return null
    }


    class StateValue<T> constructor(val value: T) {

        public interface Key<T>
    }

    fun <T> put(key: SilkModel.StateValue.Key<T>, value: T?) {
        values[key] = value
    }

    abstract fun isSameAs(other: SilkModel): Boolean

    abstract val itemType: Int

    fun getRenderStats(): RenderStats {
        return renderStats
    }

    inner class RenderStats {
        private var viewHolder: WeakReference<SilkAdapterViewHolder<*>>? = null
        private var attached = false

        fun setViewHolder(value: WeakReference<SilkAdapterViewHolder<*>>?) {
            viewHolder = value
            // A null reference, or one whose holder has been collected, drops every recorded view.
            if (value?.get() == null) {
                views.clear()
            }
        }

        /**
         * Bound means the weak reference still points to a live holder.
         */
        fun isBound(): Boolean {
            return viewHolder?.get() != null
        }

        fun isAttached(): Boolean {
            return attached
        }

        fun setAttached(attached: Boolean) {
            this.attached = attached
        }

        fun getViewHolder() = viewHolder

        override fun toString(): String {
            return "RenderStats[IsBound:${isBound()}, IsAttached:${isAttached()}]"
        }
    }

    /**
     * 读写Model上按Renderer保存的ViewState、ViewState对应的View以及列表位置
     */
    object ModelRenderBinder {

        @Suppress("UNCHECKED_CAST")
        fun <V : PresenterView, S : ViewStateGroup<V>> putView(model: SilkModel, state: S, view: V) {
            // The state object itself is the key, so a later view for the same state replaces the
            // earlier one.
            model.views[state as ViewStateGroup<PresenterView>] = view
        }

        @Suppress("UNCHECKED_CAST")
        fun <M : SilkModel, V : PresenterView, S : ViewStateGroup<V>, R : SilkRenderer<M, V, S>> getState(
            model: SilkModel,
            key: KClass<R>
        ): S? {
            return model.renderers[key] as S?
        }

        fun <M : SilkModel, V : PresenterView, S : ViewStateGroup<V>, R : SilkRenderer<M, V, S>> putState(
            model: SilkModel,
            key: KClass<R>,
            value: S
        ) {
            model.renderers[key] = value
        }

        fun getViews(model: SilkModel): Map<ViewStateGroup<PresenterView>, PresenterView> {
            return model.views
        }

        fun setPosition(model: SilkModel, position: Int) {
            model.position = position
        }
    }

}
