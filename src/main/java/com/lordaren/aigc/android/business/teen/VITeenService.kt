/*
 * Exposes teen mode to other modules as a routed service. Reads, writes and listeners go to
 * TeenModeController, and the flag is mirrored in a StateFlow for observers. teenModeState starts
 * from the controller's value when the service is created and is updated only by setTeenMode, so
 * changes made on TeenModeController directly do not reach observeTeenMode. interceptAction gates
 * user actions: the block runs only outside teen mode, otherwise a toast with the given string
 * resource is shown.
 */
package com.lordaren.aigc.android.business.teen

import android.content.Context

import app.context2.AppContextHolder

import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.component.service.teen.IVITeenService
import com.lordaren.modular.common.base.util.ToastUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import teencallback.TeenModeListener

import teenmode.TeenModeController

@Route(path = "/business_teen/vi_teen_service")
class VITeenService : IVITeenService {

    private val teenModeState = MutableStateFlow(isInTeenMode())

    override fun init(context: Context?) {
    }

    override fun start() {
        TeenModeController.start()
    }

    override fun interceptAction(interceptStringRes: Int, block: () -> Unit) {
        if (!isInTeenMode()) {
            block()
        } else {
            // The resource id is resolved with the application context, so no Activity is needed.
            val toast = AppContextHolder.getContext().getString(interceptStringRes)
            ToastUtil.showTextToast(toast)
        }
    }

    override fun setTeenMode(bInTeenMode: Boolean) {
        // The check reads the controller before it is updated, so the flow emits only on a real
        // change. The value is set synchronously, so emits keep the order of the calls.
        if (isInTeenMode() != bInTeenMode) {
            teenModeState.value = bInTeenMode
        }
        TeenModeController.setTeenMode(bInTeenMode)
    }

    override fun isInTeenMode(): Boolean {
        return TeenModeController.isInTeenMode()
    }

    override fun addListener(listener: TeenModeListener) {
        TeenModeController.addListener(listener)
    }

    override fun observeTeenMode(): StateFlow<Boolean> = teenModeState
}
