/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package bridge;

import com.tencent.mtt.hippy.common.HippyMap;

/** One module call as a page makes it. */
public class CallNativeParams {
    public final String moduleName;
    public final String moduleFunc;
    public final String callId;
    public final HippyMap params;

    public CallNativeParams(String moduleName, String moduleFunc, String callId, HippyMap params) {
        this.moduleName = moduleName;
        this.moduleFunc = moduleFunc;
        this.callId = callId;
        this.params = params;
    }
}
