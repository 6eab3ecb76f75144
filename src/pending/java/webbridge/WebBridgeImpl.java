package webbridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lordaren.lib_webbridge.core.WebEventBridge;
import com.lordaren.lib_webbridge.proxy.WebContainProxyBase;

import app.display.ThreadUtils;
import app.display.WebLog;

import java.util.List;

import web.bridge.ActivityPluginsFinder;
import web.bridge.BridgeCallback;
import web.bridge.BridgeContext;
import web.bridge.BridgeEmpty;
import web.bridge.BridgeEventManager;
import web.bridge.BridgeHost;
import web.bridge.BridgeProxyManager;
import web.bridge.EventSender;
import web.bridge.LifecycleListener;
import web.bridge.WebPluginsFactory;

/**
 * The bridge stays null until onWebCreate. While it is null, every forwarding method logs a
 * warning and returns false or does nothing.
 */
public class WebBridgeImpl implements WebBridge {

    private static final String TAG = "LibWebBridge";
    public WebEventBridge bridge = null;
    public BridgeProxyManager proxyManager = null;
    public final Lock lock = new Lock();

    public WebBridgeImpl() {
        WebLog.info(TAG,"on new: " + this);
    }

    /**
     * Ignored with an error log before onWebCreate or after releaseBridge, because proxyManager is
     * null then. A null proxy is also ignored. Returns this in every case, so calls can be
     * chained.
     */
    public WebBridgeImpl addProxy(LifecycleListener bridgeProxy) {
        if (proxyManager == null) {
            WebLog.error(TAG, "addBridgeProxy: proxy manager is null,err");
            return this;
        }
        if (bridgeProxy == null) {
            WebLog.error(TAG, "addBridgeProxy: bridgeProxy is null,err");
            return this;
        }
        proxyManager.setProxy(bridgeProxy);
        return this;
    }

    public static class Lock {
    }

    /**
     * Every call builds a new bridge bound to this instance. onWebCreate stores the result.
     */
    public WebEventBridge createBridge(BridgeHost host, BridgeProxyManager bridgeProxyManager) {
        return new WebEventBridge(this, host, bridgeProxyManager);
    }

    /**
     * Static registration that does not depend on any instance or its bridge.
     */
    public static boolean registerHandler(String method, BridgeEmpty bridge) {
        return WebEventBridge.l.b(method, bridge);
    }

    /**
     * 获取协议 handle
     *
     * @return WebEventBridge handle
     */
    @Override
    public BridgeContext getBridge() {
        return bridge;
    }

    /**
     * @return 出事件管理器
     */
    @Override
    @Deprecated
    public BridgeEventManager getEvent() {
        // Before onWebCreate this returns a throwaway manager whose sends only log errors, so
        // callers get an object instead of null.
        if (bridge == null) {
            WebLog.warn(TAG, "getEvent, mWebEventBridge is null");
            return new BridgeEventManager(new EventSender() {
                @Override
                public void sendEvent(String event, String data) {
                    WebLog.error(TAG, "sendEvent: err " + event);
                }
            });
        }
        return bridge.n();
    }

    /**
     * 发送带对象数据的事件
     */
    @Override
    public boolean handleWebEvent(String module, String event, Object jsonData) {
        if (bridge == null) {
            WebLog.warn(TAG, "onWebPause, mWebEventBridge is null");
            return false;
        }
        return bridge.D(event, jsonData);
    }

    /**
     * 发送带 JSON 字符串数据的事件
     */
    @Override
    @Deprecated
    public boolean handleLegacyEvent(String module, String event, String jsonData) {
        if (bridge == null) {
            WebLog.warn(TAG, "onWebPause, mWebEventBridge is null");
            return false;
        }
        return bridge.E(event, jsonData);
    }

    @Override
    public boolean handleInnerRequest(String method, String params, BridgeCallback cb) {
        if (bridge == null) {
            WebLog.warn(TAG, "handleInnerRequest, mWebEventBridge is null");
            return false;
        }
        // Inner requests pass 4 as the first argument. Evvivo requests pass 1, and both WebView
        // entry points pass 2.
        return bridge.A(4, method, params, cb);
    }

    public boolean handleEvvivoRequest(String method, String params, BridgeCallback cb) {
        if (bridge == null) {
            WebLog.warn(TAG, "handleEvvivoRequest, mWebEventBridge is null");
            return false;
        }
        return bridge.A(1, method, params, cb);
    }

    public boolean handleWebViewBundle(Bundle bundle) {
        if (bridge == null) {
            WebLog.warn(TAG, "handleWebViewRequest, mWebEventBridge is null");
            return false;
        }
        // bundle must be non-null. The method name comes from the "action" key and is null if that
        // key is absent.
        String method = bundle.getString("action");
        return bridge.z(2, method, bundle, null);
    }

    public boolean handleWebViewRequest(String method, String params) {
        if (bridge == null) {
            WebLog.warn(TAG, "handleWebViewRequest, mWebEventBridge is null");
            return false;
        }
        return bridge.A(2, method, params, null);
    }

    /**
     * Activity plugins are added only when the host's fragment is attached to an activity.
     * Otherwise only the default proxy stays registered.
     */
    public final void initPlugins(BridgeHost bridgeHost) {
        if (bridgeHost.getBaseFragment() != null
                && bridgeHost.getBaseFragment().getActivity() != null) {
            registerActivityPlugins(bridgeHost.getBaseFragment().getActivity());
        } else {
            WebLog.warn(TAG, "No dynamic proxy in WebContainer");
        }

        if (bridge != null) {
            bridge.t();
        }
    }

    public void onWebCreate(BridgeHost bridgeHost) {
        WebLog.info(TAG, "onWebCreate: ");
        // Order matters here. proxyManager must exist before the bridge is built and before
        // addDefaultProxy runs, or addProxy drops the proxy. The default proxy is always added
        // before any activity plugins.
        proxyManager = new BridgeProxyManager(this);
        bridge = createBridge(bridgeHost, proxyManager);
        bridgeHost.onExtendModelAdd();
        bridge.i(WebPluginsFactory.getWebPlugins(bridgeHost));
        bridge.w();
        addDefaultProxy();
        bridgeHost.onBridgeInit();
        // Plugin setup always runs on the main thread. When onWebCreate is called from another
        // thread, it is posted and happens after this method returns.
        if (ThreadUtils.isMainThread()) {
            initPlugins(bridgeHost);
        } else {
            ThreadUtils.runOnMainThread(() -> attachAsync(bridgeHost));
        }
    }

    private void attachAsync(BridgeHost bridgeHost) {
        initPlugins(bridgeHost);
    }

    /**
     * Calls the bridge teardown first, then drops the proxy manager. Any addProxy call after this
     * is ignored.
     */
    public void onWebDestroy() {
        if (bridge != null) {
            bridge.u();
        }
        releaseBridge();
    }

    public void onWebResume() {
        if (bridge == null) {
            WebLog.warn(TAG, "onWebPause, mWebEventBridge is null");
            return;
        }
        bridge.v();
    }

    public void onWebPause() {
        if (bridge == null) {
            WebLog.warn(TAG, "onWebPause, mWebEventBridge is null");
            return;
        }
        bridge.y();
    }

    public void onPermissionsResult(int requestCode, String[] permissions,
                                    int[] grantResults) {
        if (bridge == null) {
            WebLog.warn(TAG, "onRequestPermissionsResult, mWebEventBridge is null");
            return;
        }
        bridge.x(requestCode, permissions, grantResults);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (bridge == null) {
            WebLog.warn(TAG, "onWebPause, mWebEventBridge is null");
            return;
        }
        bridge.s(requestCode, resultCode, data);
    }

    public final void addDefaultProxy() {
        WebContainProxyBase defaultProxy = new WebContainProxyBase();
        addProxy(defaultProxy);
    }

    public final void registerActivityPlugins(Activity activity) {
        // Activities that are not a FragmentActivity are skipped, and a null or empty plugin list
        // adds nothing.
        if (activity instanceof FragmentActivity) {
            List<LifecycleListener> plugins =
                    ActivityPluginsFinder.findPlugins((FragmentActivity) activity);
            if (plugins != null && plugins.size() > 0) {
                for (LifecycleListener proxy : plugins) {
                    WebLog.info(TAG, "#web plugin:" + proxy.getClass().getName());
                    addProxy(proxy);
                }
            }
        }
    }

    /**
     * Repeated calls only log, because proxyManager is already null after the first call.
     */
    public final void releaseBridge() {
        WebLog.info(TAG, "releaseBridge:");
        if (proxyManager != null) {
            proxyManager.reset();
        }
        proxyManager = null;
    }
}
