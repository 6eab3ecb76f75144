/*
 * Eight Hippy ad calls under the module name AdApi are relayed to the NativeCallHandler that
 * HandlerRegistry holds for this module's engine id. Each method sends its own @HippyMethod name,
 * its arguments as JSON text and the caller's promise, so one handler serves all eight and the
 * name string is what distinguishes them. When the registry returns null, the promise is rejected
 * at once with code -20 and a message, and no invoke is made.
 */
package com.lordaren.pigeon.api.qmkege.ad;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "AdApi")
public class Ad extends HippyNativeModuleBase {
    /**
     * Copied from the context in the constructor and not reassigned anywhere else in this class;
     * every lookup uses it as the registry key.
     */
    public int engineId = -1;
    public Ad(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * The rejection value is a map, not an exception: it holds code -20 as a long and a fixed
     * message, so the script side receives a numeric code it can compare against.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap res = new HippyMap();
        res.pushLong("code", -20);
        res.pushString("message", "not implement yet");
        promise.reject(res);
    }
    @HippyMethod(name = "getAdId")
    public void getAdId(HippyMap params, Promise promise) {
        // Read anew on every call with nothing cached between calls, so a handler only has to be
        // registered before a call arrives, not before the module is built.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // An absent argument map becomes an empty string rather than "{}", so the handler can
        // receive either empty text or a JSON object's text.
        handler.invoke("getAdId", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "picClick")
    public void picClick(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("picClick", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "picExpose")
    public void picExpose(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("picExpose", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "picReleaseAd")
    public void picReleaseAd(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("picReleaseAd", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "picReport")
    public void picReport(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("picReport", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "picReqAdId")
    public void picReqAdId(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("picReqAdId", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "preloadAd")
    public void preloadAd(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("preloadAd", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "showAd")
    public void showAd(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // As in the other methods, this path leaves the promise unsettled here and hands it to the
        // handler along with the call.
        handler.invoke("showAd", params != null ? params.toJSONObject().toString() : "", promise);
    }
}
