package com.lordaren.lib_webbridge.api.wesing.prefetch;

import web.bridge.BaseResponse;

/**
 * Response for getData. The time and subcode fields start at 0 rather than null.
 */
public class PrefetchRsp extends BaseResponse {
    public String data;
    public Long requestEndTime = 0L;
    public String cmd;
    public Long requestStartTime = 0L;
    public Long subcode = 0L;
    public String fid;
}
