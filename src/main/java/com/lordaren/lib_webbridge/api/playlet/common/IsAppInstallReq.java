package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.CallbackNameHolder;

/**
 * @classname IsAppInstallReq
 * @description 检测应用是否安装
 */
public class IsAppInstallReq extends CallbackNameHolder {
    // app包名
    public String packageId;
}
