/*
 * Exposes the GiftBatchSendApi module to Hippy script with a single call, batchSendOver. The call
 * forwards its name, JSON text of its argument map, and the promise to the native handler
 * registered for this module's engine id, or rejects the promise if none is registered.
 */
package com.lordaren.pigeon.api.qmkege.gift;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * GiftBatchSendApi
 */
@HippyNativeModule(name = "GiftBatchSendApi")
public class GiftBatchSend extends HippyNativeModuleBase {
    
    public int engineId = -1;
    
    public GiftBatchSend(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
    
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    
    @HippyMethod(name = "batchSendOver")
    public void batchSendOver(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map is sent as an empty string. The promise is passed on unsettled, so only the
        // handler resolves or rejects it on this path.
        qmkegeHandler.call("batchSendOver", param != null ? param.toJSONObject().toString() : "", promise);
    }
}
