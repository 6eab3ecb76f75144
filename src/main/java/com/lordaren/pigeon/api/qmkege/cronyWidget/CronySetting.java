/*
 * Relays five script-facing calls to native code through whichever NativeCallHandler is registered
 * for the owning engine. Each call fetches the handler afresh, so a handler registered after this
 * module is built is still used, and one that is removed makes later calls reject. Arguments cross
 * as JSON text, with an empty string for a null map, and the promise goes with them. Apart from
 * the no-handler case, this class never settles a promise itself.
 */
package com.lordaren.pigeon.api.qmkege.cronyWidget;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "CronySettingApi"; each method forwards its name and arguments to this
 * engine's registered handler.
 */
@HippyNativeModule(name = "CronySettingApi")
public class CronySetting extends HippyNativeModuleBase {

    public int engineId = -1;

    public CronySetting(HippyEngineContext context) {
        super(context);
        // Overwrites the field default of -1, so lookups use the real engine id.
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "GetCronyWidgetSettingResult")
    public void GetCronyWidgetSettingResult(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The handler gets only this string literal and the JSON text, so the literal, not the
        // Java method name, identifies the call; a map holding key "id" with value 7 arrives as
        // {"id":7}.
        handler.callMethod("GetCronyWidgetSettingResult", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "InformClientOfUpdatePersonalPage")
    public void InformClientOfUpdatePersonalPage(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("InformClientOfUpdatePersonalPage", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "OpenCronyWidgetSettingEventReq")
    public void OpenCronyWidgetSettingEventReq(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("OpenCronyWidgetSettingEventReq", map != null ? map.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        // The code is pushed as a long and the message as a string into one HippyMap, which
        // becomes the only rejection value.
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

    @HippyMethod(name = "registerGetCronyWidgetSettingResult")
    public void registerGetCronyWidgetSettingResult(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // No listener list is kept here; registering and unregistering are forwarded like any
        // other call, so any bookkeeping lives behind the handler.
        handler.callMethod("registerGetCronyWidgetSettingResult", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisterGetCronyWidgetSettingResult")
    public void unregisterGetCronyWidgetSettingResult(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callMethod("unregisterGetCronyWidgetSettingResult", map != null ? map.toJSONObject().toString() : "", promise);
    }
}
