/*
 * Request naming an instance id, with blocked given as a Long rather than a BlockedStatus.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class PopSetBlockReq extends CallbackNameHolder {
    public String instanceId;
    public Long blocked;
}
