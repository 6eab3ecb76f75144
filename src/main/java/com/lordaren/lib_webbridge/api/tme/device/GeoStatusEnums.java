package com.lordaren.lib_webbridge.api.tme.device;

/**
 * {@link GetGeoLocationRsp#status}
 */
public interface GeoStatusEnums {

    /**
     * 参数错误
     */
    int ParamErr = 1;

    /**
     * 用户拒绝授权地理位置
     */
    int UserDenied = 2;

    /**
     * 执行失败
     */
    int PerformFailed = 3;


    /**
     * 无相关权限
     */
    int NoPermission = 4;

    /**
     * GPS未开启
     */
    int GPSUnOpened = 5;

    /**
     * 执行结果返回成功
     */
    int Success = 0;
}
