/*
 * Exposes the GameDownloadApi module to Hippy script, a set of calls that all take the same path.
 * For each call, this module's engine id selects a native handler from HandlerRegistry. The
 * argument map is turned into JSON text and handed to that handler with the call's own name and
 * the script's promise. This class keeps no state apart from the engine id and never settles a
 * promise itself, except when no handler is registered, in which case it rejects with a fixed
 * error map.
 */
package com.lordaren.pigeon.api.qmkege.gameDownload;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * GameDownloadApi
 */
@HippyNativeModule(name = "GameDownloadApi")
public class GameDownload extends HippyNativeModuleBase {
    
    /**
     * Set once from the context in the constructor and read on every call. The handler is fetched
     * anew each time rather than cached, so a handler registered after this module was built is
     * still found.
     */
    public int engineId = -1;
    
    public GameDownload(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
    
    /**
     * Used by every call when the registry has no handler for this engine. It rejects with a map
     * holding a numeric code of -20 and a message string, so script callers see the same shape
     * from every method here.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    
    @HippyMethod(name = "gameDownload")
    public void gameDownload(HippyMap param, Promise promise) {
        // Looked up per call by engine id. A null result means nothing is registered for this
        // engine, and the call ends after rejecting the promise.
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The string passed to the handler repeats the HippyMethod name, so renaming a
        // script-facing method means changing both. A null map is sent as an empty string rather
        // than JSON text. This method does not touch the promise afterwards, so resolving or
        // rejecting it is left to the handler.
        qmkegeHandler.call("gameDownload", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "gameDownloadClick")
    public void gameDownloadClick(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("gameDownloadClick", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "gameDownloadExpo")
    public void gameDownloadExpo(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("gameDownloadExpo", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "gameDownloadPause")
    public void gameDownloadPause(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("gameDownloadPause", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "gameDownloadResume")
    public void gameDownloadResume(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("gameDownloadResume", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "gameInstall")
    public void gameInstall(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("gameInstall", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "gameOpen")
    public void gameOpen(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("gameOpen", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    /**
     * Forwarded exactly like the other calls. Nothing here treats the on, register and unregister
     * calls differently from plain requests.
     */
    @HippyMethod(name = "onGameDownloadProgress")
    public void onGameDownloadProgress(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("onGameDownloadProgress", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "onGameDownloadStatus")
    public void onGameDownloadStatus(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("onGameDownloadStatus", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    /**
     * This class keeps no record of registrations. Whatever the register and unregister calls
     * change lives behind the handler, and pairing them correctly is up to the script.
     */
    @HippyMethod(name = "registeronGameDownloadProgress")
    public void registeronGameDownloadProgress(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("registeronGameDownloadProgress", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registeronGameDownloadStatus")
    public void registeronGameDownloadStatus(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("registeronGameDownloadStatus", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    /**
     * Like every other call, this is rejected rather than ignored when no handler exists, so
     * script code that unregisters during teardown still gets a rejection to handle.
     */
    @HippyMethod(name = "unregisteronGameDownloadProgress")
    public void unregisteronGameDownloadProgress(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("unregisteronGameDownloadProgress", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregisteronGameDownloadStatus")
    public void unregisteronGameDownloadStatus(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("unregisteronGameDownloadStatus", param != null ? param.toJSONObject().toString() : "", promise);
    }
}
