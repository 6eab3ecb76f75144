/*
 * Parameters for preloadAd, like GetAdIdReq without needPreload; isTMESdk defaults to 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackNameHolder;

public class PreloadAdReq extends CallbackNameHolder {
    public String experimentIds;
    public String masADReward;
    public Long isTMESdk = 0L;
}
