/*
 * Connects six script-callable operations to native code, each a copy of the same steps. Each one
 * fetches the NativeCallHandler for this engine id, then either rejects the promise with code -20
 * or passes the handler the method name, the map serialized to JSON text and the promise. No state
 * beyond the engine id is shared, so calls can arrive in any order and each stands alone. The
 * handler, not this class, decides what each name does and when the promise settles.
 */
package com.lordaren.pigeon.api.qmkege.eden;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "EdenApi"; six methods, all forwarding to the handler registered under this
 * engine id.
 */
@HippyNativeModule(name = "EdenApi")
public class Eden extends HippyNativeModuleBase {

    public int engineId = -1;

    public Eden(HippyEngineContext context) {
        super(context);
        // The id is taken once from the context and not re-read later, while the handler for it is
        // looked up again on every call.
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "doFaceRecognition")
    public void doFaceRecognition(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // Serializing means the handler gets a string such as {"x":1} for a map holding x = 1, or
        // an empty string when the map is null.
        handler.callMethod("doFaceRecognition", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "jumpToHome")
    public void jumpToHome(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("jumpToHome", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "jumpToMsg")
    public void jumpToMsg(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("jumpToMsg", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "notifyBlackStatus")
    public void notifyBlackStatus(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // Notifications take the same promise-based path as requests, so the script side still
        // gets a promise that only the handler settles.
        handler.callMethod("notifyBlackStatus", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "notifyEntryStatus")
    public void notifyEntryStatus(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("notifyEntryStatus", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "notifyGoldBuyStatus")
    public void notifyGoldBuyStatus(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("notifyGoldBuyStatus", map != null ? map.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        // The code is stored as a long, so the script side reads -20 as a number.
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
    
}
