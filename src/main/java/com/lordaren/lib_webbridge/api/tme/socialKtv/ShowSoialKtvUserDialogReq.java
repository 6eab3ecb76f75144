/*
 * Request fields for showing a user dialog: the target user, anchor, room and show ids, all held
 * as strings.
 */
package com.lordaren.lib_webbridge.api.tme.socialKtv;

import web.bridge.CallbackNameHolder;

public class ShowSoialKtvUserDialogReq extends CallbackNameHolder {


    /**
     * 目标用户id
     */
    public String uid;

    /**
     * 主播id
     */
    public String anchorId;

    /**
     * 房间号
     */
    public String roomId;

    /**
     * 演出id
     */
    public String showId;
}
