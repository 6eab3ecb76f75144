package com.lordaren.lib_webbridge.api.tme.device;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * size is a String, not a number. files starts empty rather than null.
 */
public class GetCacheInfoRsp extends BaseResponse {
    /**
     * 缓存大小
     */
    public String size;
    /**
     * 从组件那获取的自定义数据
     */
    public ArrayList<Object> files=new ArrayList<>();
}
