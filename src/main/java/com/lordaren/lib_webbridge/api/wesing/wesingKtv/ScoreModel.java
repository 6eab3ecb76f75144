package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

/**
 * The config request and response carry scoreModel as a Long, not this enum.
 */
public enum ScoreModel {
    SCORE_MODEL_INVALID,//不限制
    SCORE_MODEL_JUDGE, //专家模式
    SCORE_MODEL_KB, //酷波
    SCORE_MODEL_SONG, //歌曲
    SCORE_MODEL_COMPLEX, //复合模式
}
