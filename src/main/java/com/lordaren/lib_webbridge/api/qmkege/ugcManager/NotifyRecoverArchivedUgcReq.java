/*
 * Carries the ids of the recovered items for the notifyRecoverArchivedUgc action. The list starts
 * empty, so JSON that omits it parses to no ids.
 */
package com.lordaren.lib_webbridge.api.qmkege.ugcManager;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

// 通知某个稿件已经恢复的请求
public class NotifyRecoverArchivedUgcReq extends CallbackNameHolder {
    public ArrayList<String> ugcIdList = new ArrayList<>(); //恢复稿件的id列表
}
