package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseRsp;

/**
 * scoreModel is a raw Long here, not a ScoreModel constant; status may be null.
 */
public class SuperShowConfigRsp extends BaseRsp {

    public Long status;
    public Long scoreModel;
    public TJudgeInfo judgeInfo;
    public String superShowId;
}
