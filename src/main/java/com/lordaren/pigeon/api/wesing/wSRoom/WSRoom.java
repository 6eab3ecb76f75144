/*
 * Exposes one room-info query to script and forwards it, with the request as JSON text and the
 * promise, to the native handler for this module's engine id, or rejects when none is registered.
 */
package com.lordaren.pigeon.api.wesing.wSRoom;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "WSRoom")
public class WSRoom extends HippyNativeModuleBase {
    public WSRoom(HippyEngineContext context) {
      super(context);
      this.engineId = context.getEngineId();
    }

    /**
     * Replaced by the constructor after super(context) returns, so the -1 is not seen once
     * construction finishes.
     */
    public int engineId = -1;

    public final void rejectNotImplemented(Promise promise) {
      HippyMap error = new HippyMap();
      error.pushLong("code", -20);
      error.pushString("message", "not implement yet");
      promise.reject(error);
    }

    @HippyMethod(name = "wsGetCurrentRoomInfo")
    public void wsGetCurrentRoomInfo(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // A null request becomes an empty string. The promise is handed to the handler unsettled.
      handler.call("wsGetCurrentRoomInfo", request != null ? request.toJSONObject().toString() : "", promise);
    }
}
