package com.lordaren.lib_webbridge.api.qmkege.gameTools;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes GetCurrentGameStatus from the page to the GameToolsCheck proxy and sends the answer back
 * to req.callback.
 */
public class GameToolsCheckPlugin extends WebBridgePlugin {

    private static final String TAG = "GameToolsCheck";

    
    public final static String GAMETOOLSCHECK_ACTION_1 = "GetCurrentGameStatus";//获取游戏当前的状态
    

    /**
     * A fresh set is built on each call, so a caller changing it cannot alter the plugin's
     * actions.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(GAMETOOLSCHECK_ACTION_1);
        return actionSet;
    }


    /**
     * 事件处理入口
     * @param message 请求内容
     * @param eventName 请求的事件名
     * @param callback 回调Js接口
     * @return 事件是否已被处理
     */
    @Override
    public boolean onEvent(final String eventName, String message, final BridgeCallback callback) {
        // Only this one action is handled here. The return value is whatever the proxy returns.
        if(GAMETOOLSCHECK_ACTION_1.equals(eventName)){
            final DefaultRequest req = getGson().h(message,DefaultRequest.class);
            
            //实例化bridge请求，响应类型使用泛型指定
            final BridgeRequest<DefaultRequest, GetCurrentGameStatus> request = new BridgeRequest<>(getBridgeContext(),
                    eventName, req, new ResultCallback<GetCurrentGameStatus>(){

                // The code argument is not forwarded. Every error reply uses -1 plus msgInfo.
                @Override
                public void callbackErr(int code, String msgInfo) {
                    //将err参数转型为返回类型
                    m_2 jsObj = new m_2();
                    jsObj.k("code", -1L);
                    jsObj.l("msg",msgInfo);
                    callback.callback(req.callback,jsObj.toString());
                }

                @Override
                public void callback(GetCurrentGameStatus rsp) {
                    // If converting rsp fails, the page still gets an answer with -60 and a fixed
                    // message, so its callback is always called.
                    try {
                        //读取data内容
                        String dataStr = GameToolsCheckPlugin.this.getGson().t(rsp);
                        m_2 rspJson = GameToolsCheckPlugin.this.getGson().h(dataStr, m_2.class);

                        m_2 jsObj = new m_2();
                        jsObj.k("code", 0L);
                        jsObj.j("data",rspJson);
                        callback.callback(req.callback,jsObj.toString());
                    }catch (Exception e){
                        WebLog.errorWithThrowable(TAG,"onEvent: err",e);

                        m_2 jsObj = new m_2();
                        jsObj.k("code",-60L);
                        jsObj.l("msg","webbridge json transform err");
                        callback.callback(req.callback,jsObj.toString());
                    }
                }
            });

            //通过Qmkege对应proxy直接使用接口，得到结果返回给Js
            return getProxy().getQmkegeProxyManager().getSProxyGameToolsCheckApi().doActionGetCurrentGameStatus(request);
        }
        else{
            // Any other event name is left to the base plugin.
            return super.onEvent(eventName,message,callback);
        }
    }

}
