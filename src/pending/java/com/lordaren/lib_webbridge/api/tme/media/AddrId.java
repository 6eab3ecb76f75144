package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseModel;

/**
 * Four address ids from country down to district; any of them is null when not set.
 */
public class AddrId extends BaseModel {
    public String sCountryId;
    public String sProvinceId;
    public String sCityId;
    public String sDistrictId;
}
