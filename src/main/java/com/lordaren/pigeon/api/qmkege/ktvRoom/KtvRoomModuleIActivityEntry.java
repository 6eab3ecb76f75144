/*
 * Passes each exported call from a Hippy script to native code: the annotated method hands its
 * action name to forward, which finds the NativeCallHandler kept in HandlerRegistry for engineId
 * and gives it the action, the parameters as JSON text and the Promise, so the handler, not this
 * class, answers the script.
 */
package com.lordaren.pigeon.api.qmkege.ktvRoom;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "KtvRoomModuleIActivityEntry". One method per action of KtvRoomModuleIActivityEntryPlugin, each forwarding to the
 * handler registered under this engine id.
 */
@HippyNativeModule(name = "KtvRoomModuleIActivityEntry")
public class KtvRoomModuleIActivityEntry extends HippyNativeModuleBase {

    /**
     * Stays -1 only until the constructor body runs; from then on it ties this module to the
     * engine that created it.
     */
    public int engineId = -1;

    public KtvRoomModuleIActivityEntry(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Script calls the annotation name, but the handler dispatches on the string given to forward,
     * so both copies of the text must change together.
     */
    @HippyMethod(name = "PackageTap")
    public void PackageTap(HippyMap params, Promise promise) {
        forward("PackageTap", params, promise);
    }

    @HippyMethod(name = "ShowSystemMsg")
    public void ShowSystemMsg(HippyMap params, Promise promise) {
        forward("ShowSystemMsg", params, promise);
    }

    @HippyMethod(name = "NeedHandleClose")
    public void NeedHandleClose(HippyMap params, Promise promise) {
        forward("NeedHandleClose", params, promise);
    }

    /**
     * The module keeps no record of registrations: register and unregister calls pass straight
     * through, and pairing them is left to the handler.
     */
    @HippyMethod(name = "registerActivityEntryMsg")
    public void registerActivityEntryMsg(HippyMap params, Promise promise) {
        forward("registerActivityEntryMsg", params, promise);
    }

    @HippyMethod(name = "unregisterActivityEntryMsg")
    public void unregisterActivityEntryMsg(HippyMap params, Promise promise) {
        forward("unregisterActivityEntryMsg", params, promise);
    }

    @HippyMethod(name = "registerPackageActivity")
    public void registerPackageActivity(HippyMap params, Promise promise) {
        forward("registerPackageActivity", params, promise);
    }

    @HippyMethod(name = "unregisterPackageActivity")
    public void unregisterPackageActivity(HippyMap params, Promise promise) {
        forward("unregisterPackageActivity", params, promise);
    }

    @HippyMethod(name = "registerOnCloseBtnShowEvent")
    public void registerOnCloseBtnShowEvent(HippyMap params, Promise promise) {
        forward("registerOnCloseBtnShowEvent", params, promise);
    }

    @HippyMethod(name = "unregisterOnCloseBtnShowEvent")
    public void unregisterOnCloseBtnShowEvent(HippyMap params, Promise promise) {
        forward("unregisterOnCloseBtnShowEvent", params, promise);
    }

    private void forward(String action, HippyMap params, Promise promise) {
        // Looked up on every call rather than cached, so the handler that counts is whichever one
        // the registry holds for this engine at call time.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map is sent as an empty string rather than as JSON text, and the promise is
        // handed on unsettled, so the handler must settle it.
        handler.call(action, params != null ? params.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
