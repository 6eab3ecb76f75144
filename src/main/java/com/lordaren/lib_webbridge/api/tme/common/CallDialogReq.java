/*
 * Request for showing a dialog card with a title, content and button labels; buttonArray starts
 * empty, not null.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class CallDialogReq extends CallbackNameHolder {
  /** 卡片标题 */
  public String title;
  /** 卡片内容 */
  public String content;
  /** 按钮文案 */
  public ArrayList<String> buttonArray = new ArrayList<String>();
}
