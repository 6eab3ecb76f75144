/*
 * Exposes a ReportApi module with dataRequest and reportDiscard. Both look up the
 * NativeCallHandler for this engine id at call time and forward the method name, the arguments as
 * JSON text and the promise. Without a handler, the promise is rejected with code -20 and a fixed
 * message, and nothing is forwarded.
 */
package com.lordaren.pigeon.api.qmkege.report;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "ReportApi")
public class Report extends HippyNativeModuleBase {
  public int engineId = -1;

  public Report(HippyEngineContext context) {
    super(context);
    engineId = context.getEngineId();
  }

  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "dataRequest")
  public void dataRequest(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    // The first argument is the same literal as the HippyMethod name, letting one handler tell the
    // two calls apart.
    handler.invoke("dataRequest", data != null ? data.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "reportDiscard")
  public void reportDiscard(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    handler.invoke("reportDiscard", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
