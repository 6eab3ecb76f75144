/*
 * Request of one Long and seven strings: a target level, vip_pay_rmb, four tracking tags, and a
 * title with a subtitle. Only the Long, vipTargetLevel, has a non-null default of 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenLevelUpgradePopReq extends CallbackNameHolder {

    public String vip_pay_rmb;
    public Long vipTargetLevel = 0L; // vipTargetLevel(NUMBER,升级等级, )
    public String _actTag; // _actTag(STRING,埋点信息, )
    public String rightid; // rightid(STRING,埋点信息, )
    public String topSource; // topSource(STRING,topSource埋点, )
    public String posidPrefix; // posidPrefix(STRING,posid埋点, )
    public String title; // title(STRING,标题, )
    public String subTitle; // subTitle(STRING,二级标题, )
}
