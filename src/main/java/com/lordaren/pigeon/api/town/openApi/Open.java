/*
 * Carries sixteen login, teen-mode, red-dot, town-phone and event actions from script to native
 * code. Each exported method passes its action name to forward, which looks up the handler
 * registered for this module's engine id and hands over the action, the parameters as JSON text
 * and the Promise. The handler settles that promise, or forward rejects it when no handler is
 * registered. The class holds no login or message state of its own.
 */
package com.lordaren.pigeon.api.town.openApi;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "OpenApi". One method per action of OpenPlugin, each forwarding to the
 * handler registered under this engine id.
 */
@HippyNativeModule(name = "OpenApi")
public class Open extends HippyNativeModuleBase {

    /**
     * Filled from the context in the constructor; forward reads it on every call to choose the
     * handler.
     */
    public int engineId = -1;

    public Open(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "webandgetUserLoginInfo")
    public void webandgetUserLoginInfo(HippyMap params, Promise promise) {
        // The weband prefix is part of each action string here, so the handler must match the full
        // name, prefix included.
        forward("webandgetUserLoginInfo", params, promise);
    }

    @HippyMethod(name = "webandloginPop")
    public void webandloginPop(HippyMap params, Promise promise) {
        forward("webandloginPop", params, promise);
    }

    @HippyMethod(name = "webandlogout")
    public void webandlogout(HippyMap params, Promise promise) {
        // Logout is forwarded like any other action; this class clears nothing itself.
        forward("webandlogout", params, promise);
    }

    @HippyMethod(name = "webandsetTeenModeStatus")
    public void webandsetTeenModeStatus(HippyMap params, Promise promise) {
        // Set and get are separate actions, and this class keeps no copy of the status between
        // them.
        forward("webandsetTeenModeStatus", params, promise);
    }

    @HippyMethod(name = "webandgetTeenModeStatus")
    public void webandgetTeenModeStatus(HippyMap params, Promise promise) {
        forward("webandgetTeenModeStatus", params, promise);
    }

    @HippyMethod(name = "webandsyncNewFriendMark")
    public void webandsyncNewFriendMark(HippyMap params, Promise promise) {
        forward("webandsyncNewFriendMark", params, promise);
    }

    @HippyMethod(name = "webandsyncUserInfo")
    public void webandsyncUserInfo(HippyMap params, Promise promise) {
        forward("webandsyncUserInfo", params, promise);
    }

    @HippyMethod(name = "webandupdateRedDotOfHomePage")
    public void webandupdateRedDotOfHomePage(HippyMap params, Promise promise) {
        forward("webandupdateRedDotOfHomePage", params, promise);
    }

    @HippyMethod(name = "webandgetTownPhoneRedDot")
    public void webandgetTownPhoneRedDot(HippyMap params, Promise promise) {
        forward("webandgetTownPhoneRedDot", params, promise);
    }

    @HippyMethod(name = "webandremoveTownPhoneMessage")
    public void webandremoveTownPhoneMessage(HippyMap params, Promise promise) {
        forward("webandremoveTownPhoneMessage", params, promise);
    }

    @HippyMethod(name = "webandshowTownPhoneMessageLayer")
    public void webandshowTownPhoneMessageLayer(HippyMap params, Promise promise) {
        forward("webandshowTownPhoneMessageLayer", params, promise);
    }

    @HippyMethod(name = "webandshowTownPhoneChatLayer")
    public void webandshowTownPhoneChatLayer(HippyMap params, Promise promise) {
        forward("webandshowTownPhoneChatLayer", params, promise);
    }

    @HippyMethod(name = "registerwebandonWorldBtnDoublelClick")
    public void registerwebandonWorldBtnDoublelClick(HippyMap params, Promise promise) {
        // The action string repeats the annotation name letter for letter, spelling included, and
        // must match what the handler expects.
        forward("registerwebandonWorldBtnDoublelClick", params, promise);
    }

    @HippyMethod(name = "unregisterwebandonWorldBtnDoublelClick")
    public void unregisterwebandonWorldBtnDoublelClick(HippyMap params, Promise promise) {
        forward("unregisterwebandonWorldBtnDoublelClick", params, promise);
    }

    /**
     * No listener list is kept here; every register and unregister is forwarded as it is, and
     * pairing them is the handler's job.
     */
    @HippyMethod(name = "registerwebandTownPhoneChatLayerState")
    public void registerwebandTownPhoneChatLayerState(HippyMap params, Promise promise) {
        forward("registerwebandTownPhoneChatLayerState", params, promise);
    }

    @HippyMethod(name = "unregisterwebandTownPhoneChatLayerState")
    public void unregisterwebandTownPhoneChatLayerState(HippyMap params, Promise promise) {
        forward("unregisterwebandTownPhoneChatLayerState", params, promise);
    }

    private void forward(String action, HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            // Without a handler the promise is rejected and the call ends.
            rejectNotImplemented(promise);
            return;
        }
        // A null map is sent as an empty string instead of JSON text.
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
