/*
 * Exposes getKtvRoomWidgetSize and onKtvRoomWidgetSizeChange under KtvRoomWidgetApi. Each forwards
 * to the HandlerRegistry entry for the engine id captured at construction, or rejects with code
 * -20 when that entry is null.
 */
package com.lordaren.pigeon.api.qmkege.ktvRoomWidget;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "KtvRoomWidgetApi")
public class KtvRoomWidget extends HippyNativeModuleBase {

    public int engineId = -1;

    public KtvRoomWidget(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }


    /**
     * Builds the same code -20 rejection as the other modules in this package, so script sees one
     * failure shape whichever module it called.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "getKtvRoomWidgetSize")
    public void getKtvRoomWidgetSize(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The arguments go as JSON text, or as the empty string when args is null; the promise is
        // left for the handler to settle.
        impl.call("getKtvRoomWidgetSize", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "onKtvRoomWidgetSizeChange")
    public void onKtvRoomWidgetSizeChange(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("onKtvRoomWidgetSizeChange", (args != null) ? args.toJSONObject().toString() : "", promise);
    }



}
