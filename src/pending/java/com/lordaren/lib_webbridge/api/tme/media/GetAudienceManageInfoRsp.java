package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * gender, age and uid start at 0L; hasAudienceManage and the strings stay null unless set.
 */
public class GetAudienceManageInfoRsp extends BaseResponse {
    public Boolean hasAudienceManage;
    public String nick;
    public String faceUrl;
    public Long gender = 0L;
    public Long age = 0L;
    public Long uid = 0L;
}
