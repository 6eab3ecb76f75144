/*
 * Six Hippy calls are exposed to script code, and every one follows the same steps: look up the
 * NativeCallHandler for the engine id captured at construction, reject the promise with code -20
 * if none is registered, and otherwise invoke the handler with the call's own name, its arguments
 * as a JSON string and the promise. The name passed to invoke matches each @HippyMethod name, so
 * all six go to the handler for the same engine id and only the name string distinguishes them.
 */
package com.lordaren.pigeon.api.qmkege.aMSOneshot;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "AMSOneshotApi")
public class AMSOneshot extends HippyNativeModuleBase {
    /**
     * Key for every registry lookup below; the constructor replaces the -1 initializer with the
     * context's engine id.
     */
    public int engineId = -1;
    public AMSOneshot(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap res = new HippyMap();
        res.pushLong("code", -20);
        res.pushString("message", "not implement yet");
        promise.reject(res);
    }
    @HippyMethod(name = "closeCoverImage")
    public void closeCoverImage(HippyMap params, Promise promise) {
        // Looked up on each call rather than cached, so the handler used is whatever the registry
        // returns for this engine id at the moment of the call.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null argument map is sent as an empty string; otherwise the map is converted to a JSON
        // object and then to its text form.
        handler.invoke("closeCoverImage", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "goTargetPage")
    public void goTargetPage(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("goTargetPage", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "oneshotBannerEvent")
    public void oneshotBannerEvent(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("oneshotBannerEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "oneshotBannerShakeSensor")
    public void oneshotBannerShakeSensor(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("oneshotBannerShakeSensor", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "oneshotInfo")
    public void oneshotInfo(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("oneshotInfo", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "report")
    public void report(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("report", params != null ? params.toJSONObject().toString() : "", promise);
    }
}
