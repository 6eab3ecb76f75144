/*
 * Holds the pay parameters that Gson parses from the page, plus the inherited callback name used
 * to address the reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import web.bridge.CallbackNameHolder;

public class PayByOrderReq extends CallbackNameHolder{
    public String offerId; //业务侧的offerid
    public String goodsTokenUrl; //商品详细信息的token
    public String _actTag;
    public Long showGoodsNumber; //是否现实商品数量
    public Boolean isCheckKbRealName; //是否验证K阔根实名认证
    public Boolean isCheckVipRealName; //是否验证VIP实名认证
    public String vip_pay_rmb; //如果VIP 实名认证需要传递

    public String openId;
    public String openKey;
    public String pf;
    public String pfKey;

    //是否是K歌币商品
    public Long kbNum;
    public Long kbPrice; //K歌币单价

    public PayByOrderReq(){
        // Because a no-arg constructor exists, Gson keeps these zeros for keys the page omits. The
        // Boolean and String fields stay null when absent.
        showGoodsNumber = 0L;
        kbNum = 0L;
        kbPrice = 0L;
    }
}
