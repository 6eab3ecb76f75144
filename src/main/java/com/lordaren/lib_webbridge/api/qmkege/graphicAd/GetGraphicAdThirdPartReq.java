/*
 * Request body for a third-party graphic ad click, naming the ad position.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.CallbackNameHolder;

public class GetGraphicAdThirdPartReq extends CallbackNameHolder {
  // 广告位id
  public String adPosId;
}
