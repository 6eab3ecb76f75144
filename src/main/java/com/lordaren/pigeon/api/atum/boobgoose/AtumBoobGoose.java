/*
 * Exposes a Hippy native module named AtumBoobGoose whose five script-callable methods all forward
 * to a NativeCallHandler that HandlerRegistry returns for this module's engine id. Each method
 * turns its parameter map into JSON text and passes the method name, that text and the script's
 * promise to the handler. If no handler is registered for the engine, the promise is rejected at
 * once with a fixed error map. The module keeps no state beyond the engine id, so calls may come
 * in any order.
 */
package com.lordaren.pigeon.api.atum.boobgoose;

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
@HippyNativeModule(name = "AtumBoobGoose")
public class AtumBoobGoose extends HippyNativeModuleBase {

    /**
     * Holds the id of the engine that built this module; the -1 lasts only until the constructor
     * overwrites it, and every registry lookup below uses this value.
     */
    public int engineId = -1;

    public AtumBoobGoose(HippyEngineContext context) {
        super(context);
        // Read once here, so this instance always routes to the handler of the engine that created
        // it.
        engineId = context.getEngineId();
    }

    
    /**
     * Settles the promise by rejecting it with a map of code -20 and a message, which is what the
     * script side receives when no handler exists.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    
    /**
     * getSerializedPathNodes: 获取路径节点
     *
     */
    @HippyMethod(name = "getSerializedPathNodes")
    public void getSerializedPathNodes(HippyMap params, Promise promise) {
        
        // The lookup runs on every call rather than being cached, so a handler registered for this
        // engine after the module was built is still found.
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // A null parameter map becomes an empty string instead of JSON, so the handler can
            // receive either form; the first argument must stay equal to the HippyMethod name,
            // because it is the only thing telling the handler which call this is.
            handler.call("getSerializedPathNodes", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * muteLiveshowAudio: 音频静音
     *
     */
    @HippyMethod(name = "muteLiveshowAudio")
    public void muteLiveshowAudio(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("muteLiveshowAudio", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * openNativePageInRoom: 房间内打开Native页面
     *
     */
    @HippyMethod(name = "openNativePageInRoom")
    public void openNativePageInRoom(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("openNativePageInRoom", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * showKtvUserDialog: 展示用户弹窗
     *
     */
    @HippyMethod(name = "showKtvUserDialog")
    public void showKtvUserDialog(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("showKtvUserDialog", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * showLiveUserDialog: 打开用户弹窗
     *
     */
    @HippyMethod(name = "showLiveUserDialog")
    public void showLiveUserDialog(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // The promise is passed on unsettled, so resolving or rejecting it is left to the
            // handler in this branch.
            handler.call("showLiveUserDialog", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
}
