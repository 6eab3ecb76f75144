package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BaseResponse;

/**
 * 查询主题配置
 */
public class QueryQmSkinThemeConfigRsp extends BaseResponse {
  //主题id
    /** 主题id */
    public Long themeId = 0L;

  //主题类型
    /** 主题类型 */
    public Long themeType;

  //主题颜色
    /** 主题颜色 */
    public Object colors;

    
}
