package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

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
 * Maps the single stageEffectSetSettings action from the page to the stage settings proxy.
 */
public class StageSettingsPlugin extends WebBridgePlugin {
    public static final String STAGESETTINGS_ACTION_1 = "stageEffectSetSettings";
    private static final String TAG = "StageSettings";

    /**
     * Built fresh on each call. Every name listed here needs a matching branch in onEvent.
     */
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<String>();
        actionSet.add(STAGESETTINGS_ACTION_1);
        return actionSet;
    }

    public boolean onEvent(String action, String reqJson, final BridgeCallback bridgeCallback) {
        if (STAGESETTINGS_ACTION_1.equals(action)) {
            // Every reply reads this request's callback field, so a request that parses to null
            // makes each reply throw.
            final StageEffectSetSettingsReq stageEffectSetSettingsReq = getGson().h(reqJson, StageEffectSetSettingsReq.class);
            BridgeRequest<StageEffectSetSettingsReq, DefaultResponse> stageEffectSetSettingsReqBridgeRequest = new BridgeRequest<StageEffectSetSettingsReq, DefaultResponse>(getBridgeContext(), action, stageEffectSetSettingsReq, new ResultCallback<DefaultResponse>() {
                // The int code is dropped. Every handler error reaches the page as code -1 with
                // the handler's message.
                @Override
                public void callbackErr(int i, String s) {
                    m_2 errJson = new m_2();
                    errJson.k("code", -1L);
                    errJson.l("msg", s);
                    bridgeCallback.callback(stageEffectSetSettingsReq.callback, errJson.toString());
                }

                @Override
                public void callback(DefaultResponse target) {
                    // On success the page gets code 0, with "data" built from the response. If
                    // that conversion throws, the page gets code -60 instead, so the call is still
                    // answered.
                    try {
                        String tmpJson = getGson().t(target);
                        m_2 jsonData = getGson().h(tmpJson, m_2.class);

                        m_2 dataJson = new m_2();
                        dataJson.k("code", 0L);
                        dataJson.j("data", jsonData);
                        bridgeCallback.callback(stageEffectSetSettingsReq.callback, dataJson.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 errJson = new m_2();
                        errJson.k("code", -60L);
                        errJson.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(stageEffectSetSettingsReq.callback, errJson.toString());
                    }
                }
            });
            // The proxy's boolean is returned unchanged as this method's result.
            return getProxy().getQmkegeProxyManager().getSProxyStageSettingsApi().doActionStageEffectSetSettings(stageEffectSetSettingsReqBridgeRequest);
        }

        // Any other action is left to the base class.
        return super.onEvent(action, reqJson, bridgeCallback);
    }
}
