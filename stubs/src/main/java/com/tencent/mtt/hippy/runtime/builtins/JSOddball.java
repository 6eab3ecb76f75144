/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.runtime.builtins;

/** The script "undefined" value. */
public final class JSOddball {
    public static final JSOddball c = new JSOddball();

    private JSOddball() {
    }
}
