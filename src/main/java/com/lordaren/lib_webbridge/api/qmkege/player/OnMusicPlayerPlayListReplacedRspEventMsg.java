/*
 * Payload for onMusicPlayerPlayListReplaced; it has no data fields, only the event name constant.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BridgeEmpty;

public class OnMusicPlayerPlayListReplacedRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMusicPlayerPlayListReplaced";

}
