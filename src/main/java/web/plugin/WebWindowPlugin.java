/*
 * Resizes the hosting web window at the page's request and replies with the status bar height and
 * safe bottom inset in dp. The reply has code 0 with data when a context exists, and -1 without
 * data otherwise.
 */
package web.plugin;

import android.content.Context;
import android.os.Bundle;

import com.lordaren.modular.common.base.util.DensityUtil2;
import app.display.DisplayUtil;
import app.display.WebLog;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import web.bridge.WebBridgePlugin;

public class WebWindowPlugin extends WebBridgePlugin {
    private static final String SET_WEB_WINDOW = "setWebWindow";
    private static final String TAG = "WebWindowPlugin";

    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();
        actions.add(SET_WEB_WINDOW);
        return actions;
    }

    @Override
    public boolean onEvent(String action, Bundle params) {
        if (SET_WEB_WINDOW.equals(action)) {
            // Missing keys read as 0 from the Bundle, which leaves that dimension as an empty
            // string.
            int height = params.getInt("hwvhp");
            int width = params.getInt("hwvhg");
            String widthStr = "";
            String heightStr = "";
            // Width is kept only from 1 to 100 and height only when positive; anything else
            // becomes "". For example, width 150 gives "" while 80 gives "80".
            if (width > 0 && width <= 100) {
                widthStr = width + "";
            }
            if (height > 0) {
                heightStr = height + "";
            }
            // The window is set before the reply is built, so the resize happens whether or not
            // the reply succeeds.
            setWindow(widthStr + "", heightStr + "", "");
            JSONObject result = new JSONObject();
            try {
                Context context = getContext();
                if (context != null) {
                    result.put("code", 0);
                    //数据内容
                    JSONObject data = new JSONObject();
                    int statusBarHeight = DensityUtil2.getStatusBarHeight();
                    int safeBottom = DensityUtil2.getSafeBottom(context);
                    data.put("statusBarHeight", DisplayUtil.INSTANCE.pxToDp(context, statusBarHeight));
                    data.put("safeBottom", DisplayUtil.INSTANCE.pxToDp(context, safeBottom));
                    result.put("data", data);
                } else {
                    result.put("code", -1);
                }
            } catch (JSONException e) {
                WebLog.infoWithThrowable(TAG, "onEvent: ", e);
            }
            // Sent even if building the JSON threw, carrying whatever fields were put before the
            // error.
            callback(getCallBackCmd(params), result.toString());
            return true;
        }
        return false;
    }
}
