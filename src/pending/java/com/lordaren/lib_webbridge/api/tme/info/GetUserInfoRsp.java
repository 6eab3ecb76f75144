package com.lordaren.lib_webbridge.api.tme.info;

import web.bridge.BaseResponse;

public class GetUserInfoRsp extends BaseResponse {
    // uid
    public Long uid;
    // 头像
    public String avatar;
    // city
    public String city;
    // country
    public String country;
    // gender
    public Long gender;
    // lang
    public String lang;
    // nickname
    public String nickName;
    // province
    public String province;
    // age
    public Long age;
    {
        // Numeric fields start at 0 rather than null; the string fields stay null until the host
        // fills them.
        uid = 0L;
        gender = 0L;
        age = 0L;
    }
}
