package com.lordaren.lib_webbridge.api.tmebase.hpm;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class GetEvvivoBundleRsp extends BaseResponse {

    /**
     * 	返回状态码
     */
    public Long code = 0L;
    /**
     * Both lists start empty, so an unfilled response serializes them as [] rather than leaving
     * them out.
     */
    public ArrayList<EvvivoBundleInfo> assetBundleArray = new ArrayList<>();
    public ArrayList<EvvivoBundleInfo>  cacheBundleArray = new ArrayList<>();

}
