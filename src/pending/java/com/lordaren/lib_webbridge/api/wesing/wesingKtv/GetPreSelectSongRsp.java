package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseRsp;

/**
 * Pre-selected song details; all three fields stay null unless the proxy sets them.
 */
public class GetPreSelectSongRsp extends BaseRsp {
    public String cover;
    public String songMid;
    public String songName;
}
