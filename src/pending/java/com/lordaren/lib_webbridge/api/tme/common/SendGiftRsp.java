package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

public class SendGiftRsp extends BaseResponse {
  public Long giftAmount = 0L;
  /** kb总数 */
  public Long kbTotal = 0L;
  public Object passback;
  /**
   * Unlike giftAmount and kbTotal, result has no default and stays null until set.
   */
  public Long result;
}
