/*
 * Payload of the GetCronyWidgetSettingResult event, sent inside the code 0 wrapper.
 */
package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

import web.bridge.BridgeEmpty;

/*
 * 事件数据
 */
public class GetCronyWidgetSettingResultRspEventMsg extends BridgeEmpty {
    /**
     * 注册事件名
     */
    public static final String EVENT_NAME = "GetCronyWidgetSettingResult";

    /**
     * Boxed, with no default, so it stays null unless the sender sets it.
     */
    public Boolean checked;

}
