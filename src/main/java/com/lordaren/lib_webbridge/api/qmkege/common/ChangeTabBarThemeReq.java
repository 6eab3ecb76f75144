/*
 * Carries the theme value of a tab bar theme request, plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class ChangeTabBarThemeReq extends CallbackNameHolder {
  /**
   * 主题值
   */
  public Long theme;
  
}
