/*
 * Exposes a Hippy module named JooxMedia whose one method, showVideoLive, is forwarded by name
 * with JSON-text parameters to the handler this engine has in HandlerRegistry, and otherwise
 * rejected with code -20.
 */
package com.lordaren.pigeon.api.joox.unary;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * java  native  basic implement class
 */
@HippyNativeModule(name = "JooxMedia")
public class JooxMedia extends HippyNativeModuleBase {

    /**
     * Set once from the context and used for every handler lookup.
     */
    public int engineId = -1;

    public JooxMedia(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    
    /**
     * showVideoLive: 直播录播列表
     *
     */
    @HippyMethod(name = "showVideoLive")
    public void showVideoLive(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // A null map is sent as an empty string; the promise is handed to the handler
            // unsettled.
            handler.call("showVideoLive", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
}
