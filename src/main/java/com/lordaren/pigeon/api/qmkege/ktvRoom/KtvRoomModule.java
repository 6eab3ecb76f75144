/*
 * Forwards room exit, account login and change-event registration calls from a Hippy script engine
 * to the native handler registered for this module's engine id. Each annotated method passes its
 * own name as the action, with its parameters and promise, to forward. forward fetches the handler
 * from HandlerRegistry per call and turns the parameters into JSON text. With no handler, it
 * rejects the promise through rejectNotImplemented.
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
 * Exposed to Evvivo as "KtvRoomModule". One method per action of KtvRoomModulePlugin, each forwarding to the
 * handler registered under this engine id.
 */
@HippyNativeModule(name = "KtvRoomModule")
public class KtvRoomModule extends HippyNativeModuleBase {

    public int engineId = -1;

    public KtvRoomModule(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "exitSocialKtvRoom")
    public void exitSocialKtvRoom(HippyMap params, Promise promise) {
        forward("exitSocialKtvRoom", params, promise);
    }

    @HippyMethod(name = "exitKtvRoom")
    public void exitKtvRoom(HippyMap params, Promise promise) {
        forward("exitKtvRoom", params, promise);
    }

    @HippyMethod(name = "loginQQMusicAccount")
    public void loginQQMusicAccount(HippyMap params, Promise promise) {
        forward("loginQQMusicAccount", params, promise);
    }

    /**
     * The register and unregister calls for the change event are forwarded like any other action.
     * The module keeps no record of which events were registered, so pairing them is up to the
     * caller and the handler.
     */
    @HippyMethod(name = "registerktvInfoChangeEvent")
    public void registerktvInfoChangeEvent(HippyMap params, Promise promise) {
        forward("registerktvInfoChangeEvent", params, promise);
    }

    @HippyMethod(name = "unregisterktvInfoChangeEvent")
    public void unregisterktvInfoChangeEvent(HippyMap params, Promise promise) {
        forward("unregisterktvInfoChangeEvent", params, promise);
    }

    private void forward(String action, HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        // Without a handler for this engine, the action is dropped and the promise is rejected at
        // once. A handler registered later does not see this call.
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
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
