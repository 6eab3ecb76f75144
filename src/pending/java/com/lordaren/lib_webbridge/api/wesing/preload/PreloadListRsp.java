package com.lordaren.lib_webbridge.api.wesing.preload;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * subcode starts at 0 and preloadBusiness starts as an empty list, not null.
 */
public class PreloadListRsp extends BaseResponse {
    public Long subcode = 0L;
    public ArrayList<String> preloadBusiness = new ArrayList<>();
}
