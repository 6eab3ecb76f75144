/*
 * Request with one numeric type, 0 unless set, plus the callback name.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class MediaAccreditReq extends CallbackNameHolder {
    public Long type = 0L;
}
