/*
 * Gives Hippy script code one native call that is passed on, under its own name, to the
 * NativeCallHandler registered in HandlerRegistry for this module's engine id. The arguments
 * travel as a JSON string, and the caller's promise travels with them. When no handler is
 * registered, the promise is rejected with code -20 instead.
 */
package com.lordaren.pigeon.api.playlet.pages;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "PlayletPagesApi")
public class PlayletPages extends HippyNativeModuleBase {
    public int engineId = -1;
    public PlayletPages(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Shared rejection for a missing handler: the script side receives a map with the numeric code
     * -20 and a short text message.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap res = new HippyMap();
        res.pushLong("code", -20);
        res.pushString("message", "not implement yet");
        promise.reject(res);
    }
    @HippyMethod(name = "jumpToSupportTreehole")
    public void jumpToSupportTreehole(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("jumpToSupportTreehole", params != null ? params.toJSONObject().toString() : "", promise);
    }
}
