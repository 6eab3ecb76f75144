/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.common;

/** Builds a module when the engine first needs it. */
public interface Provider<T> {
    T get();
}
