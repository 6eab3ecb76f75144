/*
 * Exposes a Hippy native module registered as AtumCommonApi, so scripts reach it by that name
 * rather than by the class name. Its eleven methods for data, engine and user info, page opening,
 * keyboard, clock and login all share one shape. Each looks up the handler for this engine in
 * HandlerRegistry and forwards its method name, the JSON text of its parameters and the promise.
 * When the lookup yields null, the promise is rejected with the shared error map instead. No state
 * besides the engine id is kept between calls.
 */
package com.lordaren.pigeon.api.atum.common;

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
@HippyNativeModule(name = "AtumCommonApi")
public class AtumCommon extends HippyNativeModuleBase {

    /**
     * Set from the context in the constructor and used as the key for every handler lookup.
     */
    public int engineId = -1;

    public AtumCommon(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    
    /**
     * Always settles the promise as a rejection with code -20 and a fixed message; the calling
     * method does nothing further with the promise afterwards.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    
    /**
     * atumDeleteData: 删除数据
     *
     */
    @HippyMethod(name = "atumDeleteData")
    public void atumDeleteData(HippyMap params, Promise promise) {
        
        // Fetched per call, so whichever handler the registry holds for this engine at that moment
        // is the one used.
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // A map holding a single entry "key" with value 1 is sent as the text {"key":1}, while
            // a null map is sent as an empty string.
            handler.call("atumDeleteData", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * atumGetEngineInfo: 获取引擎信息
     *
     */
    @HippyMethod(name = "atumGetEngineInfo")
    public void atumGetEngineInfo(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // The string name and the HippyMethod name must match, since the handler only sees the
            // string.
            handler.call("atumGetEngineInfo", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * atumGetUserInfo: 获取用户信息
     *
     */
    @HippyMethod(name = "atumGetUserInfo")
    public void atumGetUserInfo(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("atumGetUserInfo", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * atumOpenScheme: 打开scheme页面
     *
     */
    @HippyMethod(name = "atumOpenScheme")
    public void atumOpenScheme(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // The handler receives the parameters only as JSON text, not as the map object itself.
            handler.call("atumOpenScheme", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * atumOpenWebview: 加载webview页面
     *
     */
    @HippyMethod(name = "atumOpenWebview")
    public void atumOpenWebview(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("atumOpenWebview", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * atumReadData: 读取数据
     *
     */
    @HippyMethod(name = "atumReadData")
    public void atumReadData(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // Read, write and delete are forwarded as three independent calls; this module does
            // not hold or cache any of the data.
            handler.call("atumReadData", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * atumShowKeyboard: 显示键盘
     *
     */
    @HippyMethod(name = "atumShowKeyboard")
    public void atumShowKeyboard(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("atumShowKeyboard", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * atumWriteData: 写入数据
     *
     */
    @HippyMethod(name = "atumWriteData")
    public void atumWriteData(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // The promise goes to the handler unsettled, so with a handler present this method
            // neither resolves nor rejects it itself.
            handler.call("atumWriteData", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * 获取系统时钟时间
     *
     */
    @HippyMethod(name = "getSystemClockTime")
    public void getSystemClockTime(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // The clock query also goes through the handler, so with no handler registered the
            // script gets the -20 rejection rather than a time.
            handler.call("getSystemClockTime", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * loginPop: 登录弹窗
     *
     */
    @HippyMethod(name = "loginPop")
    public void loginPop(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            handler.call("loginPop", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
    /**
     * logout: 退出登录
     *
     */
    @HippyMethod(name = "logout")
    public void logout(HippyMap params, Promise promise) {
        
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // Follows the same pattern as the other methods: rejection when no handler exists,
            // otherwise forwarding by name.
            handler.call("logout", params != null ? params.toJSONObject().toString() : "", promise);
        }

    }

    
}
