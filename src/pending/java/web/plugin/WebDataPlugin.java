package web.plugin;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.display.PreferenceUtils;
import app.display.WebLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import web.bridge.WebBridgePlugin;

/**
 * Per-host key-value storage for pages, kept in PreferenceUtils with the host as namespace. Reply
 * codes: 0 success, 1 empty key or a store call that returned false, 2 host mismatch, 3 JSON or
 * storage error.
 */
public class WebDataPlugin extends WebBridgePlugin {
    private static final String READ_DATA = "readData";//根据key,返回相关value--成功、失败回调需要
    private static final String WRITE_DATA = "writeData";//写入一条k-v信息--成功、失败回调需要
    private static final String DELETE_DATA = "deleteData";//根据key删除一条k-v信息--成功、失败回调需要
    private static final String CLEAR_DATA = "clearData";//清理全部的数据--成功、失败回调需要
    private static final String TAG = "WebDataPlugin";
    /**
     * One object is shared by successResult and errorResult, and every call overwrites code, msg
     * and data. Callers here turn it into a string at once, before the next call changes it.
     */
    public JSONObject result;

    public JSONObject successResult(JSONObject data) {
        if (result == null) {
            result = new JSONObject();
        }
        try {
            result.put("code", 0);
            result.put("msg", "");
            result.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public JSONObject errorResult(int code, String msg, JSONObject data) {
        if (result == null) {
            result = new JSONObject();
        }
        try {
            result.put("code", code);
            result.put("msg", msg);
            result.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns true once an error reply has already been sent and the caller must stop; false means
     * the key and host passed.
     */
    public final boolean checkParams(String key, String host, String callback, String originHost) {
        if (TextUtils.isEmpty(key)) {
            callback(callback, errorResult(1, "key is empty", new JSONObject()).toString());
            return true;
        }
        //先判断果host是否匹配
        if (!hostMatches(originHost, host)) {
            callback(callback, errorResult(2, "incorrect host", new JSONObject()).toString());
            return true;
        }
        return false;
    }

    /**
     * A suffix match on a dot boundary: "a.b.com" and "b.com" both match "b.com", but "xb.com"
     * does not. An empty domain matches any host, and an empty host matches no non-empty domain.
     */
    public final boolean hostMatches(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return true;
        }
        // The leading dots stop a partial label from counting as a match.
        return !TextUtils.isEmpty(host) && ("." + host).endsWith("." + domain);
    }

    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();
        actions.add(READ_DATA);
        actions.add(WRITE_DATA);
        actions.add(DELETE_DATA);
        actions.add(CLEAR_DATA);
        return actions;
    }

    @Override
    public boolean onEvent(String action, Bundle params) {
        String url = getCurrentUrl();
        String key = params.getString("key");
        String host = params.getString("host");
        String callback = getCallBackCmd(params);//回调信息
        WebLog.info(TAG, "#web#tmeland onEvent: url=" + url +
                ",key=" + key + ", host=" + host + ", callback=" + callback);
        String originHost;
        try {
            URL url1 = new URL(url);
            originHost = url1.getHost();
        } catch (MalformedURLException e) {
            WebLog.infoWithThrowable(TAG, "onEvent: err", e);
            // An unparsable page URL falls back to a fixed host, so later checks and storage use
            // that name.
            originHost = "web.example";
        }
        // Without an explicit host, the page's own host is the namespace.
        if (TextUtils.isEmpty(host)) {
            host = originHost;
        }
        final Context context = getContext();
        if (READ_DATA.equals(action)) {
            if (checkParams(key, host, callback, originHost)) return true;
            JSONObject data = new JSONObject();
            try {
                // A missing key is a success with empty content, not an error.
                if (PreferenceUtils.hasPreference(context, host, key)) {
                    String content = PreferenceUtils.getPreference(context, host, key);
                    try {
                        data.put("content", content);
                        callback(callback, successResult(data).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback(callback, errorResult(3, "data err", new JSONObject()).toString());
                    }
                } else {
                    WebLog.info(TAG, "#web no data:key=" + key);
                    data.put("content", "");
                    callback(callback, successResult(data).toString());
                }
            } catch (JSONException e) {
                WebLog.errorWithThrowable(TAG, "#web err", e);
                callback(callback, errorResult(3, "data err", new JSONObject()).toString());
            }
            return true;

        } else if (WRITE_DATA.equals(action)) {
            // 写入k-v信息到本地
            if (checkParams(key, host, callback, originHost)) return true;
            String content = params.getString("data");
            WebLog.info(TAG, "#web " + "#tmeland " + "WRITE_DATA: content=" + content);
            try {
                //content存在 落盘到preferences里面
                int code = PreferenceUtils.putPreference(context, host, key, content) ? 0 : 1;
                JSONObject data = new JSONObject();
                // errorResult also builds the success reply: code 0 with an empty msg.
                callback(callback, errorResult(code, "", data).toString());
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "#web err", e);
                callback(callback, errorResult(3, "data err", new JSONObject()).toString());
            }
            return true;
        } else if (DELETE_DATA.equals(action)) {
            if (checkParams(key, host, callback, originHost)) return true;
            try {
                int code = PreferenceUtils.removePreference(context, host, key) ? 0 : 1;
                JSONObject data = new JSONObject();
                callback(callback, errorResult(code, "", data).toString());
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "#web err", e);
                callback(callback, errorResult(3, "data err", new JSONObject()).toString());
            }
            return true;
        } else if (CLEAR_DATA.equals(action)) {
            //清理全部的数据
            if (!hostMatches(originHost, host)) {
                callback(callback, errorResult(2, "incorrect host", new JSONObject()).toString());
                return true;
            }
            try {
                int code = PreferenceUtils.clearPreferences(context, host) ? 0 : 1;
                JSONObject data = new JSONObject();
                callback(callback, errorResult(code, "", data).toString());
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "#web err", e);
                callback(callback, errorResult(3, "data err", new JSONObject()).toString());
            }
            return true;
        }
        return false;
    }
}
