package com.lordaren.lib_webbridge.api.qmkege.message;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * Response for getComplexMessage. On success it is placed under data with code 0.
 */
public class ComplexRsp extends BaseResponse {

    public Long type;

    /**
     * Starts empty rather than null. Each entry carries its own url and arr lists.
     */
    public ArrayList<MsgType> list = new ArrayList<>();

}
