/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.uimanager;

/** A view that a controller creates for a page. */
public interface HippyViewBase {
    NativeGestureDispatcher getGestureDispatcher();

    void setGestureDispatcher(NativeGestureDispatcher dispatcher);
}
