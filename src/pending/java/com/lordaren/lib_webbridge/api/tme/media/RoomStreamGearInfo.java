package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.BaseModel;

public class RoomStreamGearInfo extends BaseModel {
    /**
     * Both fields start non-null: an empty list and index 0.
     */
    public ArrayList<Object> vctStreamGear = new ArrayList<>();
    public Long iDefaultGearItemIndex = 0L;
}
