package com.lordaren.lib_webbridge.api.qmkege.supersound;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the setSoundEffect action to the super-sound proxy and sends the proxy's answer back to
 * the page.
 */
public class SuperSoundPlugin extends WebBridgePlugin {
    public static final String SUPERSOUND_ACTION_1 = "setSoundEffect";
    private static final String TAG = "SuperSound";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(SUPERSOUND_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String jsonParams, final BridgeCallback bridgeCallback) {
        if (SUPERSOUND_ACTION_1.equals(action)) {
            // req is final because both callbacks below read req.callback to address their reply.
            final SetSoundEffectReq req = getGson().h(jsonParams, SetSoundEffectReq.class);
            BridgeRequest<SetSoundEffectReq, SetSoundEffectRsp> request = new BridgeRequest<>(
                    getBridgeContext(), action, req, new ResultCallback<SetSoundEffectRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // Code -1 carries the proxy's error message. errCode itself is not passed on
                    // to the page.
                    m_2 errRsp = new m_2();
                    errRsp.k("code", -1L);
                    errRsp.l("msg", errMsg);
                    bridgeCallback.callback(req.callback, errRsp.toString());
                }

                @Override
                public void callback(SetSoundEffectRsp rsp) {
                    // A failure while building the reply still answers the page, using code -60,
                    // so the request is not left without an answer.
                    try {
                        String rspJson = SuperSoundPlugin.this.getGson().t(rsp);
                        m_2 data = SuperSoundPlugin.this.getGson().h(rspJson, m_2.class);
                        m_2 resRsp = new m_2();
                        resRsp.k("code", 0L);
                        resRsp.j("data", data);
                        bridgeCallback.callback(req.callback, resRsp.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errRsp = new m_2();
                        errRsp.k("code", -60L);
                        errRsp.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, errRsp.toString());
                    }
                }
            });
            // The proxy's result becomes this method's result. Any other action falls through to
            // the base class.
            return getProxy().getQmkegeProxyManager().getSProxySuperSoundApi().doActionSetSoundEffect(request);
        }
        return super.onEvent(action, jsonParams, bridgeCallback);
    }
}
