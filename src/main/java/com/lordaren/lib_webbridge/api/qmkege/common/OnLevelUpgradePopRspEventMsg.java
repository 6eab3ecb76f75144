/*
 * Event payload sent by CommonEventDefault, whose COMMON_EVENT_1 string equals this EVENT_NAME.
 * isSuccess defaults to 0, and the two strings default to null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BridgeEmpty;

public class OnLevelUpgradePopRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onLevelUpgradelPopCallback";

    public Long isSuccess = 0L;
    public String mdsCode;
    public String mdsMsg;
}
