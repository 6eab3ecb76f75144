package web.bridge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import webbridge.WebBridge;

import java.util.List;

import org.json.JSONObject;

public class DefaultBridgeContext implements BridgeContext {
    /**
     * Every getter returns a new inert object. Calls on it only log an error and return false,
     * null or a new empty Fragment.
     */
    @Override
    public BridgeHost getIWebView() {
        app.display.WebLog.error("BridgeContextDefault_Err", "getIWebView: ");
        return new BridgeHost() {
            @Override
            public void setForbidSlip(boolean forbid) {
                app.display.WebLog.error("BridgeContextDefault_Err", "setForbidSlip: ");
            }

            @Override
            public void callback(JSONObject jsonObject) {
                app.display.WebLog.error("BridgeContextDefault_Err", "callback: ");
            }

            @Override
            public void attachKeyboardFragment(Fragment baseFragment) {
                app.display.WebLog.error("BridgeContextDefault_Err", "attachKeyboardFragment: ");
            }

            @Override
            public Fragment getBaseFragment() {
                app.display.WebLog.error("BridgeContextDefault_Err", "getBaseFragment: ");
                return new Fragment();
            }

            @Override
            public boolean dealOnBackPressedReal() {
                app.display.WebLog.error("BridgeContextDefault_Err", "dealOnBackPressedReal: ");
                return false;
            }

            @Override
            public void onBridgeInit() {
                app.display.WebLog.error("BridgeContextDefault_Err", "onBridgeInit: ");
            }

            @Override
            public void finish() {
                app.display.WebLog.error("BridgeContextDefault_Err", ": finish");
            }

            @Override
            public String currentUrl() {
                app.display.WebLog.error("BridgeContextDefault_Err", "currentUrl: ");
                // Returns null, so callers cannot rely on a URL from this host.
                return null;
            }

            @Override
            public void setWindow(String windowName, String url, String jsonStr) {
                app.display.WebLog.error("BridgeContextDefault_Err", "setWindow: ");
            }

            @Override
            public Context getContext() {
                app.display.WebLog.error("BridgeContextDefault_Err", "getContext: ");
                // The new Fragment is not attached, so getContext returns null here.
                return new Fragment().getContext();
            }

            @Override
            public void callback(String callbackId, String data) {
                app.display.WebLog.error("BridgeContextDefault_Err", "callback: ");
            }

            @Override
            public boolean sendEvent(String eventName, String params) {
                app.display.WebLog.error("BridgeContextDefault_Err", "sendEvent: ");
                return false;
            }

            @Override
            public void onExtendModelAdd() {
                // Unlike the other methods, this one and getPlatform delegate to
                // BridgeHostDefaults instead of logging an error.
                BridgeHostDefaults.onExtendModelAdd(this);
            }

            @Override
            public View getKeyboardView() {
                app.display.WebLog.error("BridgeContextDefault_Err", "getKeyboardView: ");
                return null;
            }

            @Override
            public int getPlatform() {
                return BridgeHostDefaults.getPlatform(this);
            }
        };
    }

    @Override
    public Fragment getWebViewFragment() {
        app.display.WebLog.error("BridgeContextDefault_Err", "getWebViewFragment: ");
        return new Fragment();
    }

    @Override
    public boolean sendEventToOtherWebs(String eventName, Object params) {
        app.display.WebLog.error("BridgeContextDefault_Err", "sendEventToOtherWebs: ");
        return false;
    }

    @Override
    public EventProxyManager getEventRegister() {
        return new EventProxyManager() {
            @Override
            public boolean setEventUnRegister(String event) {
                app.display.WebLog.error("BridgeContextDefault_Err", ": setEventUnRegister");
                return false;
            }

            @Override
            public boolean setEventRegister(String event) {
                app.display.WebLog.error("BridgeContextDefault_Err", ": setEventRegister");
                return false;
            }

            @Override
            public boolean getEventState(String event) {
                app.display.WebLog.error("BridgeContextDefault_Err", ":getEventState ");
                return false;
            }

            @Override
            public List<String> getEventList() {
                // Returns null rather than an empty list.
                return null;
            }
        };
    }

    @Override
    public WebBridge getBridgeProvider() {
        // Each call returns a new provider whose handlers log errors and report that nothing was
        // handled.
        return new WebBridge() {
            @Override
            public BridgeEventManager getEvent() {
                app.display.WebLog.error("BridgeContextDefault_Err", "getEvent: ");
                return new BridgeEventManager(new EventSender() {
                    @Override
                    public void sendEvent(String eventName, String params) {
                        app.display.WebLog.error("BridgeContextDefault_Err", "sendEvent: ");
                    }
                });
            }

            @Override
            public BridgeContext getBridge() {
                app.display.WebLog.error("BridgeContextDefault_Err", "getBridgeContext: ");
                // Each call builds another DefaultBridgeContext, so identity checks between calls
                // never match.
                return new DefaultBridgeContext();
            }

            @Override
            public boolean handleInnerRequest(String name, String data, BridgeCallback callback) {
                // Declines every inner request without logging.
                return false;
            }

            @Override
            public boolean handleWebEvent(String messageName, String request, Object host) {
                app.display.WebLog.error("BridgeContextDefault_Err", "sendEvent: ");
                return false;
            }

            @Override
            public boolean handleLegacyEvent(String host, String messageName, String request) {
                app.display.WebLog.error("BridgeContextDefault_Err", "sendEvent: ");
                return false;
            }
        };
    }
}
