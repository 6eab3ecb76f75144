/*
 * Exposes a Hippy native module named KGInterfaceModule that runs on the bridge thread. Its one
 * method, karaEvvivoBridge, wraps the incoming map and promise in a PromiseEventPayload and posts
 * it on EventBus under the key EvvivoBridge.
 */
package com.lordaren.aigc.android.business.commonbridge;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import hippyrequest.PromiseEventPayload;

import hippyevent.EventBus;

@HippyNativeModule(name = "KGInterfaceModule", thread = HippyNativeModule.Thread.BRIDGE)
public class KGInterfaceModule extends HippyNativeModuleBase {


    public KGInterfaceModule(HippyEngineContext context) {
        super(context);
    }

    @HippyMethod(name = "karaEvvivoBridge")
    public void karaEvvivoBridge(HippyMap evvivoMap, Promise promise) {
        // Nothing here resolves the promise; it travels inside the payload to whichever subscriber
        // handles EvvivoBridge.
        EventBus.INSTANCE.post("EvvivoBridge", new PromiseEventPayload(evvivoMap, promise));
    }
}
