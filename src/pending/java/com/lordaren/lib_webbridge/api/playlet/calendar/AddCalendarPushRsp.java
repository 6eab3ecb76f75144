package com.lordaren.lib_webbridge.api.playlet.calendar;

import web.bridge.BaseResponse;

/**
 * Sent under data. Its code is separate from the envelope code.
 */
public class AddCalendarPushRsp extends BaseResponse {
    public Long code = 0L; //返回给前端的错误码
	public String message;
}
