/*
 * Exposes two methods to the Hippy script side on the bridge thread. Each one logs its call and
 * posts the request map and its promise to EventBus under a fixed event name. The module never
 * resolves or rejects the promise itself, so any reply is left to whatever handles the posted
 * event.
 */
package com.lordaren.modular.common.telriren.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.modular.common.telriren.business.TelriRenNativeModuleBase
import hippyrequest.PromiseEventPayload
import hippyevent.EventBus

/**
 * Methods run on the Evvivo bridge thread, and EventBus.post is called on that thread.
 */
@HippyNativeModule(name = "PerformanceModule", thread = HippyNativeModule.Thread.BRIDGE)
class PerformanceModule(evvivoEngineContext: HippyEngineContext) : TelriRenNativeModuleBase(evvivoEngineContext) {
    /**
     * Overrides the base class's TAG so that log lines from this module carry its name.
     */
    override val TAG = "PerformanceModule"

    /**
     * 数据上报就绪
     */
    @HippyMethod(name = "onEvvivoDataReady")
    fun onEvvivoDataReady(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "onDataReady")
        // The request and the promise travel together in one payload, so the handler of this event
        // can answer the same call.
        EventBus.post("PerformanceReportDataReady", PromiseEventPayload(request, response))
    }

    /**
     * 上报流畅度信息
     */
    @HippyMethod(name = "reportSmoothScore")
    fun reportSmoothScore(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "reportSmoothScore")
        // Uses a separate event name, so smooth-score reports and data-ready signals reach
        // different handlers.
        EventBus.post("PerformanceReportSmoothScore", PromiseEventPayload(request, response))
    }
}
