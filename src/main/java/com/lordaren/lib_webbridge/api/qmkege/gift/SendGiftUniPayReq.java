/*
 * Request parsed from the sendGiftUniPay params. Long fields with initializers start at 0L; all
 * other fields stay null when they are absent.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import java.util.HashMap;

import web.bridge.CallbackNameHolder;

public class SendGiftUniPayReq extends CallbackNameHolder {

    public Long uBusinessId = 0L;

    public Long uDiyObjType = 0L;

    public Long giftId = 0L;

    public Long price = 0L;

    public Long count = 0L;

    public String panelId;

    /**
     * Because this is a raw HashMap, Gson fills it with generic values: nested objects become maps
     * and JSON numbers become Double, so 3 reads back as 3.0.
     */
    public HashMap jsonData;

    public String customUrl;

    public String customGiftId;

    public String customDiyOptSet;

    public String customMd5;

    public Boolean isJson;

    public Boolean isCustomize;

    public Boolean hideTips;

    public String uCurrencyType;

    public Long resourceId = 0L;

    public String giftName;

    public String giftLogo;

    public String kbActSource;

    public String kbTopSource;

    public String kbPosid;

    public String kbExpoid;

    public String giftPagConfigJson;

    public String byteData;

}
