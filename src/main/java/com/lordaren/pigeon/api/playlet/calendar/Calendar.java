/*
 * Exposes a single JavaScript method that hands a calendar-push request to the native handler
 * found in the registry under this module's engine id. The argument map is sent as JSON text along
 * with the caller's promise, and the call is rejected with code -20 when no handler is registered.
 */
package com.lordaren.pigeon.api.playlet.calendar;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "CalendarApi")
public class Calendar extends HippyNativeModuleBase {

    public int engineId = -1;

    public Calendar(HippyEngineContext context) {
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
     * addCalendarPush接口-向日历添加推送
     */
    @HippyMethod(name = "addCalendarPush")
    public void addCalendarPush(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // When the map is null, the handler receives an empty string instead of JSON text.
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("addCalendarPush", params, promise);
    }

}
