/*
 * Holds two nullable Boolean flags for player and activity entry visibility; each starts null,
 * distinct from false.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 设置活动条和播放器显示
 */
public class EmitActPlayerVisibleReq extends CallbackNameHolder {

    public java.lang.Boolean showPlayer;
    /**
     * 是否展示活动条
     */
    public java.lang.Boolean showActivityEntry;
}
