/*
 * Answers two bridge actions from the page: one writes a page-supplied string to the native log,
 * the other gathers device facts into a JSON reply. The reply holds the callback command, code 0
 * and a data object. The data object carries brand, model, insets in dp, SDK level, locale tag,
 * ABI, bitness and three benchmark scores. putBenchmarkInfo adds the scores into that same data
 * object before it is attached to the reply, which is then sent through callback.
 */
package web.plugin;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lordaren.modular.common.base.util.DensityUtil2;
import app.display.DisplayUtil;
import app.display.WebLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import web.bridge.WebBridgePlugin;

public class DevicePlugin2 extends WebBridgePlugin {
    private static final String TAG = "DevicePlugin";
    private static final String WRITE_LOG = "writelog";
    private static final String GET_DEVICE_BASE_INFO = "getDeviceBaseInfo";

    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();
        actions.add(WRITE_LOG);
        actions.add(GET_DEVICE_BASE_INFO);
        return actions;
    }

    @Override
    public boolean onEvent(String action, Bundle params) {
        if (WRITE_LOG.equals(action)) {
            // 原生写日志
            String data = params.getString("data");
            // Logged under the fixed "[web]" tag rather than TAG; the text is not checked first.
            WebLog.info("[web]", data);
            return true;
        } else if (GET_DEVICE_BASE_INFO.equals(action)) {
            String brand = Build.BRAND;
            String model = Build.MODEL;
            // Insets are read in pixels here and converted to dp further down only when a context
            // exists.
            int statusBarHeight = DensityUtil2.getStatusBarHeight();
            int safeBottom = DensityUtil2.getSafeBottom(getContext());
            String sdk = Build.VERSION.SDK_INT + "";
            String language = "";
            Context context = getContext();
            if (context != null) {
                Locale locale;
                // From API 24 (N) the configuration holds a locale list whose first entry is the
                // primary locale; older levels expose only the single locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = context.getResources().getConfiguration().getLocales().get(0);
                } else {
                    locale = context.getResources().getConfiguration().locale;
                }
                // Gives tags such as "en-US". When the country is empty the result ends in a dash,
                // e.g. "en-".
                language = locale.getLanguage() + "-" + locale.getCountry();
            }
            String cpuToOS = Build.CPU_ABI;
            boolean is32Bit = getProxy().getAudioProxy().isFullScreen();
            // The proxy's boolean picks the reported bitness: true gives "32", false gives "64".
            String bit = is32Bit ? "32" : "64";
            JSONObject result = new JSONObject();
            // A JSONException stops filling partway, but the partly built result is still passed
            // to callback below, so this branch always sends a reply.
            try {
                result.put("callback", getCallBackCmd(params));
                result.put("code", 0);
                //数据内容
                JSONObject data = new JSONObject();
                data.put("brand", brand);
                data.put("model", model);
                if (context != null) {
                    data.put("statusBarHeight", DisplayUtil.INSTANCE.pxToDp(context, statusBarHeight));
                    data.put("safeBottom", DisplayUtil.INSTANCE.pxToDp(context, safeBottom));
                } else {
                    // Without a context the insets are sent as the string "0" rather than as
                    // converted numbers.
                    WebLog.error(TAG, "getDeviceBaseInfo: context is null, statusBarHeight、safeBottom return 0 !!!");
                    data.put("statusBarHeight", "0");
                    data.put("safeBottom", "0");
                }
                data.put("system", sdk);
                data.put("language", language);
                data.put("platform", "android");
                data.put("abi", cpuToOS);
                data.put("bit", bit);
                putBenchmarkInfo(data);
                result.put("data", data);
            } catch (JSONException e) {
                WebLog.errorWithThrowable(TAG, "DevicePlugin: err ", e);
            }
            callback(result);
            return true;
        }
        return false;
    }

    /**
     * Expects at least three scores, in the order CPU, GPU, composite. A null array or a shorter
     * one writes 0.0 for all three; for example, an array of length 2 gives three zeros. Any
     * exception, including one from the proxy, is logged, may leave data partly filled, and does
     * not reach the caller.
     */
    public final void putBenchmarkInfo(@NonNull JSONObject data) {
        try {
            float[] benchmarkScores = getProxy().getAudioProxy().getLayoutPadding();
            WebLog.info(TAG, "putBenchMarkInfo: " + Arrays.toString(benchmarkScores));
            if (benchmarkScores != null && benchmarkScores.length > 2) {
                data.put("cpuScore", benchmarkScores[0]);
                data.put("gpuScore", benchmarkScores[1]);
                data.put("compositeScore", benchmarkScores[2]);
            } else {
                data.put("cpuScore", 0.0);
                data.put("gpuScore", 0.0);
                data.put("compositeScore", 0.0);
            }
        } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "DevicePlugin: err ", e);
        }
    }
}
