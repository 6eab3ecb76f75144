package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseReq;

/**
 * Only sendGiftKBGoal has a default, 0; the other Long fields may be null.
 */
public class SuperShowConfigReq extends BaseReq {
    public String superShowId;
    public Long scoreModel;
    public Long sendGiftKBGoal = 0L;
    public Long type;
    public Long nextStatus;
}
