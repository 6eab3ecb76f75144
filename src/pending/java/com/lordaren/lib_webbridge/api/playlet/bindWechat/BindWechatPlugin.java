package com.lordaren.lib_webbridge.api.playlet.bindWechat;

import com.lordaren.lib_webbridge.api.playlet.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the page's bindWechat call to the host proxy and wraps replies in a code/msg or
 * code/data envelope.
 */
public class BindWechatPlugin extends WebBridgePlugin {

    private static final String TAG = "BindWechat";
    @Override
    public Set<String> getActionSet(){
        Set<String> set = new HashSet<>();
        set.add(BINDWECHAT_ACTION_1);
        return set;
    }

    public static final String BINDWECHAT_ACTION_1 = "bindWechat";

    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {
        // Any other action falls through to the base plugin.
        if (BINDWECHAT_ACTION_1.equals(action)){
            DefaultRequest defaultRequest = getGson().h(data,DefaultRequest.class);

            // The callback name is read from the parsed request, so every reply goes back to the
            // function the page named.
            BridgeRequest<DefaultRequest, BindWechatRsp> request = new BridgeRequest<>(this.getBridgeContext(), action,
                defaultRequest, new ResultCallback<BindWechatRsp>(){
                // Failures reported by the proxy reach the page as code -1, whatever code the
                // proxy passed.
                @Override
                public void callbackErr(int code, String msg){
                    JsonObject json = new JsonObject();
                    json.k("code", (long)-1);
                    json.l("msg", msg);
                    bridgeCallback.callback(defaultRequest.callback,json.toString());
                }

                // On success the outer code is 0 and the response object sits under data.
                @Override
                public void callback(BindWechatRsp rsp) {
                    try {
                        String ret = getGson().t(rsp);
                        JsonObject dataJ = getGson().h(ret, JsonObject.class);
                        JsonObject json = new JsonObject();
                        json.k("code", (long)0);
                        json.j("data", dataJ);
                        bridgeCallback.callback(defaultRequest.callback,json.toString());
                    }catch (Exception e){
                        WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                        int code = -60;
                        String msg = "webbridge json transform err";
                        JsonObject json = new JsonObject();
                        json.k("code", (long)code);
                        json.l("msg", msg);
                        bridgeCallback.callback(defaultRequest.callback,json.toString());
                    }
                }
            });           
            return  (getProxy().getPlayletProxyManager().getSProxyBindWechatApi().doActionBindWechat(request));
        }
                 
       return (super.onEvent(action,data,bridgeCallback)); 
    }
}
