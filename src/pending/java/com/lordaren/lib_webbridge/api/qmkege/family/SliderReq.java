package com.lordaren.lib_webbridge.api.qmkege.family;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

/**
 * sliderData starts as an empty list, so a new request holds no entries rather than null.
 */
public class SliderReq extends CallbackNameHolder {

    //sliderData数组
    public ArrayList<SliderArr> sliderData = new ArrayList<>();

}
