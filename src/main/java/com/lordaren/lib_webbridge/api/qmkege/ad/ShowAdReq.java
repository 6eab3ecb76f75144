/*
 * Parameters for showAd. passThroughMap is typed Object, so Gson fills it with generic maps, lists
 * or primitives, with numbers read as doubles by default.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackNameHolder;

public class ShowAdReq extends CallbackNameHolder {
    public String experimentIds;
    public String masADReward;
    public Boolean notifyWhenClose;
    public String oneMoreAdTips;
    public Object passThroughMap;
    public String rewardAdid;
    public String rewardPass;
    public Long isTMESdk = 0L;
}
