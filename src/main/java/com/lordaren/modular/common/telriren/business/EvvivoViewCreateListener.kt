package com.lordaren.modular.common.telriren.business

import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView

/**
 * Told how the start of a Evvivo page ended: its engine first, then its view.
 */
interface EvvivoViewCreateListener {

    fun onEvvivoViewCreateResult(evvivoViewCreateResult: EvvivoViewCreateResult, evvivoView: HippyRootView?)

    /**
     * Only the container that registers the engine's native call handler needs this.
     */
    fun onEvvivoEngineCreated(resultCode: HippyEngine.EngineInitStatus, engineId: Int) {
    }

    enum class EvvivoViewCreateResult(val code: Int, val message: String) {
        STATUS_SUCCESS(0, "success"),
        STATUS_PROJECT_NAME_IS_EMPTY(-1, "project name is empty"),
        STATUS_EVVIVO_LOADER_NOT_INIT_OVER(-2, "evvivo loader not initialized"),
        STATUS_EVVIVO_START_IN_DESTROY_CONTEXT(-3, "context is finishing"),
        STATUS_ENGINE_INIT_FAIL(-4, "engine init failed"),
        STATUS_LOAD_MODULE_FAIL(-5, "page load failed"),
    }
}
