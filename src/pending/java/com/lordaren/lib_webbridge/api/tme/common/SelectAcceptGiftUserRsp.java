package com.lordaren.lib_webbridge.api.tme.common;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * The list starts empty, so an empty selection needs no null check.
 */
public class SelectAcceptGiftUserRsp extends BaseResponse {
  /** 默认空数组 */
  public ArrayList<Long> selectUserIdList = new ArrayList<Long>();
}
