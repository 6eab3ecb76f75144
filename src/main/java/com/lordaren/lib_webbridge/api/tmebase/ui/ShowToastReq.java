/*
 * Request body for showing a toast with a title, an icon or custom image, a duration and an
 * optional mask.
 */
package com.lordaren.lib_webbridge.api.tmebase.ui;

import web.bridge.CallbackNameHolder;

public class ShowToastReq extends CallbackNameHolder {

    /**
     * 提示的内容
     */
    public String title;

    /**
     * 图标
     */
    public String icon;

    /**
     * 自定义图标
     */
    public String image;

    /**
     * 提示的持续时间
     */
    public Long  duration = 0L;

    /**
     * 是否显示透明蒙层
     */
    public Boolean mask;
}
