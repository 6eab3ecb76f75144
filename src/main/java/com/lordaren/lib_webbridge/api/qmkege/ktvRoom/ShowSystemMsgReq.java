/*
 * Request carrying actId, which is 0 unless set, and content text.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackNameHolder;

public class ShowSystemMsgReq extends CallbackNameHolder {

    public Long actId = 0L;

    public String content;
}
