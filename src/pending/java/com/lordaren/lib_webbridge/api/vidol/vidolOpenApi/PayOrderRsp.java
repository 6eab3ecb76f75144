package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

/**
 * vidol 支付项目 rsp
 */
public class PayOrderRsp extends BaseResponse {

    /**
     * 返回code（0 成功，其他失败）,当能调起内部支付代码为0
     */
    public Long code = 0L;
}
