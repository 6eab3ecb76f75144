package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class QuickCommentRsp extends BaseResponse {
  /**
   * Boxed, so null means no result was set.
   */
  public Boolean isSuccess;
}
