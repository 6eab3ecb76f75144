/*
 * Request to pick gift receivers by a selectType and a user id list that starts empty, not null.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class SelectAcceptGiftUserReq extends CallbackNameHolder {
  public Long selectType;
  /** 默认空数组 */
  public ArrayList<Long> selectUserIdList = new ArrayList<Long>();
}
