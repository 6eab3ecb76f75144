package com.lordaren.lib_webbridge.api.qmkege.eden;

import web.bridge.BaseResponse;

/**
 * code starts at 0; faceImageUrl and errMsg stay null until set.
 */
public class FaceRecognitionRsp extends BaseResponse {

    public Long code = 0l;
    public String faceImageUrl;
    public String errMsg;

}
