package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * code starts at 0L, and uploadList starts empty rather than null.
 */
public class AiSingLocalUploadsRsp extends BaseResponse {
    public Long code = 0L;
    public ArrayList<AiSingLocalUploadList> uploadList = new ArrayList();
}
