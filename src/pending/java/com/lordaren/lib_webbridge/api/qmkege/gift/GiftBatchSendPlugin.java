package com.lordaren.lib_webbridge.api.qmkege.gift;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes batchSendOver from the page to the GiftBatchSend proxy and sends the answer back to
 * req.callback.
 */
public class GiftBatchSendPlugin extends WebBridgePlugin {

    private static final String TAG = "GiftBatchSend";

    
    public final static String GIFTBATCHSEND_ACTION_1 = "batchSendOver";//批量领取礼包赠送结束
    

    /**
     * A fresh set is built on each call, so a caller changing it cannot alter the plugin's
     * actions.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(GIFTBATCHSEND_ACTION_1);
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
        // Only batchSendOver is handled here. The return value is whatever the proxy returns.
        if(GIFTBATCHSEND_ACTION_1.equals(eventName)){
            final BatchGiftSendOverReq req = getGson().h(message,BatchGiftSendOverReq.class);
            
            //实例化bridge请求，响应类型使用泛型指定
            final BridgeRequest<BatchGiftSendOverReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(),
                    eventName, req, new ResultCallback<DefaultResponse>(){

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
                public void callback(DefaultResponse rsp) {
                    // A conversion failure still answers the page, with -60 and a fixed message,
                    // so req.callback is always called.
                    try {
                        //读取data内容
                        String dataStr = GiftBatchSendPlugin.this.getGson().t(rsp);
                        m_2 rspJson = GiftBatchSendPlugin.this.getGson().h(dataStr, m_2.class);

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
            return getProxy().getQmkegeProxyManager().getSProxyGiftBatchSendApi().doActionBatchSendOver(request);
        }
        else{
            // Other event names fall through to the base plugin.
            return super.onEvent(eventName,message,callback);
        }
    }

}
