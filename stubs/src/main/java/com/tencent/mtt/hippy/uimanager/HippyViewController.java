/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.uimanager;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;

/** Creates one kind of view for pages and runs the page's commands on it. */
public abstract class HippyViewController<T extends View> {
    protected abstract View createViewImpl(Context context);

    protected View createViewImpl(Context context, HippyMap props) {
        return createViewImpl(context);
    }

    public void dispatchFunction(T view, String functionName, HippyArray params) {
    }

    public void dispatchFunction(T view, String functionName, HippyArray params, Promise promise) {
        dispatchFunction(view, functionName, params);
    }

    public void updateExtra(View view, Object object) {
    }

    public void onAfterUpdateProps(T view) {
    }
}
