package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class ShowPayPopupRsp extends BaseResponse {
  /**
   * Boxed, so null until set rather than false.
   */
  public Boolean success;
}
