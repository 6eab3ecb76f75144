/*
 * Request with five Long fields defaulting to 0, nine strings, and two Boolean fields that are
 * left null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenVipPanelReq extends CallbackNameHolder {

    public Long uRefer = 0L;
    public Long iBoxType = 0L; // iBoxType(NUMBER,弹窗样式, )
    public Long uActivityId = 0L; // uActivityId(NUMBER,活动ID, )
    public String desc; // desc(STRING,弹窗描述, )
    public String title; // title(STRING,弹窗标题, )
    public String tip;
    public String _actTag; // 埋点信息
    public String rightid; // 埋点信息
    public String topSource; // topSource埋点
    public String posIdPrefix; // posid埋点前缀
    public String songMid;
    public String songName;
    public Long uWebReq = 0L;
    public Long isRightLink = 0L;
    /**
     * Boxed Boolean, so an unset value is null rather than false; readers must handle null as well
     * as true and false.
     */
    public Boolean forcePop; // 强行拉起vip面板
    public Boolean payForContent;
}
