/*
 * Gift request carrying gift id, logo, count, price and recipient uid; each numeric field starts
 * at zero.
 */
package com.lordaren.lib_webbridge.api.qqmusic.common;

import web.bridge.CallbackNameHolder;

public class QQMusicSendGiftReq extends CallbackNameHolder {
   public Long giftId = 0L;
   public String giftLogo;
   public Long count = 0L;
   public Long price = 0L;
   public Long toUid = 0L;
}
