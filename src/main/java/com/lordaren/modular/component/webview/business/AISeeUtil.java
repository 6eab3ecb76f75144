/*
 * Helpers for the feedback service: fixed identifiers and endpoints, extraction of a feedback id
 * from a server response, and a per-device serial number. updateSerialNumber hashes the device id
 * together with the current time and stores the result in a static field. getSerialNumber only
 * reads that field, so it returns null until updateSerialNumber has run at least once.
 */
package com.lordaren.modular.component.webview.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.util.DeviceInfos;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AISeeUtil {

    private static final String TAG = "Aisee";

    public static final String APPID = "YOUR_AISEE_APP_ID";
    public static final int PID = 1;

    public static final String LEVEL_LOGIN = "YOUR_AISEE_LEVEL_LOGIN_ID";
    public static final String LEVEL_AUDIO = "YOUR_AISEE_LEVEL_AUDIO_ID";

    public static final String URL_FEEDBACK = "https://api.aisee.qq.com/feedbacks";

    private static final String URL_LOGSERVER = "https://logs.example/uploadLog/upload";
    private static final String RSAKEY =
            "aisee.key";
    private static String mSerialNumber;

    // BKDR 字符串哈希，种子 131
    private static long BKDR(String s) {
        // An empty string returns 0 and a null string throws NullPointerException at length().
        // getBytes uses the platform default charset, and bytes above 127 are signed and so add
        // negative values. Long overflow wraps silently. Example: "ab" gives 97 * 131 + 98 =
        // 12805.
        long hash = 0;
        if (s.length() == 0) return hash;
        byte[] arr = s.getBytes();

        for (int i = 0; i < arr.length; i++) {
            hash = hash * 131 + (int) arr[i];
        }

        return hash;
    }

    /**
     * First looks for a plain JSON pair such as "id":"AB12" and returns AB12. If that fails, it
     * tries the URL-encoded form %22id%22:%22AB12%22. Matching ignores case, so lowercase ids also
     * match. Returns null when neither form is found.
     */
    public static String getAiseeID(String response) {
        LogUtil.i(TAG, "getAiseeID raw=" + response);
        Pattern pattern = Pattern.compile("\"id\":\"([A-Z0-9]+)\"", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(response);
        if (matcher.find()) {
            return matcher.group(1);
        }

        pattern = Pattern.compile("%22id%22:%22([A-Z0-9]+)%22", Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(response);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public static void updateSerialNumber() {
        // Adding the millisecond time makes each call produce a new value even on the same device.
        String raw = String.format("%s_%d", DeviceInfos.getID(), System.currentTimeMillis());
        long hash = BKDR(raw);
        mSerialNumber = String.valueOf(hash);
    }

    public static String getSerialNumber() {

        return mSerialNumber;
    }
}
