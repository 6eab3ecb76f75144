/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.uimanager;

import android.view.View;
import android.view.ViewParent;

import com.tencent.mtt.hippy.HippyRootView;

/** An event a view sends to its page. */
public class HippyViewEvent {
    private final String eventName;

    public HippyViewEvent(String eventName) {
        this.eventName = eventName;
    }

    /** Delivered to the page of the root view that holds the view; dropped when the view is detached. */
    public void send(View view, Object params) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof HippyRootView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((HippyRootView) parent).getEngine().sendEvent(eventName, params);
        }
    }
}
