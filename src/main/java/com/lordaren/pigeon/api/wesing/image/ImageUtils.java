/*
 * Forwards a save-image request from script code to native code. The argument map is turned into
 * JSON text and passed, together with the method name and the caller's promise, to the handler
 * registered for this module's engine. If no handler is registered, the promise is rejected with
 * code -20.
 */
package com.lordaren.pigeon.api.wesing.image;

import bridge.NativeCallHandler;
import registry.HandlerRegistry;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/*
 * 图片处理
 */
@HippyNativeModule(name = "ImageUtils")
public class ImageUtils extends HippyNativeModuleBase {
    public int engineId = -1;

    public ImageUtils(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * This is the only path where the module settles a promise itself; the forwarding path never
     * does.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        map.pushLong("code", -20L);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }

    /*
     * 保存图片到本地
     */
    @HippyMethod(name = "saveImageToLocal")
    public void saveImageToLocal(HippyMap map, Promise promise) {
        NativeCallHandler handler = HandlerRegistry.get(engineId);
        if (handler == null) {
            rejectNotImplemented(promise);
        } else {
            // The method name string matches the exposed name, which lets one handler tell calls
            // apart.
            handler.call("saveImageToLocal", map != null ? map.toJSONObject().toString() : "", promise);
        }
    }

}
