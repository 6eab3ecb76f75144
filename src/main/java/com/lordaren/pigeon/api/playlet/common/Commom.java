/*
 * Groups the general-purpose JavaScript-callable methods of the CommomApi module, each a thin
 * bridge to the native handler registered for this module's engine. Every method follows one path:
 * fetch the handler from the registry by engine id, and reject with code -20 if none is
 * registered. Otherwise it serializes the argument map to a JSON string and passes its own
 * exported name, that string and the caller's promise to the handler. The module keeps no state
 * beyond the engine id, so results, listener bookkeeping and settling the promise all happen
 * inside the handler.
 */
package com.lordaren.pigeon.api.playlet.common;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "CommomApi")
public class Commom extends HippyNativeModuleBase {

    /**
     * Holds -1 only until the constructor overwrites it with the context's engine id; it is the
     * single key every method here uses to find its handler.
     */
    public int engineId = -1;

    public Commom(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * Builds the shared failure payload: JavaScript receives an object with a numeric code of -20
     * and a fixed message, the same for every method of this module.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap params = new HippyMap();
        params.pushLong("code", -20L);
        params.pushString("message", "not implement yet");
        promise.reject(params);
    }

    /**
     * The action string passed below must stay identical to the exported name "closeHalfEvvivo".
     */
    @HippyMethod(name = "closeHalfEvvivo")
    public void closeHalfEvvivo(HippyMap map, Promise promise) {
        // The handler is looked up on each call rather than stored in a field, so each call uses
        // whatever the registry holds for this engine at that moment.
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            // Returning here keeps the promise from being settled twice and avoids calling a
            // method on a null handler.
            return;
        }
        // A null map is sent as an empty string, while any non-null map, even an empty one, goes
        // through JSON serialization.
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("closeHalfEvvivo", params, promise);
    }

    /**
     * closeHippy接口-关闭当前页面
     */
    @HippyMethod(name = "closeEvvivo")
    public void closeEvvivo(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // When a handler exists, this method does not settle the promise itself, so the JavaScript
        // side waits on the handler.
        handler.call("closeEvvivo", params, promise);
    }

    /**
     * closeWebView接口-关闭当前页面
     */
    @HippyMethod(name = "closeWebView")
    public void closeWebView(HippyMap map, Promise promise) {
        // This module runs no check on which view is open before forwarding; the handler receives
        // the request as is.
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("closeWebView", params, promise);
    }

    @HippyMethod(name = "fetchWithBuffer")
    public void fetchWithBuffer(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // Arguments reach the handler only as a JSON string built from the map; the map object
        // itself is not forwarded.
        handler.call("fetchWithBuffer", params, promise);
    }

    /**
     * getCurrentConnectivity接口-获取当前网络信息
     */
    @HippyMethod(name = "getCurrentConnectivity")
    public void getCurrentConnectivity(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // The method returns nothing directly; any result can only come back through the promise
        // handed to the handler.
        handler.call("getCurrentConnectivity", params, promise);
    }

    @HippyMethod(name = "getLbsCity")
    public void getLbsCity(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // As with the other query methods, a missing handler yields the -20 rejection rather than
        // an empty result.
        handler.call("getLbsCity", params, promise);
    }

    @HippyMethod(name = "getPerformance")
    public void getPerformance(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // Nothing is cached, so repeated calls each forward a fresh request to the handler.
        handler.call("getPerformance", params, promise);
    }

    @HippyMethod(name = "evvivoDataReady")
    public void evvivoDataReady(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // The caller still receives a promise here, settled either by the handler or by the -20
        // rejection, so awaiting it is valid.
        handler.call("evvivoDataReady", params, promise);
    }

    /**
     * isAppFront接口-判断App是否在前台
     */
    @HippyMethod(name = "isAppFront")
    public void isAppFront(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // The answer is produced by the handler; this module has no view of app state of its own.
        handler.call("isAppFront", params, promise);
    }

    @HippyMethod(name = "isAppInstall")
    public void isAppInstall(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // The module reads no key of the map, so any checking of arguments is left to the handler.
        handler.call("isAppInstall", params, promise);
    }

    /**
     * jumpUseSchema接口-跳转页面通用方法
     */
    @HippyMethod(name = "jumpUseSchema")
    public void jumpUseSchema(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // As in every method here, the map is forwarded whole: no key is read, renamed or
        // defaulted before serialization.
        handler.call("jumpUseSchema", params, promise);
    }

    /**
     * onAppEnterBackground接口-APP进后台
     */
    @HippyMethod(name = "onAppEnterBackground")
    public void onAppEnterBackground(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // These lifecycle calls arrive from JavaScript and are forwarded with the same action name
        // the script used.
        handler.call("onAppEnterBackground", params, promise);
    }

    /**
     * onAppEnterForeground接口-APP进前台
     */
    @HippyMethod(name = "onAppEnterForeground")
    public void onAppEnterForeground(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        // Without a handler, lifecycle calls are not queued; each one is rejected at once and
        // dropped.
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("onAppEnterForeground", params, promise);
    }

    /**
     * onRouterEnter接口-路由进前台
     */
    @HippyMethod(name = "onRouterEnter")
    public void onRouterEnter(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("onRouterEnter", params, promise);
    }

    /**
     * onRouterExit接口-路由退后台
     */
    @HippyMethod(name = "onRouterExit")
    public void onRouterExit(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // Enter and exit calls are independent here; nothing checks that an exit follows a
        // matching enter.
        handler.call("onRouterExit", params, promise);
    }

    /**
     * registeronAppEnterBackground接口-注册App转入后台的监听
     */
    @HippyMethod(name = "registeronAppEnterBackground")
    public void registeronAppEnterBackground(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // No listener is stored here; registering is only forwarded, so the handler alone tracks
        // which listeners exist.
        handler.call("registeronAppEnterBackground", params, promise);
    }

    /**
     * registeronAppEnterForeground接口-注册App转入前台的监听
     */
    @HippyMethod(name = "registeronAppEnterForeground")
    public void registeronAppEnterForeground(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // Calling register twice forwards two calls, because duplicates are not filtered at this
        // layer.
        handler.call("registeronAppEnterForeground", params, promise);
    }

    /**
     * registeronRouterEnter接口-注册路由进前台的监听
     */
    @HippyMethod(name = "registeronRouterEnter")
    public void registeronRouterEnter(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("registeronRouterEnter", params, promise);
    }

    /**
     * registeronRouterExit接口-注册路由退后台的监听
     */
    @HippyMethod(name = "registeronRouterExit")
    public void registeronRouterExit(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("registeronRouterExit", params, promise);
    }

    /**
     * unregisteronAppEnterBackground接口-注销App转入后台的监听
     */
    @HippyMethod(name = "unregisteronAppEnterBackground")
    public void unregisteronAppEnterBackground(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // An unregister with no earlier register is still forwarded, and any pairing of the two is
        // left to the handler.
        handler.call("unregisteronAppEnterBackground", params, promise);
    }

    /**
     * unregisteronAppEnterForeground接口-注销App转入前台的监听
     */
    @HippyMethod(name = "unregisteronAppEnterForeground")
    public void unregisteronAppEnterForeground(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("unregisteronAppEnterForeground", params, promise);
    }

    /**
     * unregisteronRouterEnter接口-注销路由进前台的监听
     */
    @HippyMethod(name = "unregisteronRouterEnter")
    public void unregisteronRouterEnter(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        handler.call("unregisteronRouterEnter", params, promise);
    }

    /**
     * unregisteronRouterExit接口-注销路由退后台的监听
     */
    @HippyMethod(name = "unregisteronRouterExit")
    public void unregisteronRouterExit(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        String params = map != null ? map.toJSONObject().toString() : "";
        // Renaming only the annotation leaves this action string unchanged, so the handler would
        // keep receiving the old name.
        handler.call("unregisteronRouterExit", params, promise);
    }

}
