package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * status takes GeoStatusEnums codes, where 0 means Success. location stays null unless it is set.
 */
public class GetGeoLocationRsp extends BaseResponse {
    /**
     * @see GeoStatusEnums
     */
    public Long status;

    public LocInfo location;
}
