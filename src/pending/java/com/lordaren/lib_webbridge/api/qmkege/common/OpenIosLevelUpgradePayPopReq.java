package com.lordaren.lib_webbridge.api.qmkege.common;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

/**
 * Numeric fields start at 0 and strings start null. vip_pay_rmb is held as text, not a number.
 */
public class OpenIosLevelUpgradePayPopReq extends CallbackNameHolder {

    public Long upgradeMouth = 0L; // upgradeMouth(NUMBER,升级月份, )
    public String vip_pay_rmb;
    public String _actTag; // _actTag(STRING,_actTag, )
    public String rightid; // rightid(STRING,rightid, )
    public String recLevel; // recLevel(STRING,recLevel, )
    public String topSource; // topSource(STRING,topSource, )
    public String jumpUrl; // jumpUrl(STRING,jumpUrl, )
    public String posidPrefix; // posidPrefix(STRING,posidPrefix, )
    /**
     * Starts empty, so an unfilled request iterates zero products.
     */
    public ArrayList<ProductInfo> vecProductInfo = new ArrayList<>(); // 多个商品列表
}
