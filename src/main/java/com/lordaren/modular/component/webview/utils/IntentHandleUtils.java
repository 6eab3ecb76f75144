/*
 * Turns an "&"-separated list of key=value pairs into Intent extras. Every pair with exactly one
 * "=" goes into a JSONObject stored as the "param_json" extra. The "action" value is also copied
 * to its own extra. Values are URI-decoded only for keys listed in NEED_DECODE_KEY.
 */
package com.lordaren.modular.component.webview.utils;

import android.content.Intent;
import android.net.Uri;

import json.JsonObjectUtil;

import org.json.JSONObject;

public class IntentHandleUtils {

    public static final String INTENT_VIEW = "android.intent.action.VIEW";
    public static final String PARAM_JSON = "param_json";
    public static final String PARAM_ACTION = "action";
    /**
     * Only values under these keys are URI-decoded; all other values stay exactly as written.
     */
    private static final String[] NEED_DECODE_KEY = new String[]{"title", "song_title", "cover", "link", "content", "back_url", "back_title", "ktvfrom", "frompage", "new_frompage_str", "mp_appid", "path", "kg_mini_app_link", "songinfolist"};

    public static String decode(String key, String value) {
        if (needDecode(key)) {
            return Uri.decode(value);
        }
        return value;
    }

    private static boolean needDecode(String key) {
        for (String item : NEED_DECODE_KEY) {
            if (item.equals(key))
                return true;
        }
        return false;
    }

    /**
     * 从schema中获取intent参数，schema中的参数以&分割
     *
     * @param actionData 原始的参数
     * @return intent
     */
    public static Intent parseIntentFromSchema(String actionData) {
        Intent intent = new Intent();
        parseIntentJsonFromSchema(actionData, intent);
        intent.setAction(INTENT_VIEW);
        return intent;
    }

    /**
     * 解析schema得到param_json对应的值
     *
     * @param actionData 原始值
     * @param intent     生成json之后自动填充
     */
    public static void parseIntentJsonFromSchema(String actionData, Intent intent) {
        if (intent == null) {
            return;
        }
        // actionData must not be null. For "title=a%20b&x=1=2&action=go", title becomes "a b", x
        // is dropped because it splits into three parts, and action lands in both places.
        String[] split = actionData.split("&");
        JSONObject jsonObject = new JSONObject();
        for (String item : split) {
            String[] temp = item.split("=");
            // k=v格式，可以直接拼
            if (temp.length == 2) {
                JsonObjectUtil.put(jsonObject, temp[0], IntentHandleUtils.decode(temp[0], temp[1]));
            }
            // With ">= 2", an input like "action=a=b" still sets the action extra to "a", although
            // the pair never reaches the JSON.
            if (temp.length >= 2 && PARAM_ACTION.equals(temp[0])) {
                intent.putExtra(PARAM_ACTION, IntentHandleUtils.decode(temp[0], temp[1]));
            }
        }
        intent.putExtra(PARAM_JSON, jsonObject.toString());
    }


    public static String decode(String value) {
        return Uri.decode(value);
    }
}
