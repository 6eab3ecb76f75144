/*
 * Requested widget size parsed from page JSON; both dimensions default to 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import web.bridge.CallbackNameHolder;

public class KtvRoomWidgetSizeReq extends CallbackNameHolder {


  //期望的宽度
  public Long width = 0L;
  
  //期望的高度
  public Long height = 0L;
  
}
