/*
 * Exposes a KtvChorusRankShareApi module whose sharePoster call is handed to the NativeCallHandler
 * registered for this engine, with the arguments serialized as JSON text and the promise passed
 * on; with no handler, the promise is rejected with code -20.
 */
package com.lordaren.pigeon.api.qmkege.roomRankList;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import registry.HandlerRegistry;

@HippyNativeModule(name = "KtvChorusRankShareApi")
public class KtvChorusRankShare extends HippyNativeModuleBase {
  public int engineId = -1;

  public KtvChorusRankShare(HippyEngineContext context) {
    super(context);
    // Taken from the context so the registry lookup in sharePoster finds the handler for the
    // engine this module belongs to.
    engineId = context.getEngineId();
  }

  public final void rejectNotImplemented(Promise promise) {
    HippyMap resultMap = new HippyMap();
    resultMap.pushLong("code", -20);
    resultMap.pushString("message", "not implement yet");
    promise.reject(resultMap);
  }

  @HippyMethod(name = "sharePoster")
  public void sharePoster(HippyMap data, Promise promise) {
    NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
    if (handler == null) {
      rejectNotImplemented(promise);
      return;
    }
    handler.invoke("sharePoster", data != null ? data.toJSONObject().toString() : "", promise);
  }
}
