/*
 * Each exposed method runs the same three steps: look up the handler stored under the engine id
 * captured at construction, reject the promise with a fixed not-implemented map when none is
 * found, and otherwise pass the method's own name, its arguments as JSON text and the untouched
 * promise to that handler. The lookup runs on every call rather than once, so a handler registered
 * or replaced after the module is built is still reached. Nothing in this class resolves the
 * promise on the success path; that is left to whatever receives it.
 */
package com.lordaren.pigeon.api.vidol.detail;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to the Evvivo JS side as "DetailPage". It holds no logic of its own: every method
 * forwards its call by name to the NativeCallHandler registered for this module's engine.
 */
@HippyNativeModule(name = "DetailPage")
public class DetailPage extends HippyNativeModuleBase {
    /**
     * Key into HandlerRegistry for every call below; it is public and not final, so assigning
     * another value reroutes all later calls of this module to a different engine's handler.
     */
    public int engineId = -1;

    public DetailPage(HippyEngineContext context) {
        super(context);
        // Stores the creating engine's id so lookups use the same id the handler was registered
        // under.
        engineId = context.getEngineId();
    }

    //未实现错误
    public final void rejectNotImplemented(Promise promise) {
        // A new map is built per rejection; code -20 is fixed, so JS callers can compare against
        // it to detect that no handler was found for this engine.
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }

    
    @HippyMethod(name = "initAvatarSuccess")
    public void initAvatarSuccess(HippyMap params, Promise promise) {
        // Fetched fresh on each call; a null result is the only case that takes the reject branch.
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            // The return is needed: without it the call below would throw NullPointerException
            // after the promise had already been rejected.
            return;
        }         
        // The literal must stay equal to the @HippyMethod name, because it is the only argument
        // that tells the handler which method was called; params serialize through toJSONObject,
        // so a map with one entry a=1 arrives as {"a":1}, while a null map is sent as an empty
        // string instead of JSON text.
        callHandler.call("initAvatarSuccess", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "openChat")
    public void openChat(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        // The promise is handed over unsettled, so on this path its outcome depends entirely on
        // the handler; this method never resolves it.
        callHandler.call("openChat", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "openCreateActionSheet")
    public void openCreateActionSheet(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("openCreateActionSheet", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "openFriendCircle")
    public void openFriendCircle(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("openFriendCircle", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "openGenerate")
    public void openGenerate(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("openGenerate", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "openMessageList")
    public void openMessageList(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("openMessageList", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "openRegenerate")
    public void openRegenerate(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("openRegenerate", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "refreshRobotInfo")
    public void refreshRobotInfo(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("refreshRobotInfo", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "showAiQuestionModal")
    public void showAiQuestionModal(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("showAiQuestionModal", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "showShareImageModal")
    public void showShareImageModal(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("showShareImageModal", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "updateBackground")
    public void updateBackground(HippyMap params, Promise promise) {
        NativeCallHandler callHandler = HandlerRegistry.get(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }         
        callHandler.call("updateBackground", params != null ? params.toJSONObject().toString() : "", promise);
    }
    
}
