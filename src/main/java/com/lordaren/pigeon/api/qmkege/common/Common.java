/*
 * Turns each JavaScript call on this module into a native call named by a string. The Hippy method
 * name, the params serialized to JSON text and the caller's promise all pass unchanged to whatever
 * NativeCallHandler the registry holds for this engine id. The engine id is captured once in the
 * constructor and is the only state the thirty-six methods share. The handler is fetched again on
 * every call, so registering or replacing it after the module is built takes effect on the next
 * call. No method depends on another having run first, and results reach JavaScript only through
 * the promise.
 */
package com.lordaren.pigeon.api.qmkege.common;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Evvivo module "CommonApi". Every method has the same shape: it looks up the handler for this
 * engine and rejects if there is none. Otherwise it hands the call name, the params as a JSON
 * string and the promise to the handler. This class settles the promise only on the
 * missing-handler path; in every other case the handler owns it.
 */
@HippyNativeModule(name = "CommonApi")
public class Common extends HippyNativeModuleBase {
    /**
     * Holds -1 only until the constructor runs. Every method uses it as the key into
     * HandlerRegistry, so it has to equal the id the handler was registered under.
     */
    public int engineId = -1;

    /**
     * Copies the engine id out of the context once, so later calls can look up their handler
     * without reading the context again.
     */
    public Common(HippyEngineContext context) {
        super(context);
        this.engineId = context.getEngineId();
    }

    /**
     * Used by every method when no handler is found. It rejects with a map holding code -20 and a
     * fixed message, so callers get the same code and text whichever method failed. It is final,
     * so subclasses cannot change that error shape.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap error = new HippyMap();
        error.pushLong("code", -20L);
        error.pushString("message", "not implement yet");
        promise.reject(error);
    }

        @HippyMethod(name = "certificateSuccessNotify")
        public void certificateSuccessNotify(HippyMap params, Promise promise) {
        // A null result is the only case this class handles itself. A handler that exists but does
        // not serve this name still receives the call.
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            // The early return is required: falling through would call callNative on a null
            // handler and throw.
            return;
        }
        // A null map becomes an empty string, while an empty map serializes to "{}", so the
        // handler can see two different texts meaning no arguments. The promise is passed on
        // unsettled; if the handler neither resolves nor rejects it, the JavaScript side's promise
        // never settles.
        handler.callNative("certificateSuccessNotify", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * Params are forwarded as given and no keys are checked here, so any required fields can only
     * be validated by the handler.
     */
    @HippyMethod(name = "changeTabBarTheme")
        public void changeTabBarTheme(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("changeTabBarTheme", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "exposureEvvivo")
        public void exposureEvvivo(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("exposureEvvivo", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "freeSingChanceConsumeReport")
        public void freeSingChanceConsumeReport(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("freeSingChanceConsumeReport", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * Query-style calls like this one return data only when the handler settles the promise; the
     * method itself returns void and gives nothing back synchronously.
     */
    @HippyMethod(name = "getAbtest")
        public void getAbtest(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("getAbtest", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "getBottomTabBarInfo")
        public void getBottomTabBarInfo(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("getBottomTabBarInfo", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * Each method repeats the whole guard inline rather than calling a shared helper. A change to
     * the lookup, the null check or the serialization therefore has to be made in every method to
     * keep them consistent.
     */
    @HippyMethod(name = "getIosProductGroupBuyStatus")
        public void getIosProductGroupBuyStatus(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("getIosProductGroupBuyStatus", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "getVipSongAdStatus")
        public void getVipSongAdStatus(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("getVipSongAdStatus", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * Forwarded exactly like a plain call. This class keeps no listener list, so any link between
     * this name and the register and unregister variants below exists only in the handler.
     */
    @HippyMethod(name = "onGraphicAdThirdPartClickCallback")
        public void onGraphicAdThirdPartClickCallback(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("onGraphicAdThirdPartClickCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "onLevelUpgradelPopCallback")
        public void onLevelUpgradelPopCallback(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("onLevelUpgradelPopCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "onPushDataEventHub")
        public void onPushDataEventHub(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("onPushDataEventHub", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * Whatever identifies the app travels inside the JSON string; with null params the handler
     * receives an empty string and nothing more.
     */
    @HippyMethod(name = "openAppByPackageName")
        public void openAppByPackageName(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openAppByPackageName", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openBrowser")
        public void openBrowser(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openBrowser", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openChatGroup")
        public void openChatGroup(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openChatGroup", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * Returns at once even if the native side takes a long time. The promise stays pending until
     * the handler settles it.
     */
    @HippyMethod(name = "openFaceRecognition")
        public void openFaceRecognition(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openFaceRecognition", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openIosLevelUpgradePayPop")
        public void openIosLevelUpgradePayPop(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openIosLevelUpgradePayPop", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * Spelled "Upgradel" in both the annotation and the call literal. The annotation is what
     * JavaScript calls and the literal is what the handler sees, so the two must stay identical.
     */
    @HippyMethod(name = "openLevelUpgradelPop")
        public void openLevelUpgradelPop(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openLevelUpgradelPop", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openNativeKeyBoard")
        public void openNativeKeyBoard(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openNativeKeyBoard", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openRecordStayDialog")
        public void openRecordStayDialog(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openRecordStayDialog", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openSecuritySDK")
        public void openSecuritySDK(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openSecuritySDK", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openVipPanel")
        public void openVipPanel(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openVipPanel", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openVipRenewalPop")
        public void openVipRenewalPop(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openVipRenewalPop", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "openWechatChannelAuthorizationPop")
        public void openWechatChannelAuthorizationPop(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("openWechatChannelAuthorizationPop", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "playVipSongAd")
        public void playVipSongAd(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("playVipSongAd", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "playletPayCallback")
        public void playletPayCallback(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("playletPayCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * The JSON text is built here on the calling thread once a handler has been found, so a large
     * params map is serialized even if the handler ignores it.
     */
    @HippyMethod(name = "pushDataReport")
        public void pushDataReport(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("pushDataReport", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * The register and unregister names are passed exactly as written, with a lowercase "on"
     * joined to the rest, as in "registeronPushDataEventHub". The handler must match these exact
     * strings, so fixing the spelling in one place alone would stop the calls from matching.
     */
    @HippyMethod(name = "registeronGraphicAdThirdPartClickCallback")
        public void registeronGraphicAdThirdPartClickCallback(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("registeronGraphicAdThirdPartClickCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "registeronLevelUpgradelPopCallback")
        public void registeronLevelUpgradelPopCallback(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("registeronLevelUpgradelPopCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "registeronPushDataEventHub")
        public void registeronPushDataEventHub(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("registeronPushDataEventHub", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "selectFriend")
        public void selectFriend(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("selectFriend", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "singAdAwardReport")
        public void singAdAwardReport(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("singAdAwardReport", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "toNewPracticeFragment")
        public void toNewPracticeFragment(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("toNewPracticeFragment", params != null ? params.toJSONObject().toString() : "", promise);
    }
    /**
     * Unregistering takes the same path as registering. If the engine's handler is gone by the
     * time JavaScript cleans up, this call is rejected with -20 rather than quietly succeeding.
     */
    @HippyMethod(name = "unregisteronGraphicAdThirdPartClickCallback")
        public void unregisteronGraphicAdThirdPartClickCallback(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("unregisteronGraphicAdThirdPartClickCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "unregisteronLevelUpgradelPopCallback")
        public void unregisteronLevelUpgradelPopCallback(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("unregisteronLevelUpgradelPopCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "unregisteronPushDataEventHub")
        public void unregisteronPushDataEventHub(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("unregisteronPushDataEventHub", params != null ? params.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "upgradeApp")
        public void upgradeApp(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.callNative("upgradeApp", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
}
