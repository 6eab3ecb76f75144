/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.uimanager;

/** Passes a view's touches to the page. */
public class NativeGestureDispatcher {
}
