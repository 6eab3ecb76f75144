/*
 * Parameters for showCustomDialog. The initializer gives button an empty list, which stays in
 * place when the page's JSON has no button field.
 */
package com.lordaren.lib_webbridge.api.tme.info;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class ShowCustomDialogReq extends CallbackNameHolder {
    // 弹窗标题
    public String title;
    // 弹窗按钮组
    public ArrayList<String> button;
    // 弹窗内容

    public String message;
    {
        button = new ArrayList<>();
    }
}
