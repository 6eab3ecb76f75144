package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseModel;

/**
 * vip信息
 */
public class GetKgAccountInfoRspVipInfo extends BaseModel {

    /**
     * 等级
     */
    public Long level = 0L;

    /**
     * 图标
     */
    public String icon;
}
