package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import bridge.BaseRsp;

/**
 * Declares no fields; any reply content comes from BaseRsp.
 */
public class RemovePreSelectSongRsp extends BaseRsp {
}
