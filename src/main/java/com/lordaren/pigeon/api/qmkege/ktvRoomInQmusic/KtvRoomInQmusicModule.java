/*
 * Connects script calls made on KtvRoomInQmusicModule to the NativeCallHandler that
 * HandlerRegistry returns for the owning engine. The constructor captures the engine id once. Each
 * exported method then looks the handler up by that id and rejects with code -20 if it is null.
 * Otherwise it passes its own name, the arguments as JSON text and the unsettled promise to
 * impl.call. The module keeps no state besides engineId, so it handles each call on its own.
 */
package com.lordaren.pigeon.api.qmkege.ktvRoomInQmusic;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Evvivo exposes this class to script as "KtvRoomInQmusicModule". Every method is a thin
 * pass-through: it finds the handler registered for this module's engine and forwards the call to
 * it by name.
 */
@HippyNativeModule(name = "KtvRoomInQmusicModule")
public class KtvRoomInQmusicModule extends HippyNativeModuleBase {

    /**
     * Starts at -1 from its initializer and is replaced in the constructor by the context's engine
     * id, which every method uses as the HandlerRegistry key.
     */
    public int engineId = -1;

    public KtvRoomInQmusicModule(HippyEngineContext context) {
        super(context);
        // Read once here, so the module stays tied to the engine it was created for.
        engineId = context.getEngineId();
    }


    @HippyMethod(name = "QmSkinThemeUpdateEvent")
    public void QmSkinThemeUpdateEvent(HippyMap args, Promise promise) {
        // Looked up again on every call instead of being kept in a field, so the module holds no
        // handler reference of its own; null means the registry has nothing for this engine id.
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        // The first argument repeats the exported name exactly, case included. A null args map
        // becomes the empty string rather than "{}", so the handler may see either form. A map
        // holding key a with value 1 arrives as the text {"a":1}, and the promise is passed on
        // unsettled.
        impl.call("QmSkinThemeUpdateEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    /**
     * Shared fallback for every exported method: it rejects with a map holding the long code -20
     * and a fixed message. For example, calling getKgAccountInfo while no handler is registered
     * for this engine settles the promise here, and impl.call never runs.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap result = new HippyMap();
        result.pushLong("code", -20);
        result.pushString("message", "not implement yet");
        promise.reject(result);
    }

    /**
     * Same lookup, reject and forward steps as QmSkinThemeUpdateEvent; the name string must stay
     * identical to the annotation name so the handler sees what script called.
     */
    @HippyMethod(name = "getKgAccountInfo")
    public void getKgAccountInfo(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("getKgAccountInfo", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "getQQMusicAccountInfo")
    public void getQQMusicAccountInfo(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("getQQMusicAccountInfo", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "jumpToKgApp")
    public void jumpToKgApp(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("jumpToKgApp", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    /**
     * Forwarded the same way as its register and unregister counterparts below; this module keeps
     * no record of registrations itself.
     */
    @HippyMethod(name = "kgAccountLoginStateChangeEvent")
    public void kgAccountLoginStateChangeEvent(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("kgAccountLoginStateChangeEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "kgAccountWebKeyChangeEvent")
    public void kgAccountWebKeyChangeEvent(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("kgAccountWebKeyChangeEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "loginKgAccount")
    public void loginKgAccount(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("loginKgAccount", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "logoutKgAccount")
    public void logoutKgAccount(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("logoutKgAccount", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "queryQmSkinThemeConfig")
    public void queryQmSkinThemeConfig(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("queryQmSkinThemeConfig", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "querySongCacheStatus")
    public void querySongCacheStatus(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("querySongCacheStatus", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    /**
     * Duplicate calls are not filtered here: each register call reaches the handler, as does each
     * unregister call.
     */
    @HippyMethod(name = "registerQmSkinThemeUpdateEvent")
    public void registerQmSkinThemeUpdateEvent(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("registerQmSkinThemeUpdateEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    /**
     * The lower-case k belongs to both the exported name and the text passed to impl.call, so the
     * script side and the handler must use this exact spelling.
     */
    @HippyMethod(name = "registerkgAccountLoginStateChangeEvent")
    public void registerkgAccountLoginStateChangeEvent(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("registerkgAccountLoginStateChangeEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "registerkgAccountWebKeyChangeEvent")
    public void registerkgAccountWebKeyChangeEvent(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("registerkgAccountWebKeyChangeEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "switchKgAccount")
    public void switchKgAccount(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("switchKgAccount", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "unregisterQmSkinThemeUpdateEvent")
    public void unregisterQmSkinThemeUpdateEvent(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("unregisterQmSkinThemeUpdateEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    @HippyMethod(name = "unregisterkgAccountLoginStateChangeEvent")
    public void unregisterkgAccountLoginStateChangeEvent(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("unregisterkgAccountLoginStateChangeEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }


    /**
     * Any method added here needs the same null check before impl.call, because calling through a
     * null handler would throw NullPointerException instead of rejecting.
     */
    @HippyMethod(name = "unregisterkgAccountWebKeyChangeEvent")
    public void unregisterkgAccountWebKeyChangeEvent(HippyMap args, Promise promise) {
        NativeCallHandler impl = HandlerRegistry.get(engineId);
        if (impl == null) {
            rejectNotImplemented(promise);
            return;
        }
        impl.call("unregisterkgAccountWebKeyChangeEvent", (args != null) ? args.toJSONObject().toString() : "", promise);
    }



}
