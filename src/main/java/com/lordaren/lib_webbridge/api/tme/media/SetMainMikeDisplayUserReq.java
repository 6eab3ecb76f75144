/*
 * Request carrying Long uid and seatNumber, both initialised to 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SetMainMikeDisplayUserReq extends CallbackNameHolder {
    public Long uid = 0L;
    public Long seatNumber = 0L;
}
