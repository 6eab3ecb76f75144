/*
 * Request for graphic ads: the ad position and how many to fetch, default zero.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.CallbackNameHolder;

public class GetGraphicAdReq extends CallbackNameHolder {
  // 广告位id
  public String adPosId;

  // 要拉取的图文广告数量
  public Long num = 0L;
}
