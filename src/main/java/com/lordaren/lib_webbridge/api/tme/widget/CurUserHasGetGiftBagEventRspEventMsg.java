/*
 * Payload for the CurUserHasGetGiftBagEvent event, holding an untyped list of entries.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import java.util.ArrayList;

import web.bridge.BridgeEmpty;

/**
 * 监听CurUserHasGetGiftBagEvent的结构体
 */
public class CurUserHasGetGiftBagEventRspEventMsg extends BridgeEmpty {
    /**
     * 事件
     */
    public static final String EVENT_NAME = "CurUserHasGetGiftBagEvent";

    /**
     * Starts as an empty list, so an unfilled message serializes with an empty array.
     */
    public ArrayList<Object> list = new ArrayList<>();
}
