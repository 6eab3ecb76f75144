package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseModel;

/**
 * Has the same two fields as AiSingPlayerZeroShotInfo; CliModelInfo.stZeroshotInfo uses this type.
 */
public class ZeroShotInfo extends BaseModel {
    /**
     * key为零样本key，value(进行base64加密后，不含换行)为该key所对应的embedding特征
     */
    public String vctEmbedding;

    /**
     * vctEmbedding 的 sha1值
     */
    public String strEmbeddingSha1;
}
