/*
 * Request carrying uAppearStyle, a Long that defaults to 0 rather than null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class ExposureEvvivoReq extends CallbackNameHolder {

    public Long uAppearStyle = 0L;
}
