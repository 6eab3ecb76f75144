package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.BaseResponse;

/**
 * uid and score start at 0; other fields stay null unless set.
 */
public class PreviewPageRsp extends BaseResponse {
    public Long uid = 0L;
    //分数
    public Long score = 0L;
    public String rank;
    public String songid;
    //页面类型
    public Long pageType;
}
