/*
 * Request parsed from the webSendGift params, naming the sender, the target user and work, the
 * gift, the count and the display flags. Fields without initializers stay null when they are
 * absent, so each Boolean flag can be null, true or false.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.CallbackNameHolder;

public class WebSendGiftReq extends CallbackNameHolder {

    public Long uFrom = 0L;

    public Long toUid = 0L;

    public String toUgcId;

    public Long giftId = 0L;

    public Long count = 0L;

    public String mapExtra;

    public Long scene;

    public Long reportInt8 = 0L;

    public String giftInfoData;

    public Long isMessageGift;

    public String _actTag;

    public Boolean playGiftAnimation;

    public Boolean skipEvvivoAnimation;

    public Boolean canUseUserPackageGift;

    public String giftPanelUUID;

}
