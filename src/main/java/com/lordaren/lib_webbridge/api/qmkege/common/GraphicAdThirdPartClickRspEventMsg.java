/*
 * Event payload holding adPosId. CommonEventDefault wraps it and sends it under COMMON_EVENT_2,
 * which equals this EVENT_NAME.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BridgeEmpty;

public class GraphicAdThirdPartClickRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onGraphicAdThirdPartClickCallback";

    public String adPosId;
}
