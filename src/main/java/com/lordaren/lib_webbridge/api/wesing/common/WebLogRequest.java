/*
 * Request carrying a log message and a numeric level, both null until set.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class WebLogRequest extends CallbackNameHolder {
    public String message;
    public Long level;
}
