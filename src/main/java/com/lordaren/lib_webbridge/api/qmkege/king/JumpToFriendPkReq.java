/*
 * Request for doActionJumpToFriendPk, carrying a single fromPage string.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.CallbackNameHolder;

public class JumpToFriendPkReq extends CallbackNameHolder {
    public String fromPage;
}
