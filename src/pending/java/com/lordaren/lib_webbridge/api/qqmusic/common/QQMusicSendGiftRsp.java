package com.lordaren.lib_webbridge.api.qqmusic.common;

import web.bridge.BaseResponse;

public class QQMusicSendGiftRsp extends BaseResponse {
   /**
    * Result starts at 0L rather than null.
    */
   public Long result = 0L;
}
