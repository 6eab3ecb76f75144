package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * VIDOL态 获取机器人的基本信息 rsp
 */
public class GetAiDescRsp extends BaseResponse {

    /**
     * ai返回的结果的列表
     */
    public ArrayList<AiResItem> aiResList = new ArrayList<>();
}
