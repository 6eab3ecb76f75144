package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class OpenWXMiniProgramRsp extends BaseResponse {
  /**
   * Here isSuccess is a Long, not a Boolean as in other responses.
   */
  public Long isSuccess;
}
