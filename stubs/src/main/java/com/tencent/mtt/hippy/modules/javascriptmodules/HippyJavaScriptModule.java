/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.modules.javascriptmodules;

/** A module that lives on the page's side. */
public interface HippyJavaScriptModule {
}
