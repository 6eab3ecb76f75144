/*
 * Declares the ARouter provider for teen mode. Callers read the flag or observe it as a StateFlow,
 * set it, start the service, add listeners and pass actions with a string resource to
 * interceptAction. getService resolves it by route path.
 */
package com.lordaren.aigc.android.component.service.teen

import androidx.annotation.StringRes
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.StateFlow
import teencallback.TeenModeListener

interface IVITeenService : IProvider {

    fun isInTeenMode(): Boolean

    fun observeTeenMode(): StateFlow<Boolean>

    fun setTeenMode(bInTeenMode: Boolean)

    fun start()

    fun addListener(listener: TeenModeListener)

    fun interceptAction(@StringRes interceptStringRes: Int, block: () -> Unit)

    companion object VITeenServiceProvider {

        fun getService(): IVITeenService {
            return ARouter.getInstance().build("/business_teen/vi_teen_service").navigation() as IVITeenService
        }
    }
}
