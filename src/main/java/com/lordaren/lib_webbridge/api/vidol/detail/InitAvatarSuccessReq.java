/*
 * Payload for the init-avatar-success action: one schema string plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.vidol.detail;

import web.bridge.CallbackNameHolder;

public class InitAvatarSuccessReq extends CallbackNameHolder {
    public String schema;
}
