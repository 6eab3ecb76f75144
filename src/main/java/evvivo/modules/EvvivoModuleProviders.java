/*
 * Builds a map from three Hippy native module classes to providers that each construct that module
 * for one engine context. Every lambda captures the context and calls its create method, so a
 * module is built only when its provider is invoked, not when the map is filled.
 */
package evvivo.modules;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.lordaren.pigeon.api.town.common.TmeTownCommon;
import com.lordaren.pigeon.api.town.openApi.Open;
import com.lordaren.pigeon.api.town.request.Request;

import java.util.HashMap;
import java.util.Map;

public class EvvivoModuleProviders {
    public static Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> createProviders(HippyEngineContext context) {
        // A new map is made on each call, so callers never share one.
        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> providers = new HashMap<>();

        // The key class and the type the provider returns must match, since lookups by class rely
        // on it.
        providers.put(TmeTownCommon.class, () -> createTownCommon(context));
        providers.put(Open.class, () -> createOpen(context));
        providers.put(Request.class, () -> createRequest(context));

        return providers;
    }

    /**
     * createTownCommon, createOpen and createRequest each simply call the matching constructor
     * with the context.
     */
    public static TmeTownCommon createTownCommon(HippyEngineContext context) {
        return new TmeTownCommon(context);
    }

    public static Open createOpen(HippyEngineContext context) {
        return new Open(context);
    }

    public static Request createRequest(HippyEngineContext context) {
        return new Request(context);
    }
}
