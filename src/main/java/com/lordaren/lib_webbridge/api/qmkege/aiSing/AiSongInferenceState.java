package com.lordaren.lib_webbridge.api.qmkege.aiSing;

/** H5调用AI单演native推理的时候返回的state */
public interface AiSongInferenceState {
    //失败
    int Fail = 0;
    //成功
    int Success = 1;
    //模型不存在
    int NoModel = 99;
}
