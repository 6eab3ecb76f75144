/*
 * Supplies an array of model processors and runs each of them on every model of a list.
 */
package delegate

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkPresenter

interface ProcessorContainer<Model : SilkModel> : Provider2<Array<ModelProcessor<Model>>> {

    fun getProcessors(): Array<ModelProcessor<Model>> {
        return get()
    }

    /**
     * Models form the outer loop, so all processors finish one model before the next starts. get
     * is called once per call to this method.
     */
    fun processAll(presenter: SilkPresenter<Model>, models: List<Model>) {
        val processors = getProcessors()
        for (model in models) {
            for (processor in processors) {
                try {
                    processor.process(presenter, model)
                } catch (e: Exception) {
                    LogUtil.i("ProcessorContainer", "", e)
                }
            }
        }
    }

    open class ArrayProcessorContainer<Model : SilkModel>(
        private val processors: Array<ModelProcessor<Model>>
    ) : ProcessorContainer<Model> {

        override fun get(): Array<ModelProcessor<Model>> {
            return processors
        }
    }
}
