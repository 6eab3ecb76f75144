/*
 * Seek request; position starts at 0, not null, until it is set.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

public class SeekPositionReq extends CallbackNameHolder {

    public Long position = 0L;

}
