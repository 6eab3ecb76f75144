package web.plugin;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lordaren.lib_webbridge.core.WebEventBridge;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import web.bridge.BridgeCallback;
import web.bridge.DefaultBridgeCallback;
import web.bridge.WebBridgePlugin;

/**
 * Passes legacy-format page messages to the window proxy, which replies through callback.
 */
public class WebOldBridgePlugin extends WebBridgePlugin {
    private static final String JS_OLD_BRIDGE_EVENT = "WebOldBridgeAction";

    /**
     * Replaced on register and restored on destroy; only between those do replies go through this
     * plugin's callback methods.
     */
    public BridgeCallback callback = new DefaultBridgeCallback();

    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();
        actions.add(JS_OLD_BRIDGE_EVENT);
        return actions;
    }

    @Override
    public boolean onEvent(String action, Bundle params) {
        if(JS_OLD_BRIDGE_EVENT.equals(action)){
            //老的通信方式
            return getProxy().getWindowProxy().handleOldBridge(params,callback);
        }
        return false;
    }

    public final void dispatchJson(JSONObject json){
        callback(json);
    }

    public final void dispatchCallback(String name, String args) {
        callback(name, args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so later replies no longer reach the dispatch methods below.
        callback = new DefaultBridgeCallback();
    };

    @Override
    public void onRegister(@NonNull WebEventBridge bridge) {
        super.onRegister(bridge);
        // Forwards replies to dispatchJson and dispatchCallback, which send them through this
        // plugin's bridge.
        callback = new BridgeCallback() {
            @Override
            public void callback(JSONObject json) {
                dispatchJson(json);
            }

            @Override
            public void callback(String name, String args) {
                dispatchCallback(name,args);
            }
        };
    }
}
