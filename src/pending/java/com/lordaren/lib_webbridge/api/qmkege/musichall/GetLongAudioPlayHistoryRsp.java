package com.lordaren.lib_webbridge.api.qmkege.musichall;

import java.util.ArrayList;

import web.bridge.BaseResponse;

/**
 * Response for getLongAudioPlayHistory. list starts empty, so a reply with no history carries an
 * empty list instead of null.
 */
public class GetLongAudioPlayHistoryRsp extends BaseResponse {

    public ArrayList<GetLongAudioPlayHistoryItem> list = new ArrayList<>();

}
