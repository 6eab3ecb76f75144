package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BaseResponse;

/**
 * 获取APP全局配置数据
 */
public class GetAppBaseInfoRsp extends BaseResponse {
    /**
     * All fields start null. isFront is a Boolean object, so unset reads as null, not false.
     */
    public GetAppBaseInfoRsp() {
    }
    /**
     * 主题色
     */
    public String theme;
    /**
     * 基础库版本号
     */
    public String sdkVersion;
    /**
     * 显示语言
     */
    public String language;
    /**
     * app版本号
     */
    public String version;
    /**
     * 是否前台
     */
    public Boolean isFront;
}
