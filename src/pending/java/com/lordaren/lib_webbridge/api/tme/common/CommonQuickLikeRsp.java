package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class CommonQuickLikeRsp extends BaseResponse {
  /**
   * Boxed, so it stays null, not false, until set.
   */
  public Boolean isSuccess;
}
