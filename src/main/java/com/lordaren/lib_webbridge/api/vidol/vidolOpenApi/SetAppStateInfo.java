package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 app Info 初始化数据保存 request
 */
public class SetAppStateInfo extends CallbackNameHolder {

    /**
     * app当前语言设置 中文：zh_CN 、英文：en_US
     */
    public String locale;
}
