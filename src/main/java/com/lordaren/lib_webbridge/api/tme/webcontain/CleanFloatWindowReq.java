/*
 * Holds a request to clear floating windows, naming their types in a list that starts empty rather
 * than null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 清理浮窗
 */
public class CleanFloatWindowReq extends CallbackNameHolder {

    public java.util.ArrayList<Long> floatWindowType = new java.util.ArrayList<>();
}
