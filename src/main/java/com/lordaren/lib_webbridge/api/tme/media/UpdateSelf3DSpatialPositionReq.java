/*
 * Request giving a 3D position and the forward, right and up axes, each as a list of strings. All
 * four lists start empty rather than null when the JSON leaves them out.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class UpdateSelf3DSpatialPositionReq extends CallbackNameHolder {


    public ArrayList<String> position = new ArrayList<>();

    public ArrayList<String> axisForward = new ArrayList<>();

    public ArrayList<String> axisRight = new ArrayList<>();


    public ArrayList<String> axisUp = new ArrayList<>();
}
