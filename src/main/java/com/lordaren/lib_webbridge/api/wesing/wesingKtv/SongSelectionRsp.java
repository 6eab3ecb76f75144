package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import web.bridge.BaseResponse;

/**
 * Declares no fields; any reply content comes from BaseResponse.
 */
public class SongSelectionRsp extends BaseResponse {
}
