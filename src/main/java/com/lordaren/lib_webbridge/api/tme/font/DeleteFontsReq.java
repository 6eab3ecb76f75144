/*
 * Gson-decoded payload of the deleteFonts action. Its string list starts empty, so an absent field
 * leaves an empty list.
 */
package com.lordaren.lib_webbridge.api.tme.font;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class DeleteFontsReq extends CallbackNameHolder {
    public ArrayList<String> list = new ArrayList<>();
}
