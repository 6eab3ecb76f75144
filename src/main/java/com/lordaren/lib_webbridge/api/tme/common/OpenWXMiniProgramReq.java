/*
 * Request to open a mini program by app id, path, pass-through data and type; miniProgramType
 * stays null unless set.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.CallbackNameHolder;

public class OpenWXMiniProgramReq extends CallbackNameHolder {
  /** 小程序原始ID */
  public String appId;
  /** 路径 */
  public String path;
  /** 透传数据 */
  public String extraData;
  /** 小程序类型 */
  public Long miniProgramType;
}
