/*
 * Holds the badgeShare payload that Gson fills from the page's JSON, with the reply callback name
 * inherited from CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.qmkege.badge;

import web.bridge.CallbackNameHolder;

public class BadgeShareReq extends CallbackNameHolder {

    public String shareDesc;

    public String nickname;

    public String singerImg;

    public Long timestamp = 0L;

    public Long avatarTimestamp = 0L;

    public String badgeImg;

    public String badgeName;

    public String shareImg;

    public String badgeShareId;

    public Long uid = 0L;

    public String shareUid;
}
