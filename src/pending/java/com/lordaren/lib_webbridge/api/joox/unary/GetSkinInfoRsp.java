package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.BaseResponse;

/**
 * Skin values sent back to the page. No format is enforced on these strings here.
 */
public class GetSkinInfoRsp extends BaseResponse {

    public String bgMain;

    public String colorPrimary;

    public String textPrimary;


    public GetSkinInfoRsp() {
    }

}
