/*
 * Forwards three game-center calls from script to the native handler registered for this module's
 * engine id. Each method looks the handler up at call time and rejects the promise through the
 * shared helper when none exists. Otherwise it passes the method name, the request serialized to
 * JSON text and the promise on. Only the engine id is shared between calls.
 */
package com.lordaren.pigeon.api.wesing.wSGameCenter;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "WSGameCenter")
public class WSGameCenter extends HippyNativeModuleBase {
    public WSGameCenter(HippyEngineContext context) {
      super(context);
      // The field initializer's -1 runs before this line, so the field ends up holding the
      // context's engine id.
      this.engineId = context.getEngineId();
    }

    public int engineId = -1;

    public final void rejectNotImplemented(Promise promise) {
      HippyMap error = new HippyMap();
      error.pushLong("code", -20);
      error.pushString("message", "not implement yet");
      promise.reject(error);
    }

    @HippyMethod(name = "checkInDanmakuGameGame")
    public void checkInDanmakuGameGame(HippyMap request, Promise promise) {
      // Looked up on each call rather than stored, so a handler registered later takes effect for
      // later calls.
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // The method name string matches the annotation name. A null request is sent as an empty
      // string and the promise passes through unsettled.
      handler.call("checkInDanmakuGameGame", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "getGameCenterHeaderHeight")
    public void getGameCenterHeaderHeight(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("getGameCenterHeaderHeight", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "ws_emitNativeDanmakuGameStart")
    public void ws_emitNativeDanmakuGameStart(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("ws_emitNativeDanmakuGameStart", request != null ? request.toJSONObject().toString() : "", promise);
    }
}
