/*
 * Holds a multi-channel share request. channelList starts as an empty list, not null, so iterating
 * it needs no null check until parsing replaces it; forceChannel starts null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 前端调用分享
 */
public class CallShareUnionReq extends CallbackNameHolder {

    /**
     * 各渠道配置
     */
    public java.util.ArrayList<Long> channelList = new java.util.ArrayList<>();
    public String title;
    public String content;
    public String cover;
    public String link;
    /**
     * 指定渠道分享
     */
    public Long forceChannel;
}
