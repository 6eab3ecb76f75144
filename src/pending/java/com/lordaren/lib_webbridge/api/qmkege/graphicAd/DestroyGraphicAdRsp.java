package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import web.bridge.BaseResponse;

public class DestroyGraphicAdRsp extends BaseResponse {
  /**
   * Has no default, so it stays null unless the proxy sets it.
   */
  public Long subcode;
}
