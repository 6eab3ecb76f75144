/*
 * Bridge request carrying keyword strings, a numeric pattern and the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class RegisterCommentKeywordsReq extends CallbackNameHolder {
    public ArrayList<String> keyword = new ArrayList<>();
    public Long pattern;
}
