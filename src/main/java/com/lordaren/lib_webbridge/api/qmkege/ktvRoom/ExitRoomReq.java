/*
 * Request with an error code (0 unless set), reason and callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackNameHolder;

public class ExitRoomReq extends CallbackNameHolder {
    public Long errCode = 0L;

    public String reason;
}
