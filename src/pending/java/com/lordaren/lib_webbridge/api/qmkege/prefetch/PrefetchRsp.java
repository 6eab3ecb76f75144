package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import web.bridge.BaseResponse;

/**
 * Reply of "getData". All fields, including subcode (which starts at 0), are serialized into the
 * reply's "data".
 */
public class PrefetchRsp extends BaseResponse {
    public String cmd;

    public String data;

    public String fid;

    public Long subcode = 0L;
}
