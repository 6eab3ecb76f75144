/*
 * Request carrying a single comment string to send as a quick message.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.CallbackNameHolder;

/** 
* 快捷发消息
*/
public class QuickCommentReq extends CallbackNameHolder {
  public String comment;
}
