package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class GetDraftProductListRsp extends BaseResponse {
    /**
     * 0-正常返回，1，失败，2，分页用户未登录
     */
    public Long code = 0L;

    /**
     * Starts as an empty list, so when there are no drafts it is empty rather than null, unless it
     * is replaced.
     */
    public ArrayList<DraftInfo> list = new ArrayList<>();

    /**
     * 出错信息，目前没有，开发的请不要使用
     */
    public String errMsg;

    /**
     * 0-未拉下所有草稿 1-已经拉下所有草稿
     */
    public Long endIndex = 0L;
}
