/*
 * Request body for showing a loading indicator with a title and an optional transparent mask.
 */
package com.lordaren.lib_webbridge.api.tmebase.ui;

import web.bridge.CallbackNameHolder;

public class ShowLoadingReq extends CallbackNameHolder {

    /**
     * 提示的内容
     */
    public String title;

    /**
     * 是否显示透明蒙层
     */
    public Boolean mask;
}
