/*
 * Request carrying only an instanceId, which stays null until set.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

/** 已播放完成 */
public class OnAiSingPlayerCompleteReq extends CallbackNameHolder {
    public String instanceId;
}
