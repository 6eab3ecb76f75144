/*
 * Exposes eleven page-data calls to a Hippy engine under the name PageDataApi and relays each one
 * to the NativeCallHandler registered in HandlerRegistry for this engine's id. Every method runs
 * the same three steps: look up the handler, reject through rejectNotImplemented if there is none,
 * and otherwise serialise the params map to JSON text and pass it with the call name and the
 * promise. Nothing is cached or held apart from the engine id, so this module imposes no order on
 * the calls script code makes.
 */
package com.lordaren.pigeon.api.qmkege.pagedata;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import registry.HandlerRegistry;

/**
 *    页面数据
 */
@HippyNativeModule(name = "PageDataApi")
public class PageData extends HippyNativeModuleBase {

    /**
     * Set from the context at construction; as long as nothing reassigns it, every lookup below
     * reaches the handler registered for the engine that created this instance.
     */
    public int engineId = -1;

    /**
     * super(context) must come first by Java rules; the id is copied afterwards, replacing the -1
     * default from the field initialiser.
     */
    public PageData(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * This and getCurrentEnvInfo are forwarded identically, so any difference between them comes
     * only from the name string the handler receives; parameters and promise travel the same way.
     */
    @HippyMethod(name = "getCurEnvInfoWithoutCache")
    public void getCurEnvInfoWithoutCache(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // For example, a map with key "a" and value 1 becomes {"a":1}, while a null map becomes an
        // empty string rather than "{}".
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("getCurEnvInfoWithoutCache", paramsStr, promise);
    }

    @HippyMethod(name = "getCurrentEnvInfo")
    public void getCurrentEnvInfo(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("getCurrentEnvInfo", paramsStr, promise);
    }

    @HippyMethod(name = "getPreviewPageData")
    public void getPreviewPageData(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("getPreviewPageData", paramsStr, promise);
    }

    /**
     * Each notify method still receives a promise; this module either rejects it or passes it on,
     * and never resolves it itself.
     */
    @HippyMethod(name = "notifyFlowCardBuy")
    public void notifyFlowCardBuy(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("notifyFlowCardBuy", paramsStr, promise);
    }

    @HippyMethod(name = "notifyMessageNumberFold")
    public void notifyMessageNumberFold(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("notifyMessageNumberFold", paramsStr, promise);
    }

    @HippyMethod(name = "notifyMiniGameAuthorize")
    public void notifyMiniGameAuthorize(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("notifyMiniGameAuthorize", paramsStr, promise);
    }

    @HippyMethod(name = "notifyVIPDataPlateChange")
    public void notifyVIPDataPlateChange(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("notifyVIPDataPlateChange", paramsStr, promise);
    }

    /**
     * This and the register and unregister pair below are separate entry points; the module
     * forwards each independently and links none of them to another.
     */
    @HippyMethod(name = "onMiniGameAuthorize")
    public void onMiniGameAuthorize(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("onMiniGameAuthorize", paramsStr, promise);
    }

    @HippyMethod(name = "registeronMiniGameAuthorize")
    public void registeronMiniGameAuthorize(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("registeronMiniGameAuthorize", paramsStr, promise);
    }

    @HippyMethod(name = "unregisteronMiniGameAuthorize")
    public void unregisteronMiniGameAuthorize(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("unregisteronMiniGameAuthorize", paramsStr, promise);
    }

    /**
     * As in every method here, a missing handler ends the call through rejectNotImplemented before
     * params is touched, so the map is never serialised in that branch.
     */
    @HippyMethod(name = "vipResumeDeliver")
    public void vipResumeDeliver(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("vipResumeDeliver", paramsStr, promise);
    }

    /**
     * Creates a new HippyMap per call and rejects with code -20 and a fixed message; it returns
     * nothing, so each caller returns immediately afterwards to avoid also forwarding the call.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap reason = new HippyMap();
        reason.pushLong("code", -20);
        reason.pushString("message", "not implement yet");
        promise.reject(reason);
    }
}
