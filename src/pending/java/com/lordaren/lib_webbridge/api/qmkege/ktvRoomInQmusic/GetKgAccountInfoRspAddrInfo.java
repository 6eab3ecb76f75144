package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseModel;

/**
 * 地址信息
 */
public class GetKgAccountInfoRspAddrInfo extends BaseModel {

    /**
     * 省份id
     */
    public String provinceId;

    /**
     * 城市id
     */
    public String cityId;

    /**
     * 国家id
     */
    public String countryId;

    /**
     * 地域id
     */
    public String districtId;
}
