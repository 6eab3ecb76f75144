/*
 * Payload for the refresh-robot-info action, carrying only a robot id string.
 */
package com.lordaren.lib_webbridge.api.vidol.detail;

import web.bridge.CallbackNameHolder;

public class RefreshRobotInfoReq extends CallbackNameHolder {
    public String robotid;
}
