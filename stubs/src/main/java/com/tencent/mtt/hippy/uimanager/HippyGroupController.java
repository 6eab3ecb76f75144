/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.uimanager;

import android.view.ViewGroup;

/** A controller whose views hold child views. */
public abstract class HippyGroupController<T extends ViewGroup> extends HippyViewController<T> {
}
