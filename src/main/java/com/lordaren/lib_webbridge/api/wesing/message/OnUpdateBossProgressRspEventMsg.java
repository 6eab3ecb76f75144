/*
 * Payload of an onUpdateBossProgress event: instance, stage and reward status codes, boss icon
 * URL, and total and remaining blood held as strings.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.BridgeEmpty;

/**
 * 事件协议
 */
public class OnUpdateBossProgressRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onUpdateBossProgress";

    public String instanceId;//实例Id

    public Long activityStatus;    //当前关卡状态

    public String bossUrl;    //Boss血量图标

    public String totalBlood;    //总血量

    public Long chestStatus;    //领奖状态

    public String remainingBlood;    //剩余血量
}
