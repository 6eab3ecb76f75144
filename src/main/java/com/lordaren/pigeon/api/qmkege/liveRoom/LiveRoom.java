/*
 * Backs the script module LiveRoom with five methods. Each forwards its name, its JSON-encoded
 * arguments and its promise to the HandlerRegistry entry for this engine. The engine id is fixed
 * in the constructor and the lookup is repeated on each call. When the lookup returns null,
 * rejectNotImplemented settles the promise at once with code -20.
 */
package com.lordaren.pigeon.api.qmkege.liveRoom;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "LiveRoom")
public class LiveRoom extends HippyNativeModuleBase {

    public int engineId = -1;

    public LiveRoom(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }


    /**
     * Rejection payload is a long code -20 plus a fixed message; it is the only place in this
     * class that settles a promise itself.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    @HippyMethod(name = "getChatViewInfo")
    public void getChatViewInfo(HippyMap args, Promise promise) {
        // A missing handler for this engine is caught here, before impl.call would dereference
        // null.
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("getChatViewInfo", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "getGiftBagType")
    public void getGiftBagType(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("getGiftBagType", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "getLiveRoomEnvInfo")
    public void getLiveRoomEnvInfo(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("getLiveRoomEnvInfo", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "getVideoBottomPos")
    public void getVideoBottomPos(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("getVideoBottomPos", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "openPopularRank")
    public void openPopularRank(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        // As in the other methods, this name string must match the annotation exactly, or the
        // handler receives a name script never used.
        impl.call("openPopularRank", (args != null) ? args.toJSONObject().toString() : "", promise);
    }



}
