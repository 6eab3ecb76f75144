/*
 * Local upload request in which localSongIdList starts as an empty list rather than null.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class AiSingLocalUploadsReq extends CallbackNameHolder {
    public ArrayList<String> localSongIdList = new ArrayList();
}
