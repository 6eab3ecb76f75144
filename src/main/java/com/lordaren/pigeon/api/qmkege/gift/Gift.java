/*
 * Exposes the GiftApi module to Hippy script with several calls that share one forwarding path.
 * Each call fetches the native handler registered under this module's engine id. It passes that
 * handler the call's name, the argument map serialized to JSON text, and the script's promise. The
 * promise is settled here only when no handler is found, by rejecting it with a fixed error map.
 */
package com.lordaren.pigeon.api.qmkege.gift;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * GiftApi
 */
@HippyNativeModule(name = "GiftApi")
public class Gift extends HippyNativeModuleBase {
    
    /**
     * Starts at -1 and is set from the context in the constructor. It is the only state the class
     * holds.
     */
    public int engineId = -1;
    
    public Gift(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
    
    /**
     * Rejects with a code of -20 and a message string. This is the only place this class settles a
     * promise on its own.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    
    @HippyMethod(name = "notifyUsePackage")
    public void notifyUsePackage(HippyMap param, Promise promise) {
        // Fetched on every call, so registering or replacing the engine's handler takes effect on
        // the next call without rebuilding the module.
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null argument map becomes an empty string rather than JSON text, so the handler must
        // accept both forms. The name string matches the HippyMethod name.
        qmkegeHandler.call("notifyUsePackage", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "onClickSetGiftSuccess")
    public void onClickSetGiftSuccess(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("onClickSetGiftSuccess", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "onSendGiftContainerClose")
    public void onSendGiftContainerClose(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("onSendGiftContainerClose", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    /**
     * Forwarded like any other call. Any listener kept by the register and unregister calls is
     * held behind the handler, not in this class.
     */
    @HippyMethod(name = "registeronSendGiftContainerClose")
    public void registeronSendGiftContainerClose(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("registeronSendGiftContainerClose", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "sendGiftPackageSuccess")
    public void sendGiftPackageSuccess(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("sendGiftPackageSuccess", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "sendGiftUniPay")
    public void sendGiftUniPay(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("sendGiftUniPay", param != null ? param.toJSONObject().toString() : "", promise);
    }
    
    @HippyMethod(name = "unregisteronSendGiftContainerClose")
    public void unregisteronSendGiftContainerClose(HippyMap param, Promise promise) {
        NativeCallHandler qmkegeHandler = HandlerRegistry.get(engineId);
        if (qmkegeHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        qmkegeHandler.call("unregisteronSendGiftContainerClose", param != null ? param.toJSONObject().toString() : "", promise);
    }
}
