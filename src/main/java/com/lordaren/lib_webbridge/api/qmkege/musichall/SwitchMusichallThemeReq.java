/*
 * Request body for the switch-theme action, carrying the selected mode as a nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.CallbackNameHolder;

public class SwitchMusichallThemeReq extends CallbackNameHolder {

    /**
     * 切换模式的选项
     */
    public Long mode;

}
