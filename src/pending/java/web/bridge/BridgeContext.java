package web.bridge;

import androidx.fragment.app.Fragment;

import webbridge.WebBridge;

/**
 * Gives bridge plugins access to the hosting fragment, the web view, the event registry and the
 * bridge provider.
 */
public interface BridgeContext {

    Fragment getWebViewFragment();

    BridgeHost getIWebView();

    boolean sendEventToOtherWebs(String eventName, Object params);

    EventProxyManager getEventRegister();

    WebBridge getBridgeProvider();

}
