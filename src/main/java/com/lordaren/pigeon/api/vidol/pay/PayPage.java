/*
 * Forwards the two JS calls payVideoLocked and sendGiftSucceed to the native handler keyed by this
 * engine's id, passing each method's name, its arguments as JSON text and the caller's promise.
 * When no handler is registered for the engine, the promise is rejected with code -20 instead and
 * nothing is forwarded.
 */
package com.lordaren.pigeon.api.vidol.pay;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "PayPage")
public class PayPage extends HippyNativeModuleBase {
    public int engineId = -1;

    public PayPage(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    //未实现错误
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

    
    @HippyMethod(name = "payVideoLocked")
    public void payVideoLocked(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // A null params map becomes an empty string rather than JSON text, so the handler must
        // accept both shapes.
        callHandler.call("payVideoLocked", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "sendGiftSucceed")
    public void sendGiftSucceed(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // The promise is passed on unsettled; this method never resolves it itself.
        callHandler.call("sendGiftSucceed", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
}
