package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * 校验麦克风权限回调
 */
public class CheckMicPermissionRes extends BaseResponse {

    /**
     * 是否有该麦克风权限
     */
    public String permission;
}
