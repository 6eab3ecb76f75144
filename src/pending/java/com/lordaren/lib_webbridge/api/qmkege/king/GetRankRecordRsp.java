package com.lordaren.lib_webbridge.api.qmkege.king;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class GetRankRecordRsp extends BaseResponse {
    public Long pkCount = 0L;
    public Long pkWinCount = 0L;
    /**
     * list starts empty rather than null, and both counts start at 0.
     */
    public ArrayList<RankRecordItem> list = new ArrayList<>();
}
