/*
 * Request describing a gift to send: the gift's type, id, price and count, the receiver, the room
 * or party, the song it goes with, and further string fields passed through as text. Every Long
 * field except sendFrom defaults to 0, and every String field stays null unless set.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.CallbackNameHolder;

public class SendGiftReq extends CallbackNameHolder {
  /**
   * Unlike the other Long fields, sendFrom has no default, so an unset value stays null.
   */
  public Long sendFrom;
  /** 礼物类型 */
  public Long type = 0L;
  /** 礼物id */
  public Long giftId = 0L;
  /** 礼物价格 */
  public Long price = 0L;
  /** 礼物数量 */
  public Long count = 0L;
  public Long toUid = 0L;
  public Long flashType = 0L;
  public Long resourceId = 0L;
  public Long jceRoomType = 0L;
  public String mapExtra;
  public Long merge = 0L;
  public Long isReward = 0L;
  public Long prizeNum = 0L;
  /** 派对id */
  public Long partyId = 0L;
  public Long anonymousState = 0L;
  /** 是否免费礼物 */
  public Long isFree = 0L;
  public String activityId;
  public String giftLogo;
  public String anchorId;
  public String kbTopSource;
  public String roomId;
  public String score;
  public Long receiverRole = 0L;
  public String giftName;
  public String sAuthGroup;
  /** 歌曲id */
  public String songId;
  /** 歌曲名 */
  public String songName;
  public String kbActSource;
  public String showId;
  public String toUserNick;
  public Long micId = 0L;
  public Long reportInt8 = 0L;
  public String ugcId;
  public String ugcMask;
  public String ugcMaskExt;
  public String ugcBest30;
  public String payalbum;
  public String receiverColor;
}
