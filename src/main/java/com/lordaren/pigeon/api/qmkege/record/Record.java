/*
 * Exposes a RecordApi module whose recordStayPopClick call is passed to the NativeCallHandler
 * registered for this Hippy engine, as JSON text plus the caller's promise, or is rejected with
 * code -20 when no handler is registered.
 */
package com.lordaren.pigeon.api.qmkege.record;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "RecordApi")
public class Record extends HippyNativeModuleBase {
  public int engineId = -1;

  public Record(HippyEngineContext context) {
    super(context);
    engineId = context.getEngineId();
  }

  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "recordStayPopClick")
  public void recordStayPopClick(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    // A null argument map is sent as an empty string, not as an empty JSON object, so the handler
    // must accept both forms.
    handler.invoke("recordStayPopClick", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
