package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import java.util.HashMap;

import web.bridge.BaseModel;

/**
 * Model description sent inside player requests. The Long fields start at 0 rather than null,
 * while the strings, stZeroshotInfo and mapModelSubFileSha1 start as null.
 */
public class AiSingPlayerCliModelInfo extends BaseModel {
    /**
     * 完整模型zip包
     */
    public String  strModelZipUrl ;
    /**
     * 完整zip包sha1
     */
    public String  strZipUrlSha1 ;
    /**
     * 解密osskey
     */
    public String strDecryptKey ;
    /**
     * 完成模型信息
     */
    public Long  iVersion = (long) 0;;
    public Long  iModelStatus = (long) 0;
    public Long  iProcFrames = (long) 0;

    public Long  uCliModelType = (long) 0;
    public AiSingPlayerZeroShotInfo  stZeroshotInfo ;
    public Long  uModelType = (long) 0;;


    public HashMap  mapModelSubFileSha1 ;


}
