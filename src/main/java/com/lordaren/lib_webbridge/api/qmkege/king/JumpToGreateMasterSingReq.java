/*
 * Request for doActionJumpToGreateMasterSing; songstatus is the only numeric field and defaults to
 * 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class JumpToGreateMasterSingReq extends CallbackNameHolder {
    public String songmid;// 歌曲ID
    public String albumid;// 专辑mid
    public String cover; /// 封面图链接
    public Long songstatus = 0L;// 歌曲上架状态

}
