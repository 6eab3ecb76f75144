/*
 * Request setting a container height, which defaults to 0.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.CallbackNameHolder;

public class SetEvvivoViewReq extends CallbackNameHolder {
  /** 容器高度 */
  public Long height = 0L;
}
