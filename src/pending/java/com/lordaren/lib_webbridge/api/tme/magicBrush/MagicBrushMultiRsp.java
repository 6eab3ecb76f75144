package com.lordaren.lib_webbridge.api.tme.magicBrush;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class MagicBrushMultiRsp extends BaseResponse {

    /**
     * code defaults to 0 and dataList starts empty, never null, when newly built.
     */
    public Long code = 0L;
    public String msg;
    public ArrayList<MbData> dataList = new ArrayList<>();
}
