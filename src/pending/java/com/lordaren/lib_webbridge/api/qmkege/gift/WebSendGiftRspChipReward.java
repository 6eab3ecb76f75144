package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.BaseModel;

/**
 * Chip reward returned with a sent gift. chipId and chipNum default to 0.
 */
public class WebSendGiftRspChipReward extends BaseModel {

    public Long chipId = 0L;

    public String chipName;

    public String chipIcon;

    public Long chipNum = 0L;

}
