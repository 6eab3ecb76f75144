/*
 * Request with a nullable shouldUpdateLayout flag and three Long fields, hwvhg, hwvhp and
 * hwvhpFixed, starting at 0L.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 游戏内容高度改变
 */
public class UpdateInteractGameWebViewHeightReq extends CallbackNameHolder {

    public Boolean shouldUpdateLayout;

    public Long hwvhg = 0L;
    public Long hwvhp = 0L;
    public Long hwvhpFixed = 0L;
}
