package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseModel;

/**
 * 生日信息
 */
public class GetKgAccountInfoRspBirthInfo extends BaseModel {

    /**
     * 出生年
     */
    public Long birthYear = 0L;

    /**
     * 出生月
     */
    public Long birthMon = 0L;

    /**
     * 出生日
     */
    public Long birthDay = 0L;

    /**
     * 生日是否是阴历生日
     */
    public Boolean isLunar;
}
