package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import java.util.HashMap;

import web.bridge.BaseModel;

public class CliModelInfo extends BaseModel {
    public Long iVersion = 0L;                        //模型版本号
    /**
     * iModelStatus defaults to 0, and 0 is listed as downloading, so an unset status reads as
     * still downloading.
     */
    public Long iModelStatus = 0L;                    //枚举值值 0=下载中 1=下载完成 2=降级 3=下载失败
    public Long uModelType = 0L;                      //1 微调音频 2 专业音频 3 临时微调音频 4 完整录唱最佳试听模型
    public String strModelZipUrl;                     //模型下载地址
    public String strDecryptKey;                      //解密key
    public Long iProcFrames = 0L;                     //歌曲处理时长
    public Long uCliModelType = 0L;                   //CLIMODELTYPE的值, 可以是: 非星火支持的音运模型,微调模型,零样本3秒模型
    public ZeroShotInfo stZeroshotInfo;                  //零样本模型
    public String strZipUrlSha1;             //zip包SHA1
    /**
     * This is a raw HashMap, so key and value types are not checked at compile time.
     */
    public HashMap mapModelSubFileSha1;    //「解压后文件名: SHA1」
}
