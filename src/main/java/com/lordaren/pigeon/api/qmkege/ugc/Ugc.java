/*
 * Exposes a UgcApi module whose setBarrageSwitch call is forwarded to the NativeCallHandler
 * registered for this engine, with the arguments turned into JSON text and the promise passed
 * along, or is rejected with code -20 when none is registered.
 */
package com.lordaren.pigeon.api.qmkege.ugc;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "UgcApi")
public class Ugc extends HippyNativeModuleBase {
  public int engineId = -1;

  public Ugc(HippyEngineContext context) {
    super(context);
    engineId = context.getEngineId();
  }

  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "setBarrageSwitch")
  public void setBarrageSwitch(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    // This method does not settle the promise on this path, so resolving or rejecting it is left
    // to the handler.
    handler.invoke("setBarrageSwitch", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
