/*
 * Holds the parameters for registerObserveRoomImMsg: a list of message type strings plus the
 * inherited callback name that replies are addressed to.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvAndLive;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class ObserveRoomImMsgReq extends CallbackNameHolder {
    /**
     * 消息类型列表
     */
    public ArrayList<String> emMsgTypeList = new ArrayList<>();
}
