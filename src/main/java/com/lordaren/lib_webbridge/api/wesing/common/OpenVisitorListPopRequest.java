/*
 * Request carrying one from_page string, null unless the web side sets it.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class OpenVisitorListPopRequest extends CallbackNameHolder {
    public String from_page;
}
