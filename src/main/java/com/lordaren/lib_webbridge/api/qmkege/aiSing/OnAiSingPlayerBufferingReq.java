/*
 * Request carrying only an instanceId, which stays null until set.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class OnAiSingPlayerBufferingReq  extends CallbackNameHolder {
    public String instanceId;
}
