/*
 * A BridgeHost whose every method does nothing: the void methods return at once, sendEvent and
 * dealOnBackPressedReal give false, currentUrl gives an empty string and getPlatform gives 0.
 * getBaseFragment, getContext and getKeyboardView give null, so a caller holding this host must
 * check those three results before using them.
 */
package web.bridge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * Stands in for a destroyed web view: it delivers nothing and holds no page.
 */
public class EmptyBridgeWebView implements BridgeHost {

    @Override
    public void callback(JSONObject jsonObject) {
    }

    @Override
    public void callback(String callbackId, String data) {
    }

    @Override
    public boolean sendEvent(String eventName, String params) {
        // False, the same result WebBridgeProxy gives when it has no host.
        return false;
    }

    @Override
    public void onBridgeInit() {
    }

    @Override
    public void onExtendModelAdd() {
    }

    @Override
    public String currentUrl() {
        return "";
    }

    @Override
    public Fragment getBaseFragment() {
        return null;
    }

    @Override
    public boolean dealOnBackPressedReal() {
        return false;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void attachKeyboardFragment(Fragment fragment) {
    }

    @Override
    public void setWindow(String windowName, String url, String jsonStr) {
    }

    @Override
    public View getKeyboardView() {
        return null;
    }

    @Override
    public void finish() {
    }

    @Override
    public void setForbidSlip(boolean forbid) {
    }

    @Override
    public int getPlatform() {
        // 0, the same value BridgeDefaults.getPlatform gives.
        return 0;
    }
}
