/*
 * Exposes a UgcManagerApi module with notifyDeleteUgc and notifyRecoverArchivedUgc, which share
 * one pattern: fetch the NativeCallHandler registered for this engine id at call time, then
 * forward the method name, the arguments as JSON text and the promise. A missing handler ends the
 * call with a rejection carrying code -20 and a fixed message.
 */
package com.lordaren.pigeon.api.qmkege.ugcManager;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "UgcManagerApi")
public class UgcManager extends HippyNativeModuleBase {
  public int engineId = -1;

  public UgcManager(HippyEngineContext context) {
    super(context);
    engineId = context.getEngineId();
  }

  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "notifyDeleteUgc")
  public void notifyDeleteUgc(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    handler.invoke("notifyDeleteUgc", data != null ? data.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "notifyRecoverArchivedUgc")
  public void notifyRecoverArchivedUgc(HippyMap data, Promise promise) {
    // Fetched again rather than reused from a field, so each call sees whatever handler is
    // registered at that moment.
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    // A null map is forwarded as an empty string rather than as JSON text.
    handler.invoke("notifyRecoverArchivedUgc", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
