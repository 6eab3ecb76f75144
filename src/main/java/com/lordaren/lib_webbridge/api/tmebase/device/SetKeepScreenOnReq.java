/*
 * Request to turn keeping the screen on on or off; the boxed flag may be null.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.CallbackNameHolder;

public class SetKeepScreenOnReq extends CallbackNameHolder {
    /**
     * 是否保持屏幕常亮
     */
    public Boolean keepScreenOn;
}
