package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.BaseResponse;

public class GetGraphicAdRsp extends BaseResponse {
  // 广告位id
  public String adPosId;

  /**
   * Has no default, so it stays null unless the proxy sets it.
   */
  public Long subcode;
}
