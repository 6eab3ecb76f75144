/*
 * Toast request fields parsed from the web side. The time field starts at zero, while the other
 * fields stay null unless set.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class ToastReq extends CallbackNameHolder {

    /**
     * TEXT
     */
    public String text;

    /**
     * true：模式View背景不可点击
     */
    public Boolean isMask;

    /**
     * 毫秒
     */
    public Long time = 0l;

    /**
     * 位置
     */
    public Long position;
}
