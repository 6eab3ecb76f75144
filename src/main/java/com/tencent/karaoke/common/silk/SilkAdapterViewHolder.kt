/*
 * Base holder that ties one model to a presenter. bind stores both, records a weak reference to
 * itself on the model's render stats so the adapter can later find and rebind it, then runs the
 * subclass data and view hooks in that order. unbind clears that reference and runs onUnbindData.
 * Attach and detach set the model's attached flag and send model events through the presenter's
 * dispatcher. render fetches a renderer by class from the presenter.
 */
package com.tencent.karaoke.common.silk

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import delegate.PresenterView
import delegate.SilkModel
import delegate.SilkRenderer
import delegate.ViewStateGroup
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

abstract class SilkAdapterViewHolder<Model : SilkModel>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var presenter: SilkPresenter<Model>? = null
        private set
    var model: Model? = null

    abstract fun onBindData(model: Model)

    abstract fun onBindView(model: Model)

    abstract fun onUnbindData(model: Model)

    fun bind(presenter: SilkPresenter<Model>, model: Model) {
        this.presenter = presenter
        this.model = model
        // A WeakReference is stored, so the model does not keep this holder from being collected.
        model.getRenderStats().setViewHolder(WeakReference(this))
        onBindData(model)
        onBindView(model)
    }

    fun unbind() {
        // presenter and model stay set after unbind, so a later onAttached still acts on the last
        // bound model.
        val model = model ?: return
        model.getRenderStats().setViewHolder(null)
        onUnbindData(model)
    }

    fun onAttached() {
        val model = model ?: return
        // The attached flag is updated even when no presenter is set; the event is sent only when
        // one is.
        model.getRenderStats().setAttached(true)
        val presenter = presenter ?: return
        with(SilkEventType) {
            dispatch(SilkEventType.Model.Internal.VIEW_HOLDER_ATTACHED, presenter, model)
                .send(this@SilkAdapterViewHolder)
        }
    }

    fun onDetached() {
        val model = model ?: return
        model.getRenderStats().setAttached(false)
        val presenter = presenter ?: return
        with(SilkEventType) {
            dispatch(SilkEventType.Model.Internal.VIEW_HOLDER_DETACHED, presenter, model)
                .send(this@SilkAdapterViewHolder)
        }
    }

    fun <View : PresenterView, ViewState : ViewStateGroup<View>> render(
        rendererClx: KClass<out SilkRenderer<Model, View, ViewState>>,
        view: View
    ) {
        // Does nothing until bind has set both presenter and model.
        val presenter = presenter ?: return
        val model = model ?: return
        presenter.renderers.getRenderer(rendererClx).render(presenter, model, view)
    }
}
