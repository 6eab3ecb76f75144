package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class CallDialogRsp extends BaseResponse {
  /**
   * Defaults to 0 rather than null when never set.
   */
  public Long btnIndex = 0L;
}
