/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.modules;

import com.tencent.mtt.hippy.HippyEngine;

/** The answer to one module call. */
public interface Promise {
    boolean isCallback();

    void setTransferType(HippyEngine.BridgeTransferType transferType);

    void resolve(Object result);

    void reject(Object result);

    String getCallId();
}
