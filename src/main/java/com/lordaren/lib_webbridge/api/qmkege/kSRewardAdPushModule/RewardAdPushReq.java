/*
 * Gson-parsed rewardAdPush request: push_text plus the inherited callback field.
 */
package com.lordaren.lib_webbridge.api.qmkege.kSRewardAdPushModule;

import web.bridge.CallbackNameHolder;

public class RewardAdPushReq extends CallbackNameHolder {
    public String push_text;
}
