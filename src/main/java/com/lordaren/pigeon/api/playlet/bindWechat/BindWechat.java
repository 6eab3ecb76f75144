/*
 * Exposes one JavaScript method that forwards a bind request to the native handler registered for
 * this module's engine id. The arguments go as a JSON string, together with the caller's promise,
 * and the promise is rejected with code -20 when no handler is registered.
 */
package com.lordaren.pigeon.api.playlet.bindWechat;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "BindWechatApi")
public class BindWechat extends HippyNativeModuleBase {

    /**
     * Set from the context in the constructor and used as the registry key on each call.
     */
    public int engineId = -1;

    public BindWechat(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap params = new HippyMap();
        params.pushLong("code", -20L);
        params.pushString("message", "not implement yet");
        promise.reject(params);
    }

    /**
     * bindWechat接口-绑定微信
     */
    @HippyMethod(name = "bindWechat")
    public void bindWechat(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            // The return matters: without it, the method would go on to call a method on a null
            // handler after the promise was already rejected.
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("bindWechat", params, promise);
    }

}
