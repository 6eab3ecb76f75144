/* Stand-in for the Hippy engine/renderer (com.tencent.mtt.hippy), written from its callers in this app. No JavaScript runs. */
package com.tencent.mtt.hippy.common;

/** An error raised by a page's script. */
public class HippyJsException extends RuntimeException {
    public HippyJsException(String message) {
        super(message);
    }
}
