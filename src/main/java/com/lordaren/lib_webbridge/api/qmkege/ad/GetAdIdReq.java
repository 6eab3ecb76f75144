/*
 * Parameters for getAdId, parsed from page JSON; isTMESdk stays 0 when absent.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackNameHolder;

public class GetAdIdReq extends CallbackNameHolder {
    public String experimentIds;
    public String masADReward;
    public Boolean needPreload;
    public Long isTMESdk = 0L;
}
