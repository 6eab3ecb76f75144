/*
 * Keeps a static list of allowed URI scheme prefixes and decides whether a given URI may be
 * opened. The list starts with two built-in entries. initExternalSchemeWhiteList merges the
 * strings from the remote config's "scheme" JSON array into it, skipping empty and duplicate
 * entries. checkExternalSchema reads the same list, so only entries merged before a check can
 * match.
 */
package com.lordaren.modular.component.webview.utils;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.wns.WnsConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExternalSchemeCheckUtil {

    public static final String TAG = "ExternalSchemeCheckUtil";

    // 属于app内部模块的私有协议默认加入白名单
    private static final List<String> externSchemeWhiteList = new ArrayList<String>() {
        {
            add("qmweiban");
            add("xhsdiscover");
        }
    };

    public static final String SECONDARY_KEY_EXTERNAL_SCHEMA_WHITE_LIST = "ExternSchemeWhiteList";
    public static final String DEFAULT_WHITE_LIST_CONFIG = "";

    /**
     * 是否允许外链协议跳转
     */
    public static boolean checkExternalSchema(String uriPath) {
        List<String> externSchemeList =  externSchemeWhiteList;
        LogUtil.i(TAG, "checkExternalSchema, url: " + uriPath + ", externSchemeWhiteList: " + externSchemeList);
        // 如果为空，相当于没开启白名单管理，直接为通过
        if (externSchemeList.isEmpty()) {
            return true;
        }
        // Once a whitelist exists, a null or empty URI can match nothing and is rejected.
        if (TextUtils.isEmpty(uriPath)) {
            return false;
        }
        for (String scheme : externSchemeList) {
            if (uriPath.startsWith(scheme) && (uriPath.length() == scheme.length() || scheme.contains(":")
                    || uriPath.startsWith(":", scheme.length()))) {
                return true;
            }
        }
        return false;
    }


    public static void initExternalSchemeWhiteList() {
        String definedConfig = DEFAULT_WHITE_LIST_CONFIG;
        String whiteJsonString = WnsConfig.INSTANCE.getString("JsonConfig",
                SECONDARY_KEY_EXTERNAL_SCHEMA_WHITE_LIST, definedConfig);
        // 配置为json格式，白名单在"scheme"数组中
        LogUtil.i(TAG, "initExternalSchemeWhiteList initial list:" + externSchemeWhiteList + ", whiteJsonString: " + whiteJsonString);

        if (!StringUtils.isNullOrEmpty(whiteJsonString)) {
            try {
                JSONObject jsObj = new JSONObject(whiteJsonString);
                // getJSONArray throws if "scheme" is missing or not an array; the catch below then
                // logs it and leaves the list unchanged.
                JSONArray ary = jsObj.getJSONArray("scheme");
                for (int i = 0; i < ary.length(); i++) {
                    String tempString = ary.getString(i);
                    if (StringUtils.isNullOrEmpty(tempString)) {
                        continue;
                    }
                    // The contains check keeps a repeated call or a duplicate config entry from
                    // adding the same scheme twice.
                    if (!externSchemeWhiteList.contains(tempString)) {
                        externSchemeWhiteList.add(ary.getString(i));
                        LogUtil.i(TAG, "initExternalSchemeWhiteList add scheme:" + tempString);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "initExternalSchemeWhiteList getConfig error: " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            LogUtil.e(TAG, "initExternalSchemeWhiteList getConfig is empty");
        }
    }
}
