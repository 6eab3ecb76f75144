/*
 * Relays the one exported action, ShowBigPic, to the native handler that HandlerRegistry holds for
 * this module's engine; the parameter map goes over as JSON text with the script's Promise, and
 * the handler's reply settles that promise.
 */
package com.lordaren.pigeon.api.qmkege.picture;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * Exposed to Evvivo as "PicturePreviewApi". One method per action of PicturePreviewPlugin, each forwarding to the
 * handler registered under this engine id.
 */
@HippyNativeModule(name = "PicturePreviewApi")
public class PicturePreview extends HippyNativeModuleBase {

    public int engineId = -1;

    public PicturePreview(HippyEngineContext context) {
        super(context);
        // forward reads this public field on each call, so whatever id it holds at that moment
        // picks the handler.
        engineId = context.getEngineId();
    }

    @HippyMethod(name = "ShowBigPic")
    public void ShowBigPic(HippyMap params, Promise promise) {
        forward("ShowBigPic", params, promise);
    }

    private void forward(String action, HippyMap params, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.getHandler(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
            return;
        }
        // Null parameters become an empty string, not a JSON object.
        handler.call(action, params != null ? params.toJSONObject().toString() : "", promise);
    }

    // 当前引擎未注册处理器时，以错误码 -20 拒绝
    public final void rejectNotImplemented(Promise promise) {
        // The rejection carries a map with a long code and a message string, which the script
        // receives as the error.
        HippyMap evvivoMap = new HippyMap();
        evvivoMap.pushLong("code", -20);
        evvivoMap.pushString("message", "not implement yet");
        promise.reject(evvivoMap);
    }
}
