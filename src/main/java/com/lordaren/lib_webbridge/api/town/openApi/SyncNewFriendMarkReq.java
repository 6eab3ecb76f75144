package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackNameHolder;

/**
 * Whether the page shows a new-friend mark.
 */
public class SyncNewFriendMarkReq extends CallbackNameHolder {
}
