/*
 * Carries the ugc ids for the notifyDeleteUgc action. The list starts empty, so JSON that omits
 * the field parses to no ids rather than null.
 */
package com.lordaren.lib_webbridge.api.qmkege.ugcManager;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

// 通知删除ugc的请求
public class NotifyDeleteUgcReq extends CallbackNameHolder {
    public ArrayList<String> ugcIdList = new ArrayList<>(); // ugcId列表
}
