package com.lordaren.lib_webbridge.api.town.request;

import web.bridge.BaseResponse;

/**
 * Serialized by Gson and nested under "data" in the reply, next to code 0.
 */
public class FetchWithBufferRsp extends BaseResponse {
    public Long code;//返回码
    public Long subcode;//子返回码
    public String msg;//错误信息
    public Long requestTime;//请求耗时
    public Long totalTime;//耗时
    public Long startTime;//开始时间
    public Long endTime;//结束时间
    public String responseBuffer;//接口返回数据
}
