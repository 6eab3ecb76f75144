/*
 * Forwards three script methods, a direct call and its register and unregister pair, to the native
 * handler registered for this module's engine. Each sends the exposed method name, the argument
 * map serialized to JSON text, and the caller's promise. A missing handler leads to rejection with
 * code -20. Beyond the engine id no state is kept, so pairing of register and unregister is not
 * tracked here.
 */
package com.lordaren.pigeon.api.wesing.message;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/*
 * 消息通信
 */
@HippyNativeModule(name = "WesingMessage")
public class WesingMessage extends HippyNativeModuleBase {
    /**
     * Read by all three methods as the registry key.
     */
    public int engineId = -1;

    public WesingMessage(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Error map with code -20 and a message, rejected through the promise.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20L);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    /**
     * The handler is found per call; an unregistered engine always reaches the rejection branch.
     */
    @HippyMethod(name = "disappear")
    public void disappear(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("disappear", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

    @HippyMethod(name = "registerdisappear")
    public void registerdisappear(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // An empty string stands for a null argument map.
            handler.call("registerdisappear", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

    @HippyMethod(name = "unregisterdisappear")
    public void unregisterdisappear(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("unregisterdisappear", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

}
