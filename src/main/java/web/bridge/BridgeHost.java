package web.bridge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * The web container seen by the bridge: it delivers callbacks and events to the page and exposes
 * the hosting fragment, context and window.
 */
public interface BridgeHost {

    void callback(JSONObject jsonObject);

    void callback(String callbackId, String data);

    boolean sendEvent(String eventName, String params);

    void onBridgeInit();

    void onExtendModelAdd();

    String currentUrl();

    Fragment getBaseFragment();

    boolean dealOnBackPressedReal();

    Context getContext();

    void attachKeyboardFragment(Fragment fragment);

    void setWindow(String windowName, String url, String jsonStr);

    View getKeyboardView();

    void finish();

    void setForbidSlip(boolean forbid);

    int getPlatform();
}
