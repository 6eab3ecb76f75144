package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.BaseModel;

/**
 * Gift details returned after sending. All numeric fields default to 0 when left unset.
 */
public class WebSendGiftRspGiftInfo extends BaseModel {

    public Long giftId = 0L;

    public Long price = 0L;

    public Long giftType = 0L;

    public String giftName;

    public String giftDesc;

    public String giftLogo;

    public String giftGifLogo;

    public Long resourceId = 0L;

    public Long giftNum = 0L;

}
