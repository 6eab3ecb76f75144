package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.BaseModel;

/**
 * headTimeStamp and uid default to 0; nick and accepted may be null.
 */
public class TJudgeInfo extends BaseModel {
    public Long headTimeStamp = 0L;
    public Long uid = 0L;
    public String nick;
    public Boolean accepted;
}
