/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.mtt.hippy.common.HippyMap;

/** The view a loaded page is shown in. Without a renderer it stays empty. */
public class HippyRootView extends FrameLayout {
    private final HippyEngine engine;
    private final String moduleName;
    private final HippyMap launchParams;

    public HippyRootView(Context context, HippyEngine engine, String moduleName, HippyMap launchParams) {
        super(context);
        this.engine = engine;
        this.moduleName = moduleName;
        this.launchParams = launchParams;
        setContentDescription(moduleName);
    }

    public HippyEngine getEngine() {
        return engine;
    }

    public String getName() {
        return moduleName;
    }

    public HippyMap getLaunchParams() {
        return launchParams;
    }
}
