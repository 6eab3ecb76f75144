/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy;

/** The engine as its modules see it. */
public interface HippyEngineContext {
    int getEngineId();

    HippyEngine getEngine();
}
