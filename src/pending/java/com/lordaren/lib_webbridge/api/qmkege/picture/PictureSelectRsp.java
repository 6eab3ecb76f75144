package com.lordaren.lib_webbridge.api.qmkege.picture;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class PictureSelectRsp extends BaseResponse {
    /**
     * ret starts at 0 and photoList starts empty, so a response the handler never fills still
     * carries both.
     */
    public Long ret = 0L;
    public ArrayList<PhotoList> photoList = new ArrayList<>();
}
