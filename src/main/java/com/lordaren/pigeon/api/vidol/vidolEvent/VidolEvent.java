/*
 * Exposes 27 methods covering nine event kinds (asrChange, asrInterrupt, asrResult, asrVolum,
 * imageCrop, tapeError, tapeFinish, tapeProcess, webPageExit), each with a plain name, a
 * register-prefixed name and an unregister-prefixed name. All 27 follow one path: look up the
 * native handler stored under this engine's id, reject with code -20 if there is none, otherwise
 * forward the method name, the arguments as JSON text and the promise. The class records no
 * registrations and enforces no order, so an unregister without a prior register, or a repeated
 * register, is forwarded like any other call.
 */
package com.lordaren.pigeon.api.vidol.vidolEvent;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "VidolEvent")
public class VidolEvent extends HippyNativeModuleBase {
    /**
     * Set by the constructor and read on every call; all 27 methods share it, so changing it moves
     * the whole module to another engine's handler.
     */
    public int engineId = -1;

    public VidolEvent(HippyEngineContext context) {
        super(context);
        // Captured from the context so lookups use the id of the engine that created this module.
        engineId = context.getEngineId();
    }

    //未实现错误
    public final void rejectNotImplemented(Promise promise) {
        // A fresh map per rejection, so no two promises share one error value; code -20 is the
        // value JS can compare against to detect that no handler was found.
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

    
    @HippyMethod(name = "asrChangeEvent")
    public void asrChangeEvent(HippyMap params, Promise promise) {
        // The lookup comes first, so a handler added to HandlerRegistry after this module was
        // built is still found on the next call.
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            // Returning here skips the forward; the promise is already rejected and must not also
            // reach the handler, and the call below would otherwise hit a null handler.
            return;
        }         
        // Example: a params map holding text="hi" is sent as the string {"text":"hi"}; the first
        // argument is this literal, not read from the annotation, so both must be kept equal when
        // renaming.
        callHandler.call("asrChangeEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "asrInterruptEvent")
    public void asrInterruptEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // The flow matches asrChangeEvent; only the name string differs, and it is the one thing
        // the handler gets to tell these calls apart.
        callHandler.call("asrInterruptEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "asrResultEvent")
    public void asrResultEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // The promise is passed along unsettled; this method never resolves it, so the JS result
        // comes entirely from the handler.
        callHandler.call("asrResultEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "asrVolumEvent")
    public void asrVolumEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // asrVolum is spelled exactly as in the annotation; the handler receives this string, so
        // changing the spelling on one side alone changes the name the handler sees.
        callHandler.call("asrVolumEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "imageCropEvent")
    public void imageCropEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // A null params map is forwarded as an empty string, so the handler has to cope with that
        // as well as with JSON text.
        callHandler.call("imageCropEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registerasrChangeEvent")
    public void registerasrChangeEvent(HippyMap params, Promise promise) {
        // The register-prefixed methods start with the same lookup; if no handler exists yet, the
        // registration is rejected with code -20 rather than held back for later.
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // Forwarded like a plain event call; nothing in this class records that the asrChange
        // registration happened.
        callHandler.call("registerasrChangeEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registerasrInterruptEvent")
    public void registerasrInterruptEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("registerasrInterruptEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registerasrResultEvent")
    public void registerasrResultEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("registerasrResultEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registerasrVolumEvent")
    public void registerasrVolumEvent(HippyMap params, Promise promise) {
        // Each register-prefixed method is its own Hippy method, so adding a tenth event kind
        // means adding its plain, register and unregister methods here with matching literals.
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("registerasrVolumEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registerimageCropEvent")
    public void registerimageCropEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // Each register call is forwarded on its own, so registering the same name twice sends two
        // separate calls to the handler.
        callHandler.call("registerimageCropEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registertapeErrorEvent")
    public void registertapeErrorEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("registertapeErrorEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registertapeFinishEvent")
    public void registertapeFinishEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("registertapeFinishEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registertapeProcessEvent")
    public void registertapeProcessEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("registertapeProcessEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "registerwebPageExitEvent")
    public void registerwebPageExitEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("registerwebPageExitEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "tapeErrorEvent")
    public void tapeErrorEvent(HippyMap params, Promise promise) {
        // The tape events follow the same rule: a missing handler rejects at once instead of
        // waiting for one to appear.
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("tapeErrorEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "tapeFinishEvent")
    public void tapeFinishEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("tapeFinishEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "tapeProcessEvent")
    public void tapeProcessEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("tapeProcessEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregisterasrChangeEvent")
    public void unregisterasrChangeEvent(HippyMap params, Promise promise) {
        // The unregister-prefixed methods need a handler too; with none registered at call time,
        // the unregister is rejected with code -20 even if the matching register call earlier went
        // through.
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // No check that registerasrChangeEvent ran first; an unregister with no prior register is
        // forwarded all the same.
        callHandler.call("unregisterasrChangeEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregisterasrInterruptEvent")
    public void unregisterasrInterruptEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("unregisterasrInterruptEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregisterasrResultEvent")
    public void unregisterasrResultEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("unregisterasrResultEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregisterasrVolumEvent")
    public void unregisterasrVolumEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("unregisterasrVolumEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregisterimageCropEvent")
    public void unregisterimageCropEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // Unregister calls report their outcome through the promise like every other call, so JS
        // can await the result.
        callHandler.call("unregisterimageCropEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregistertapeErrorEvent")
    public void unregistertapeErrorEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("unregistertapeErrorEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregistertapeFinishEvent")
    public void unregistertapeFinishEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("unregistertapeFinishEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregistertapeProcessEvent")
    public void unregistertapeProcessEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("unregistertapeProcessEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregisterwebPageExitEvent")
    public void unregisterwebPageExitEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("unregisterwebPageExitEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "webPageExitEvent")
    public void webPageExitEvent(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // Last of the nine plain event names; like the rest, it returns void and reports back to
        // JS only through the forwarded promise or the -20 rejection.
        callHandler.call("webPageExitEvent", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
}
