/*
 * Extracts the address before the query of an http(s) URL, and splits a URL query into a Bundle of
 * strings.
 */
package app.display;

import android.os.Bundle;
import android.text.TextUtils;

import java.net.URLDecoder;

public class UrlUtils {
    static public String getBaseUrl(String url) {
        if (TextUtils.isEmpty(url) || (!url.startsWith("http") && !url.startsWith("https")))
            return "";

        try {
            return url.substring(0, url.indexOf("?"));
        } catch (Exception e) {
            return "";
        }
    }

    public static Bundle parseParams(String aUrl) {
        Bundle returnMap = new Bundle();
        try {
            String url = URLDecoder.decode(aUrl, "utf-8");
            int index = url.indexOf('?');
            if (index != -1) {
                String[] map = url.substring(index + 1).split("&");
                for (String param : map) {
                    // A pair with no '=' makes substring throw, which ends the loop but keeps the
                    // pairs already stored, so "?a=1&b" yields only a=1. Repeated keys keep the
                    // last value.
                    returnMap.putString(param.substring(0, param.indexOf("=")),
                            param.substring(param.indexOf("=") + 1));
                }
            }
        } catch (Exception e) {
            WebLog.infoWithThrowable("URLUtil", "getParamsValue() >>> decode error", e);
        }

        return returnMap;
    }
}
