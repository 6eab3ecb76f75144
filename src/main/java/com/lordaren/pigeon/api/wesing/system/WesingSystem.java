/*
 * Forwards four calendar calls from script to a native handler. Each annotated method looks up the
 * handler for this module's engine id at call time, turns the request map into JSON text, and
 * passes the method name, that text and the script's promise to the handler. If no handler is
 * found, the promise is rejected at once through the shared error helper. The engine id set in the
 * constructor is the only state the methods share.
 */
package com.lordaren.pigeon.api.wesing.system;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Evvivo exposes this class to script as "WesingSystem". Each method forwards to whatever handler
 * is registered for this module's engine.
 */
@HippyNativeModule(name = "WesingSystem")
public class WesingSystem extends HippyNativeModuleBase {
    public WesingSystem(HippyEngineContext context) {
      super(context);
      // Field initializers run after super(context) returns, so the -1 default is overwritten here
      // and the field holds the context's engine id from then on.
      this.engineId = context.getEngineId();
    }

    public int engineId = -1;

    /**
     * Rejects with a map holding the long code -20 and a fixed message; callers return right
     * after, so this path settles the promise and nothing else touches it.
     */
    public final void rejectNotImplemented(Promise promise) {
      HippyMap error = new HippyMap();
      error.pushLong("code", -20);
      error.pushString("message", "not implement yet");
      promise.reject(error);
    }

    @HippyMethod(name = "addCalendar")
    public void addCalendar(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // A null request becomes an empty string, not "{}", so the handler gets either JSON object
      // text or "". The promise is handed over unsettled.
      handler.call("addCalendar", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "getCalendarAuthorization")
    public void getCalendarAuthorization(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("getCalendarAuthorization", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "gotoCalendarAuthorization")
    public void gotoCalendarAuthorization(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("gotoCalendarAuthorization", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "requestCalendarAuthorization")
    public void requestCalendarAuthorization(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("requestCalendarAuthorization", request != null ? request.toJSONObject().toString() : "", promise);
    }
}
