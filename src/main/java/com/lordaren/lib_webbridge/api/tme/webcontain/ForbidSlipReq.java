/*
 * Holds a swipe-back toggle whose disable value is a Long starting null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 禁止侧滑返回
 */
public class ForbidSlipReq extends CallbackNameHolder {

    public Long disable;

}
