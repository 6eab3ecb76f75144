/*
 * Exposes the login-related JavaScript methods of the LoginApi module. Each method forwards its
 * own exported name, the argument map as a JSON string and the caller's promise to the native
 * handler registered for this module's engine id. When no handler is registered for that id, the
 * call is rejected at once with code -20 and nothing is forwarded.
 */
package com.lordaren.pigeon.api.playlet.login;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "LoginApi")
public class Login extends HippyNativeModuleBase {

    /**
     * Starts at -1 and is replaced in the constructor; every handler lookup in this class uses it.
     */
    public int engineId = -1;

    public Login(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Rejects with a map holding a long code of -20 and a fixed message; the same payload is used
     * by every method when the handler is missing.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap params = new HippyMap();
        params.pushLong("code", -20L);
        params.pushString("message", "not implement yet");
        promise.reject(params);
    }

    /**
     * isLoginOverdue接口-获取登录是否过期标识
     */
    @HippyMethod(name = "isLoginOverdue")
    public void isLoginOverdue(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // The handler decides the status and delivers it through the promise; this method returns
        // nothing.
        handler.call("isLoginOverdue", params, promise);
    }

    @HippyMethod(name = "loginPop")
    public void loginPop(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // Once a handler exists, it receives this promise and is the only party that settles it.
        handler.call("loginPop", params, promise);
    }

    /**
     * logout接口-退出登录
     */
    @HippyMethod(name = "logout")
    public void logout(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // No session state is cleared here; the handler receives the request and does all the
        // work.
        handler.call("logout", params, promise);
    }

    /**
     * onLoginInfoUpdate接口-更新用户登录信息
     */
    @HippyMethod(name = "onLoginInfoUpdate")
    public void onLoginInfoUpdate(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("onLoginInfoUpdate", params, promise);
    }

    /**
     * registeronLoginInfoUpdate接口-注册登录信息更新广播
     */
    @HippyMethod(name = "registeronLoginInfoUpdate")
    public void registeronLoginInfoUpdate(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // Registration is only forwarded and no listener is kept in this module, so the update and
        // register calls share no state on this side.
        handler.call("registeronLoginInfoUpdate", params, promise);
    }

    /**
     * showLoginDelayDialog接口-登录信息维持弹框
     */
    @HippyMethod(name = "showLoginDelayDialog")
    public void showLoginDelayDialog(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("showLoginDelayDialog", params, promise);
    }

    /**
     * unregisteronLoginInfoUpdate接口-注销登录信息更新广播
     */
    @HippyMethod(name = "unregisteronLoginInfoUpdate")
    public void unregisteronLoginInfoUpdate(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // This call is forwarded even without a prior register, because this layer does not track
        // whether a registration exists.
        handler.call("unregisteronLoginInfoUpdate", params, promise);
    }

}
