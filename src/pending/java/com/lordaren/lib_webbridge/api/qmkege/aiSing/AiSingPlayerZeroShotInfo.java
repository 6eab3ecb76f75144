package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseModel;

/** 零样本模型信息 */
public class AiSingPlayerZeroShotInfo extends BaseModel {

    /** 零样本模型key对应的embedding特征文件 */
    public String vctEmbedding;

    /** vctEmbedding 的 sha1值 */
    public String strEmbeddingSha1;
}
