/*
 * Payload for the CurNewUserHasGetGiftBagEvent event, holding an untyped list of entries.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import java.util.ArrayList;

import web.bridge.BridgeEmpty;

/**
 * 监听CurNewUserHasGetGiftBagEvent的结构体
 */
public class CurNewUserHasGetGiftBagEventRspEventMsg extends BridgeEmpty {
    /**
     * 事件
     */
    public static final String EVENT_NAME = "CurNewUserHasGetGiftBagEvent";

    /**
     * Starts as an empty list, so a message sent without filling it carries an empty array.
     */
    public ArrayList<Object> list = new ArrayList<>();
}
