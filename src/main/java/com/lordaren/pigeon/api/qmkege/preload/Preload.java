/*
 * Exposes a PreloadApi module to Hippy script code with two calls, getList and load, each
 * forwarded under its own name to the NativeCallHandler registered for this engine id. Arguments
 * travel as JSON text, with the script's promise handed to the handler. A missing handler leads to
 * rejection with code -20.
 */
package com.lordaren.pigeon.api.qmkege.preload;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "PreloadApi")
public class Preload extends HippyNativeModuleBase {
  public int engineId = -1;

  public Preload(HippyEngineContext context) {
    super(context);
    engineId = context.getEngineId();
  }

  /**
   * Rejects with a map holding a numeric code and a message, so script code can branch on code -20
   * for an absent handler.
   */
  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "getList")
  public void getList(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    handler.invoke("getList", data != null ? data.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "load")
  public void load(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    handler.invoke("load", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
