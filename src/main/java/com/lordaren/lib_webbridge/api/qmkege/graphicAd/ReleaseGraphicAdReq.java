/*
 * Request body naming the ad position whose graphic ad is released.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.CallbackNameHolder;

public class ReleaseGraphicAdReq extends CallbackNameHolder {

  // 广告位id
  public String adPosId;
}
