package com.lordaren.lib_webbridge.api.qmkege.message;

import web.bridge.BaseResponse;

/**
 * Response for getMessageFromNative. type has no default and may be null, while time and size
 * start at 0.
 */
public class MessageRsp extends BaseResponse {

    public Long type;

    public Long time = 0L;

    public Long size = 0L;

}
