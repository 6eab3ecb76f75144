package com.lordaren.lib_webbridge.api.playlet.calendar;

import java.util.HashSet;
import java.util.Set;

import o6.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the page's addCalendarPush call to the host calendar proxy and answers in a code/msg or
 * code/data envelope.
 */
public class CalendarPlugin extends WebBridgePlugin {

    private static final String TAG = "Calendar";
    @Override
    public Set<String> getActionSet(){
        Set<String> set = new HashSet<>();
        set.add(CALENDAR_ACTION_1);
        return set;
    }

    public static final String CALENDAR_ACTION_1 = "addCalendarPush";

    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {
        // Unknown actions fall through to the base plugin.
        if (CALENDAR_ACTION_1.equals(action)){
            AddCalendarPushReq addCalendarPushReq = getGson().h(data,AddCalendarPushReq.class);

            // Replies use the callback name from the parsed request, so they reach the function
            // the page supplied.
            BridgeRequest<AddCalendarPushReq, AddCalendarPushRsp> request = new BridgeRequest<>(this.getBridgeContext(), action,
                addCalendarPushReq, new ResultCallback<AddCalendarPushRsp>(){
                // Proxy-reported failures always reach the page as code -1, whatever code the
                // proxy passed.
                @Override
                public void callbackErr(int code, String msg){
                    JsonObject json = new JsonObject();
                    json.k("code", (long)-1);
                    json.l("msg", msg);
                    bridgeCallback.callback(addCalendarPushReq.callback,json.toString());
                }

                // Success puts outer code 0 and places the serialized response under data.
                @Override
                public void callback(AddCalendarPushRsp rsp) {
                    try {
                        String ret = getGson().t(rsp);
                        JsonObject dataJ = getGson().h(ret, JsonObject.class);
                        JsonObject json = new JsonObject();
                        json.k("code", (long)0);
                        json.j("data", dataJ);
                        bridgeCallback.callback(addCalendarPushReq.callback,json.toString());
                    }catch (Exception e){
                        WebLog.errorWithThrowable(TAG,"onEvent: err",e);
                        int code = -60;
                        String msg = "webbridge json transform err";
                        JsonObject json = new JsonObject();
                        json.k("code", (long)code);
                        json.l("msg", msg);
                        bridgeCallback.callback(addCalendarPushReq.callback,json.toString());
                    }
                }
            });           
            return  (getProxy().getPlayletProxyManager().getSProxyCalendarApi().doActionAddCalendarPush(request));
        }
                 
       return (super.onEvent(action,data,bridgeCallback)); 
    }
}
