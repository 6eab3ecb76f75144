package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class PlayletPayCallbackReq extends CallbackNameHolder {

    /**
     * No default. PlayletPayCallbackReqDetail starts at 1, so 0 matches no detail.
     */
    public Long detail; // 枚举值: PlayletPayCallbackReqDetail
    public String ugcid; // ugcid(STRING,短剧ugcid, )
    public Long result; // result(ENUM,功能：0成功,1 失败 ，2广告失败(未播放），3广告成功(播放了）, 枚举值: PlayletPayCallbackReqResult)
}
