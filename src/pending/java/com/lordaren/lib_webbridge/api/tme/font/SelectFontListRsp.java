package com.lordaren.lib_webbridge.api.tme.font;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class SelectFontListRsp extends BaseResponse {

    /**
     * Starts empty, so an unfilled response carries an empty list, not null.
     */
    public ArrayList<String> list = new ArrayList<>();
}
