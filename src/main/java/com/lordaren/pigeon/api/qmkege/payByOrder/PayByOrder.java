/*
 * Offers a single pay call to a Hippy engine as PayByOrderApi and relays it to the
 * NativeCallHandler registered for this engine's id, rejecting the promise straight away when none
 * is registered.
 */
package com.lordaren.pigeon.api.qmkege.payByOrder;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import registry.HandlerRegistry;

/**
 *    支付
 */
@HippyNativeModule(name = "PayByOrderApi")
public class PayByOrder extends HippyNativeModuleBase {

    public int engineId = -1;

    public PayByOrder(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * The order parameters reach the handler only as JSON text, or as an empty string when params
     * is null; this module reads none of their fields.
     */
    @HippyMethod(name = "pay")
    public void pay(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("pay", paramsStr, promise);
    }

    /**
     * Rejection reason matches the other modules: the long code -20 and a fixed message.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap reason = new HippyMap();
        reason.pushLong("code", -20);
        reason.pushString("message", "not implement yet");
        promise.reject(reason);
    }
}
