package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname FetchWithBufferRsp
 * @description buffer 类型的响应
 */
public class FetchWithBufferRsp extends BaseResponse {

    /**
     * Numeric fields start at 0, so an unset value reads as 0, not null.
     */
    public String responseBuffer;
    public String msg;
    /**
     * wnsCode is kept separate from bizCode, the business code.
     */
    public Long wnsCode = 0L;
    //业务返回码
    public Long bizCode = 0L;
    //cgi请求真实耗时
    public Long requestTime = 0L;
    //cgi总耗时
    public Long totalTime = 0L;
    //解包耗时
    public Long unpackTime = 0L;
    //打包耗时
    public Long packTime = 0L;
    //cgi开始时间戳
    public Long startTime = 0L;
    //cgi完成时间戳
    public Long endTime = 0L;
}
