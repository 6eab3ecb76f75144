/*
 * Forwards six game calls from script, including a register/unregister pair, to the native handler
 * registered for this module's engine id. Each method does the same three steps: it looks up the
 * handler by engine id, rejects the promise through the shared helper when none exists, and
 * otherwise passes the method name, the request as JSON text and the promise to the handler. The
 * module keeps no state of its own besides the engine id. Register and unregister are therefore
 * plain pass-throughs, and any tracking of listeners lives in the handler.
 */
package com.lordaren.pigeon.api.wesing.thirdPartyGame;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "WesingThirdPartyGame")
public class WesingThirdPartyGame extends HippyNativeModuleBase {
    public WesingThirdPartyGame(HippyEngineContext context) {
      super(context);
      // This assignment replaces the -1 field default, which Java applies after the super
      // constructor and before this line.
      this.engineId = context.getEngineId();
    }

    public int engineId = -1;

    /**
     * Builds a fresh error map on each call, with the long code -20 and a fixed message, and
     * rejects the promise with it.
     */
    public final void rejectNotImplemented(Promise promise) {
      HippyMap error = new HippyMap();
      error.pushLong("code", -20);
      error.pushString("message", "not implement yet");
      promise.reject(error);
    }

    @HippyMethod(name = "registerwsgame_onPlayerSpeak")
    public void registerwsgame_onPlayerSpeak(HippyMap request, Promise promise) {
      // The lookup runs on every call and is never cached, so a handler registered after this
      // module was built is still picked up.
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // The string passed first is the same as the script-facing name, so the handler can route on
      // it. A null request is sent as "".
      handler.call("registerwsgame_onPlayerSpeak", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisterwsgame_onPlayerSpeak")
    public void unregisterwsgame_onPlayerSpeak(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("unregisterwsgame_onPlayerSpeak", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "wsgame_gameBegin")
    public void wsgame_gameBegin(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("wsgame_gameBegin", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "wsgame_getSafeArea")
    public void wsgame_getSafeArea(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("wsgame_getSafeArea", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "wsgame_onPlayerSpeak")
    public void wsgame_onPlayerSpeak(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // Same flow as the others: with no handler the promise is rejected; otherwise a request such
      // as {"a":1} arrives at the handler as the text {"a":1}.
      handler.call("wsgame_onPlayerSpeak", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "wsgame_playersUpdate")
    public void wsgame_playersUpdate(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("wsgame_playersUpdate", request != null ? request.toJSONObject().toString() : "", promise);
    }
}
