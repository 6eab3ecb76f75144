/*
 * Message for the explore-card event; EVENT_NAME must match the registered name, and operateType
 * starts as null.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BridgeEmpty;

/**
 * VIDOL态 探索卡片显示 状态回调 rsp
 */
public class ExploreCardEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "exploreCardEvent";

    public String operateType;


}
