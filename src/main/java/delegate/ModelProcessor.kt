/*
 * Defines a step applied to one model together with its presenter. The default step hands the
 * model to the presenter's renderers.
 */
package delegate

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkPresenter

/**
 * 对Model进行预处理的处理器
 */
interface ModelProcessor<Model : SilkModel> {

    fun process(presenter: SilkPresenter<Model>, model: Model)

    /**
     * 交给与Model匹配的Renderer处理，没有匹配的Renderer时交给全部Renderer
     */
    class DefaultModelProcessor<Model : SilkModel> : ModelProcessor<Model> {
        override fun process(presenter: SilkPresenter<Model>, model: Model) {
            val container = presenter.renderers
            var renderer = container.selectRenderers(model)
            // A model that no renderer selects is offered to every renderer.
            if (renderer.isEmpty()) {
                renderer = container.getRenderers()
            }
            for (it in renderer) {
                try {
                    it.process(presenter, model)
                } catch (e: Throwable) {
                    LogUtil.i("ProcessorContainer", "", e)
                }
            }
        }
    }

}
