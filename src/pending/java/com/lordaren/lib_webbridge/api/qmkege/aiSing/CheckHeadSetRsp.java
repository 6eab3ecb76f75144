package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * code and putOn start at 0, which are the default and not-worn values, until they are set.
 */
public class CheckHeadSetRsp extends BaseResponse {
    /**
     * 0-默认值，1-在线，2-不在线
     */
    public Long code = 0L;

    /**
     * code==2时 出错的信息
     */
    public String errMsg;

    /**
     * 是否戴着耳机 1戴着， 0没戴
     */
    public Long putOn = 0L;
}
