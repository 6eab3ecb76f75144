package com.lordaren.lib_webbridge.api.qmkege.player;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class ReplaceAllReq extends CallbackNameHolder {

    /**
     * The list starts empty rather than null, so a request without entries holds zero songs.
     */
    public ArrayList<SongInfo> list = new ArrayList();

}
