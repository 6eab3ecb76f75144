/*
 * Holds an open-page request parsed from page JSON: a target url plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tmebase.jump;

import web.bridge.CallbackNameHolder;

public class OpenPageReq extends CallbackNameHolder {

  /**
   * 跳转地址
   */
  public String url;

  public OpenPageReq() {
  }
}
