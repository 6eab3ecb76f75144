package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class LocalAudioVolumeUpdateEvent extends BaseResponse {
    /**
     * Starts as an empty list, not null, so it can be iterated without a null check.
     */
    public ArrayList<PlayerAudioVolume> players = new ArrayList<>();
}
