/*
 * Request carrying only an instanceId, which stays null until set.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

/** 播放已停止 */
public class OnAiSingPlayerStopReq extends CallbackNameHolder {
    public String instanceId;
}
