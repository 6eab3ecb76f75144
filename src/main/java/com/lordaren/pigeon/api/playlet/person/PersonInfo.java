/*
 * Three Hippy calls each pass through unchanged to the NativeCallHandler that HandlerRegistry
 * holds for the engine id taken from the context at construction. Each sends its own method name,
 * its arguments serialized to a JSON string and the caller's promise. If no handler is registered,
 * the promise is rejected with code -20 and a message instead.
 */
package com.lordaren.pigeon.api.playlet.person;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "PersonInfoApi")
public class PersonInfo extends HippyNativeModuleBase {
    /**
     * The -1 initializer is overwritten in the constructor by the context's engine id, which is
     * the key every lookup below uses.
     */
    public int engineId = -1;
    public PersonInfo(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    public final void rejectNotImplemented(Promise promise) {
        HippyMap res = new HippyMap();
        res.pushLong("code", -20);
        res.pushString("message", "not implement yet");
        promise.reject(res);
    }
    @HippyMethod(name = "PersonCoinChange")
    public void PersonCoinChange(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null argument map reaches the handler as an empty string rather than as a JSON
        // object's text, so both forms can arrive.
        handler.invoke("PersonCoinChange", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "ProfileUpdatedCallback")
    public void ProfileUpdatedCallback(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("ProfileUpdatedCallback", params != null ? params.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "UserChangeAvatar")
    public void UserChangeAvatar(HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        handler.invoke("UserChangeAvatar", params != null ? params.toJSONObject().toString() : "", promise);
    }
}
