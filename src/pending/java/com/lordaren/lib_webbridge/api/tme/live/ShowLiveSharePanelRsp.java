package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BaseResponse;

/**
 * No fields of its own; carries only what BaseResponse holds.
 */
public class ShowLiveSharePanelRsp extends BaseResponse {
}
