/*
 * Forwards six song-selection and room-config calls from script to the native handler registered
 * for this module's engine id. Every method follows the same path: it looks the handler up at call
 * time, rejects the promise through the shared helper if none is found, and otherwise passes the
 * method name, the request as JSON text and the promise to the handler. The engine id is the only
 * state shared between methods.
 */
package com.lordaren.pigeon.api.wesing.wesingKtv;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "WesingKtv")
public class WesingKtv extends HippyNativeModuleBase {
    public WesingKtv(HippyEngineContext context) {
      super(context);
      // This runs after the field initializer, so the -1 default is overwritten and the field
      // holds the context's engine id.
      this.engineId = context.getEngineId();
    }

    public int engineId = -1;

    @HippyMethod(name = "GiftWishWallLoaded")
    public void GiftWishWallLoaded(HippyMap request, Promise promise) {
      // The helper called below is declared after this method, which Java allows. Lookup happens
      // on each call, so a handler registered after construction is used.
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // The name string keeps the capital first letter used in the annotation. A null request is
      // sent as "".
      handler.call("GiftWishWallLoaded", request != null ? request.toJSONObject().toString() : "", promise);
    }

    /**
     * Builds a new error map with the long code -20 and a fixed message and rejects the given
     * promise with it. Each forwarding method returns right after calling it.
     */
    public final void rejectNotImplemented(Promise promise) {
      HippyMap error = new HippyMap();
      error.pushLong("code", -20);
      error.pushString("message", "not implement yet");
      promise.reject(error);
    }

    @HippyMethod(name = "getPreSelectSong")
    public void getPreSelectSong(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // With a handler present, a request such as {"id":5} reaches it as the text {"id":5},
      // together with the unsettled promise.
      handler.call("getPreSelectSong", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "openSongSelection")
    public void openSongSelection(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("openSongSelection", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "removePreSelectSong")
    public void removePreSelectSong(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("removePreSelectSong", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "songSelection")
    public void songSelection(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      handler.call("songSelection", request != null ? request.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "supershowConfig")
    public void supershowConfig(HippyMap request, Promise promise) {
      NativeCallHandler handler = HandlerRegistry.get(engineId);
      if(handler == null) {
        rejectNotImplemented(promise);
        return;
      }
      // Same pass-through as the other methods: the module does no checks on the request's
      // contents.
      handler.call("supershowConfig", request != null ? request.toJSONObject().toString() : "", promise);
    }
}
