package com.lordaren.lib_webbridge.api.qqmusic.common;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * 作用：通用的QQMusic接口：send gift
 * 功能：QQ音乐发送礼物
 */
public class QQMusicCommonPlugin extends WebBridgePlugin {

    private static final String TAG = "QQMusicCommon";

    public static final String QQMUSICCOMMON_ACTION_1 = "qqmusicSendGift";

    @Override
    public Set<String> getActionSet() {

        Set<String> set = new HashSet<String>();
        // Every action that onEvent handles must be listed here. The page must send this exact
        // string.
        set.add(QQMusicCommonPlugin.QQMUSICCOMMON_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(final String action, final String jsonData, final BridgeCallback bridgeCallback) {

        if (QQMusicCommonPlugin.QQMUSICCOMMON_ACTION_1.equals(action)) {

            final QQMusicSendGiftReq qqmusicSendGiftReq = getGson().h(jsonData,QQMusicSendGiftReq.class);
            // Replies go to the callback name taken from the request, so they reach the handler
            // that made the call.
            BridgeRequest<QQMusicSendGiftReq, QQMusicSendGiftRsp> req = new BridgeRequest<QQMusicSendGiftReq, QQMusicSendGiftRsp>(getBridgeContext(), action, qqmusicSendGiftReq,  new ResultCallback<QQMusicSendGiftRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 jsonObjectData = new m_2();
                    // The code given to callbackErr is dropped. The page always gets -1 with the
                    // message.
                    jsonObjectData.k("code", -1L);
                    jsonObjectData.l("msg", msg);
                    bridgeCallback.callback(qqmusicSendGiftReq.callback, jsonObjectData.toString());
                }

                @Override
                public void callback(QQMusicSendGiftRsp rsp) {
                    try {
                        String rspStr = getGson().t(rsp);

                        m_2 jsonObject = getGson().h(rspStr, m_2.class);

                        m_2 jsonObjectData = new m_2();
                        // On success the response goes under data with code 0.
                        jsonObjectData.k("code", 0L);
                        jsonObjectData.j("data", jsonObject);

                        bridgeCallback.callback(qqmusicSendGiftReq.callback, jsonObjectData.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 jsonObjectData = new m_2();
                        // A failure while building the success reply is logged and still answered,
                        // with -60 and a fixed message.
                        jsonObjectData.k("code", -60L);
                        jsonObjectData.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(qqmusicSendGiftReq.callback, jsonObjectData.toString());
                    }
                }
            });
            // Whatever the proxy returns becomes this method's result. The default proxy returns
            // false.
            return getProxy().getQqmusicProxyManager().getSProxyQQMusicCommon().doActionQqmusicSendGift(req);
        }
        else {
            return super.onEvent(action, jsonData, bridgeCallback);
        }
    }

}
