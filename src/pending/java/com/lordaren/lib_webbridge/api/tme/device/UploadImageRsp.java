package com.lordaren.lib_webbridge.api.tme.device;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * url starts as an empty list, so a reply with no uploads is empty rather than null.
 */
public class UploadImageRsp extends BaseResponse {
    /**
     * 上传成功后返回的cfs的key用于转换成cdn链接
     */
    public ArrayList<String> url=new ArrayList<>();
}
