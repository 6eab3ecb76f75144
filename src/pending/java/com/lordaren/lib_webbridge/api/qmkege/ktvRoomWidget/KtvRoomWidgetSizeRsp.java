package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import web.bridge.BaseResponse;

/**
 * Reported width and height. Both are 0 unless the proxy sets them, and they are sent as "data" in
 * a code 0 reply.
 */
public class KtvRoomWidgetSizeRsp extends BaseResponse {


  //宽度
  public Long width = 0L;

  //高度
  public Long height = 0L;
  
      }
