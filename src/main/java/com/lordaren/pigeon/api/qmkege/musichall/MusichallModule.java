/*
 * Bridges six music hall calls from a Hippy engine, exposed as MusichallModule, to the
 * NativeCallHandler registered for that engine. Every method follows the same path: look the
 * handler up by the engine id captured at construction, reject with a fixed error map if it is
 * missing, and otherwise serialise the parameters to JSON text and pass them with the method's own
 * name and the promise. The module keeps no state besides the engine id, so the register and
 * unregister route methods are forwarded exactly like the others.
 */
package com.lordaren.pigeon.api.qmkege.musichall;

import bridge.NativeCallHandler;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import registry.HandlerRegistry;

/**
 *    音乐馆
 */
@HippyNativeModule(name = "MusichallModule")
public class MusichallModule extends HippyNativeModuleBase {

    /**
     * Public and not final, so code elsewhere can change it and thereby change which registered
     * handler later calls reach.
     */
    public int engineId = -1;

    /**
     * Java requires super(context) first; the id is copied afterwards, replacing the -1 from the
     * field initialiser.
     */
    public MusichallModule(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "getLongAudioPlayHistory")
    public void getLongAudioPlayHistory(HippyMap params, Promise promise) {
        // Fetched fresh on each call, so whether this call is forwarded or rejected depends on the
        // registry's contents at this moment.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        // This string must match the @HippyMethod name above, since it is the only thing telling
        // the handler which operation was asked for; copying a method without updating both would
        // route it to the wrong operation.
        handler.call("getLongAudioPlayHistory", paramsStr, promise);
    }

    @HippyMethod(name = "onJumpToMusichallRoute")
    public void onJumpToMusichallRoute(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("onJumpToMusichallRoute", paramsStr, promise);
    }

    /**
     * Forwarded like any other call; this module records nothing about the registration itself and
     * does not pair it with the unregister method.
     */
    @HippyMethod(name = "registeronJumpToMusichallRoute")
    public void registeronJumpToMusichallRoute(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("registeronJumpToMusichallRoute", paramsStr, promise);
    }

    @HippyMethod(name = "switchMusichallTab")
    public void switchMusichallTab(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("switchMusichallTab", paramsStr, promise);
    }

    @HippyMethod(name = "switchMusichallTheme")
    public void switchMusichallTheme(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("switchMusichallTheme", paramsStr, promise);
    }

    @HippyMethod(name = "unregisteronJumpToMusichallRoute")
    public void unregisteronJumpToMusichallRoute(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String paramsStr = params != null ? params.toJSONObject().toString() : "";
        handler.call("unregisteronJumpToMusichallRoute", paramsStr, promise);
    }

    /**
     * Builds a new reason map per rejection with code -20 and a fixed message, the same shape
     * every module in this set uses.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap reason = new HippyMap();
        reason.pushLong("code", -20);
        reason.pushString("message", "not implement yet");
        promise.reject(reason);
    }
}
