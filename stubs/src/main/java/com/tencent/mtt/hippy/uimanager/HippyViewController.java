/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.uimanager;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Method;

import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;

/** Creates one kind of view for pages and runs the page's commands on it. */
public abstract class HippyViewController<T extends View> {
    protected abstract View createViewImpl(Context context);

    protected View createViewImpl(Context context, HippyMap props) {
        return createViewImpl(context);
    }

    /** A page's view node: the view made with its props, then each prop that has a setter is set. */
    public final View createView(Context context, HippyMap props) {
        View view = createViewImpl(context, props);
        if (view != null && props != null) {
            for (Method m : getClass().getMethods()) {
                HippyControllerProps prop = m.getAnnotation(HippyControllerProps.class);
                if (prop != null && props.containsKey(prop.name())) {
                    try {
                        m.invoke(this, view, props.get(prop.name()));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("prop " + prop.name(), e);
                    }
                }
            }
        }
        return view;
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
