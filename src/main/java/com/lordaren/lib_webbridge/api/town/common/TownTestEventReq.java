/*
 * Subscribe request for the test event: an id plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.town.common;

import web.bridge.CallbackNameHolder;

public class TownTestEventReq extends CallbackNameHolder {
    public Long id;
}
