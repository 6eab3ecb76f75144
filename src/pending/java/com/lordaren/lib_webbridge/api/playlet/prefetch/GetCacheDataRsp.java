package com.lordaren.lib_webbridge.api.playlet.prefetch;

import web.bridge.BaseResponse;

/**
 * Result for "getData"; the plugin places its converted form under "data" next to code 0.
 */
public class GetCacheDataRsp extends BaseResponse {
    /**
     * 命令
     */
    public String cmd;

    /**
     * 错误码
     */
    public Long subcode = 0L;

    /**
     * 缓存数据
     */
    public String data;

    public String fid;
}
