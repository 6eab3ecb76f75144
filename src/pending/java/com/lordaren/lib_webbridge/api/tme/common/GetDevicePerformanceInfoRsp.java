package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

/**
 * compositeScore starts at 0; model stays null until set.
 */
public class GetDevicePerformanceInfoRsp extends BaseResponse {
  /** 设备综合得分 */
  public Long compositeScore = 0L;
  /** 设备型号 */
  public String model;
}
