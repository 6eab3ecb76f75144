/*
 * Bridges a single image request from script to native code by serializing the call's argument map
 * and handing it, together with the caller's promise, to the handler registered for this engine
 * id. Without a handler, the promise fails with the shared not-implemented error.
 */
package com.lordaren.pigeon.api.wesing.image;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/*
 * 图片API
 */
@HippyNativeModule(name = "ImageApi")
public class Image extends HippyNativeModuleBase {
    /**
     * Assigned from the context at construction and never refreshed afterwards.
     */
    public int engineId = -1;

    public Image(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Rejects with a map rather than a plain string, so script code receives the numeric code -20
     * alongside the message text.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20L);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    /*
     * 请求九宫图
     */
    @HippyMethod(name = "getDotNinePng")
    public void getDotNinePng(HippyMap map, Promise promise) {
        // The handler is looked up on each call, not at construction, so one registered later is
        // still found.
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("getDotNinePng", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

}
