package com.lordaren.lib_webbridge.api.qmkege.preload;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * Reply of "getList". The list starts empty rather than null, and subcode starts at 0.
 */
public class PreloadListRsp extends BaseResponse {
    // 已预加载列表
    public ArrayList<String> preloadBusiness = new ArrayList();

    public Long subcode = 0L;

}
