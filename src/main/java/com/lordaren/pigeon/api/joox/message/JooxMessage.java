/*
 * Exposes a Hippy module named JooxMessage whose six methods carry page appear and disappear
 * notices and listener registration between script and native. Each method looks up the handler
 * for this module's engine in HandlerRegistry and forwards its own name, its parameters as JSON
 * text and the promise. When no handler is registered, the promise is rejected with code -20
 * instead. The module stores no listener list, so pairing each register call with its unregister
 * call is left to the handler.
 */
package com.lordaren.pigeon.api.joox.message;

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
@HippyNativeModule(name = "JooxMessage")
public class JooxMessage extends HippyNativeModuleBase {

    /**
     * Engine id used as the registry key; it is -1 only before the constructor runs.
     */
    public int engineId = -1;

    public JooxMessage(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    
    /**
     * Rejects with a map of code -20 and a message, and settles the promise so that no other path
     * uses it.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    
    /**
     * disappear: 通知native页面消失
     *
     */
    @HippyMethod(name = "disappear")
    public void disappear(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // Empty string instead of JSON when params is null; the name sent must match the
            // HippyMethod name for the handler to tell the calls apart.
            handler.call("disappear", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * registerdisappear: 添加页面消失监听
     *
     */
    @HippyMethod(name = "registerdisappear")
    public void registerdisappear(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // Registration is forwarded like any other call; nothing is recorded here, so a
            // repeated register reaches the handler each time.
            handler.call("registerdisappear", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * registerwillAppear: 添加页面即将展示监听
     *
     */
    @HippyMethod(name = "registerwillAppear")
    public void registerwillAppear(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("registerwillAppear", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * unregisterdisappear: 移除页面消失监听
     *
     */
    @HippyMethod(name = "unregisterdisappear")
    public void unregisterdisappear(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // Unregistering is forwarded even if no matching register was ever made, because this
            // module does not track registrations.
            handler.call("unregisterdisappear", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * unregisterwillAppear: 移除页面即将展示监听
     *
     */
    @HippyMethod(name = "unregisterwillAppear")
    public void unregisterwillAppear(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("unregisterwillAppear", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * willAppear: 通知native页面即将展示
     *
     */
    @HippyMethod(name = "willAppear")
    public void willAppear(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // Forwarded under its own name, separate from registerwillAppear, so the handler
            // receives the notice and the listener setup as distinct calls.
            handler.call("willAppear", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
}
