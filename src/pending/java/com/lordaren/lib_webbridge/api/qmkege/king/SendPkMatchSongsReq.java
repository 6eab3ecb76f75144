package com.lordaren.lib_webbridge.api.qmkege.king;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class SendPkMatchSongsReq extends CallbackNameHolder {
    public String from_page;
    /**
     * list starts empty rather than null, and iPriorityMatch starts at 0.
     */
    public ArrayList<MatchSong> list = new ArrayList<>();
    public Long iPriorityMatch = 0L;
}
