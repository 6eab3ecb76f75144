package delegate

import com.tencent.karaoke.common.silk.SilkPresenter

/**
 * Makes one of a presenter's parts; the part reaches its presenter through the provider.
 */
interface PresenterFactory<Model : SilkModel, T> {
    fun create(presenterProvider: Provider2<out SilkPresenter<Model>>): T
}
