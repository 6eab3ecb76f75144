package com.lordaren.lib_webbridge.api.qmkege.followGuide;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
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
 * Maps page actions "follow" and "showPop" to the FollowGuide proxy returned by
 * getSProxyFollowGuideApi(). Unknown actions go to the superclass.
 */
public class FollowGuidePlugin extends WebBridgePlugin {

    private static final String TAG = "FollowGuide";


//
// action name follow
//
    public static final String FOLLOWGUIDE_ACTION_1 = "follow";

//
// action name showPop
//
    public static final String FOLLOWGUIDE_ACTION_2 = "showPop";

//
//  Get action set, used to determine whether the client supports the event.
//
    @Override
    public Set<String> getActionSet() {
        // Action names here must match the strings tested in onEvent. A new action needs an entry
        // in both places.
        Set<String> set = new HashSet<>();

    
        set.add("follow");
    
        set.add("showPop");
    
    
        return set;
    }

//
// event handle
//
    @Override
    public boolean onEvent(final String action, String data, final BridgeCallback bridgeCallback) {
        
//
// handle action name=follow
//
        if ("follow".equals(action)) {
            //正常流程
          final FollowReq _followReq = getGson().h(data, FollowReq.class);
          // Every reply, success or error, goes to the callback name the page put in its own
          // request.
          BridgeRequest bridgeRequest=new BridgeRequest<FollowReq, DefaultResponse>(getBridgeContext(),
            action,
            _followReq,
            new ResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // Handler-reported errors use code -1 with the handler's message. errCode is
                    // not forwarded.
                    m_2 jo=new m_2();
                    jo.k("code",-1L);
                    jo.l("msg",errMsg);
                    bridgeCallback.callback(_followReq.callback,jo.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    // Success wraps the response under "data" with code 0. Any failure while
                    // converting it is caught, so the page still gets a reply.
                    try {
                        String res= getGson().t(data);
                        m_2 resJson =getGson().h(res, m_2.class);
                        m_2 resJsonObj=new m_2();
                        resJsonObj.k("code",0L);
                        resJsonObj.j("data", resJson);
                        bridgeCallback.callback(_followReq.callback,resJsonObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                        m_2 jo=new m_2();
                        // -60 marks a conversion failure inside the bridge, distinct from the
                        // handler's -1.
                        jo.k("code",-60L);
                        jo.l("msg","webbridge json transform err");
                        bridgeCallback.callback(_followReq.callback,jo.toString());
                    }
                }
            }

          );

            // The proxy's result is what onEvent returns for this action.
            return getProxy().getQmkegeProxyManager().getSProxyFollowGuideApi().doActionFollow(
                bridgeRequest
            );
        }
        
//
// handle action name=showPop
//
        if ("showPop".equals(action)) {
            // Same flow as "follow", with a ShowPopRsp reply instead of DefaultResponse.
            final  DefaultRequest _defaultRequest= getGson().h(data, DefaultRequest.class);
            BridgeRequest bridgeRequest=new BridgeRequest<DefaultRequest, ShowPopRsp>(getBridgeContext(),
              action,
              _defaultRequest,
            new ResultCallback<ShowPopRsp>() {

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    m_2 jo=new m_2();
                    // Handler errors: code -1 and the handler's message; errCode is dropped.
                    jo.k("code",-1L);
                    jo.l("msg",errMsg);
                    bridgeCallback.callback(_defaultRequest.callback,jo.toString());
                }

                @Override
                public void callback(ShowPopRsp data) {
                    try {
                        String res= getGson().t(data);
                        m_2 resJson =getGson().h(res, m_2.class);
                        m_2 resJsonObj=new m_2();
                        resJsonObj.k("code",0L);
                        resJsonObj.j("data", resJson);
                        bridgeCallback.callback(_defaultRequest.callback,resJsonObj.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                        m_2 jo=new m_2();
                        // Same -60 code as the follow branch for conversion failures.
                        jo.k("code",-60L);
                        jo.l("msg","webbridge json transform err");
                        bridgeCallback.callback(_defaultRequest.callback,jo.toString());
                    }
                }
            }

            );

            return getProxy().getQmkegeProxyManager().getSProxyFollowGuideApi().doActionShowPop(
              bridgeRequest
            );
        }
        
        // Actions other than the two above fall through to the base plugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
