/*
 * Lets script code in a Hippy engine call three message methods, registered as MessageApi, by
 * forwarding each to the NativeCallHandler that HandlerRegistry holds for this module's engine id.
 * A call with no registered handler is rejected at once; otherwise the parameters go on as JSON
 * text together with the method name and the promise.
 */
package com.lordaren.pigeon.api.qmkege.message;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import registry.HandlerRegistry;

@HippyNativeModule(name = "MessageApi")
public class Message extends HippyNativeModuleBase {

    /**
     * Holds -1 only until the constructor assigns the creating engine's id; after that it is the
     * sole key for handler lookups.
     */
    public int engineId = -1;

    public Message(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "getComplexMessage")
    public void getComplexMessage(HippyMap params, Promise promise) {
        // Looked up on every call rather than cached in a field, so the result depends on what the
        // registry holds at call time.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null params map becomes an empty string rather than "{}", so the handler receives ""
        // in that case.
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("getComplexMessage", paramsStr, promise);
    }

    @HippyMethod(name = "getMessageFromNative")
    public void getMessageFromNative(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("getMessageFromNative", paramsStr, promise);
    }

    @HippyMethod(name = "getNoRsp")
    public void getNoRsp(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("getNoRsp", paramsStr, promise);
    }

    /**
     * Rejects with a map holding the long code -20 and a fixed message; each caller returns right
     * after, so the promise is settled only here on that path.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap reason = new HippyMap();
        reason.pushLong("code", -20);
        reason.pushString("message", "not implement yet");
        promise.reject(reason);
    }
}
