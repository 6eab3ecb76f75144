/*
 * Payment-finished request in which isFullSong, isSuccess and audioType are Longs that default to
 * 0, alongside a call_back_id string.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.CallbackNameHolder;

public class PayFinishReq extends CallbackNameHolder {

    /**
     * 是否是全套报告
     */
    public Long isFullSong = 0L;

    /**
     * The only field with no default, so it stays null unless set.
     */
    public String call_back_id;

    /**
     * 0-失败 1-成功
     */
    public Long isSuccess = 0L;

    public Long audioType = 0L;
}
