/*
 * Routes four calendar actions from a web page to the WesingSystemProxy and turns each result into
 * a JSON string for the page's named callback function. Each branch of onEvent parses the params
 * string with Gson into the matching request class and wraps it in a BridgeRequest with a
 * ResultCallback. It then hands that request to the proxy, and the proxy's boolean becomes
 * onEvent's return value. The callback writes {"code":0,"data":...} on success and
 * {"code":-1,"msg":...} on error, or a code -60 reply when the response cannot be converted.
 * getActionSet lists the same four action names that onEvent tests.
 */
package com.lordaren.lib_webbridge.api.wesing.system;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Dispatches the WesingSystem calendar actions to the system proxy.
 */
public class WesingSystemPlugin extends WebBridgePlugin {

    /**
     * Log tag, used here only when converting a response to JSON throws.
     */
    private static final String TAG = "WesingSystem";
    /**
     * These values are the exact action names a page sends. getActionSet advertises them and
     * onEvent compares against them, so changing a value changes the name the page must use.
     */
    public static final String WESINGSYSTEM_ACTION_1 = "addCalendar";
    public static final String WESINGSYSTEM_ACTION_2 = "getCalendarAuthorization";
    public static final String WESINGSYSTEM_ACTION_3 = "requestCalendarAuthorization";
    public static final String WESINGSYSTEM_ACTION_4 = "gotoCalendarAuthorization";

    /**
     * Builds a new set on each call, so a caller that modifies it does not affect the plugin. The
     * set holds the four action constants.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();

        set.add(WESINGSYSTEM_ACTION_1);
        set.add(WESINGSYSTEM_ACTION_2);
        set.add(WESINGSYSTEM_ACTION_3);
        set.add(WESINGSYSTEM_ACTION_4);

        return set;
    }

    /**
     * Calls equals on the constant, so a null action finds no match and reaches the super call. A
     * matched branch returns the proxy's boolean at once. The page's reply travels separately,
     * through the ResultCallback.
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        if (WESINGSYSTEM_ACTION_1.equals(action)) {
            // Gson fills a new AddCalendarReq from the params JSON. It is final because the
            // anonymous callback below reads req.callback to learn which page function receives
            // the reply.
            final AddCalendarReq req = getGson().fromJson(params, AddCalendarReq.class);

            // Bundles the bridge context, the action name, the parsed request and the callback
            // that the proxy invokes to answer the page.
            BridgeRequest<AddCalendarReq, AddCalendarRsp> bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req,
                    new ResultCallback<AddCalendarRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            // The proxy's errCode is not copied into the reply. The page sees code
                            // -1 with the proxy's message under msg, so callbackErr(5, "denied")
                            // sends {"code":-1,"msg":"denied"}.
                            JsonObject tmpObject = new JsonObject();
                            tmpObject.addProperty("code", -1L);
                            tmpObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(req.callback, tmpObject.toString());
                        }

                        @Override
                        public void callback(AddCalendarRsp addCalendarRsp) {
                            try {
                                // Serializing the response and parsing the text back into a
                                // JsonObject gives a JSON tree. That lets add nest it as an object
                                // under data rather than as a quoted string.
                                String json = getGson().toJson(addCalendarRsp);
                                JsonObject data = getGson().fromJson(json, JsonObject.class);

                                JsonObject tmpObject = new JsonObject();
                                // Outer code 0 marks success. AddCalendarRsp has its own code
                                // field, which ends up inside data. A response with code 0 and
                                // calendarAuthorizationStatus 3 is sent as
                                // {"code":0,"data":{...,"code":0,"calendarAuthorizationStatus":3}}.
                                tmpObject.addProperty("code", 0L);
                                tmpObject.add("data", data);
                                bridgeCallback.callback(req.callback, tmpObject.toString());
                            } catch (Exception e) {
                                // An exception thrown while converting or sending is logged and
                                // answered with code -60 and a fixed message. The page still gets
                                // a reply when the response cannot be turned into JSON.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject tmpObject = new JsonObject();
                                tmpObject.addProperty("code", -60L);
                                tmpObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(req.callback, tmpObject.toString());
                            }
                        }
                    });

            // The system proxy reached through the proxy manager performs the action. Its boolean
            // is returned unchanged, and the default proxy returns false without answering.
            return getProxy()
                    .getWesingProxyManager()
                    .getSProxyWesingSystem().doActionAddCalendar(bridgeReq);
        } else if (WESINGSYSTEM_ACTION_2.equals(action)) {
            // Follows the same flow as addCalendar with the GetCalendarAuthorization types. The
            // request class has no fields of its own, so only the callback name is taken from
            // params.
            final GetCalendarAuthorizationReq req = getGson().fromJson(params, GetCalendarAuthorizationReq.class);

            BridgeRequest<GetCalendarAuthorizationReq, GetCalendarAuthorizationRsp> bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req,
                    new ResultCallback<GetCalendarAuthorizationRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            // Builds the same error reply as the other branches: code -1 plus
                            // errMsg.
                            JsonObject tmpObject = new JsonObject();
                            tmpObject.addProperty("code", -1L);
                            tmpObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(req.callback, tmpObject.toString());
                        }

                        @Override
                        public void callback(GetCalendarAuthorizationRsp rsp) {
                            try {
                                // The response's calendarAuthorizationStatus reaches the page
                                // inside data after the same JSON round trip.
                                String json = getGson().toJson(rsp);
                                JsonObject data = getGson().fromJson(json, JsonObject.class);

                                JsonObject tmpObject = new JsonObject();
                                tmpObject.addProperty("code", 0L);
                                tmpObject.add("data", data);
                                bridgeCallback.callback(req.callback, tmpObject.toString());
                            } catch (Exception e) {
                                // A conversion failure gives the same -60 reply as in addCalendar.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject tmpObject = new JsonObject();
                                tmpObject.addProperty("code", -60L);
                                tmpObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(req.callback, tmpObject.toString());
                            }
                        }
                    });

            return getProxy()
                    .getWesingProxyManager()
                    .getSProxyWesingSystem().doActionGetCalendarAuthorization(bridgeReq);
        } else if (WESINGSYSTEM_ACTION_3.equals(action)) {
            // Follows the same flow for requestCalendarAuthorization. Only the request and
            // response types and the proxy method differ.
            final RequestCalendarAuthorizationReq req = getGson().fromJson(params, RequestCalendarAuthorizationReq.class);

            BridgeRequest<RequestCalendarAuthorizationReq, RequestCalendarAuthorizationRsp> bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req,
                    new ResultCallback<RequestCalendarAuthorizationRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject tmpObject = new JsonObject();
                            tmpObject.addProperty("code", -1L);
                            tmpObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(req.callback, tmpObject.toString());
                        }

                        @Override
                        public void callback(RequestCalendarAuthorizationRsp rsp) {
                            try {
                                String json = getGson().toJson(rsp);
                                // Re-parsing makes the serialized response a JsonObject that add
                                // can nest as an object.
                                JsonObject data = getGson().fromJson(json, JsonObject.class);

                                JsonObject tmpObject = new JsonObject();
                                tmpObject.addProperty("code", 0L);
                                tmpObject.add("data", data);
                                bridgeCallback.callback(req.callback, tmpObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject tmpObject = new JsonObject();
                                tmpObject.addProperty("code", -60L);
                                tmpObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(req.callback, tmpObject.toString());
                            }
                        }
                    });

            // Delegates to the proxy's request-authorization method and returns its boolean as-is.
            return getProxy()
                    .getWesingProxyManager()
                    .getSProxyWesingSystem().doActionRequestCalendarAuthorization(bridgeReq);
        } else if (WESINGSYSTEM_ACTION_4.equals(action)) {
            // Follows the same flow for gotoCalendarAuthorization. Its response class declares no
            // fields, so data holds only what BaseResponse contributes.
            final GotoCalendarAuthorizationReq req = getGson().fromJson(params, GotoCalendarAuthorizationReq.class);

            BridgeRequest<GotoCalendarAuthorizationReq, GotoCalendarAuthorizationRsp> bridgeReq = new BridgeRequest<>(getBridgeContext(), action, req,
                    new ResultCallback<GotoCalendarAuthorizationRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject tmpObject = new JsonObject();
                            tmpObject.addProperty("code", -1L);
                            tmpObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(req.callback, tmpObject.toString());
                        }

                        @Override
                        public void callback(GotoCalendarAuthorizationRsp rsp) {
                            try {
                                String json = getGson().toJson(rsp);
                                JsonObject data = getGson().fromJson(json, JsonObject.class);

                                JsonObject tmpObject = new JsonObject();
                                tmpObject.addProperty("code", 0L);
                                tmpObject.add("data", data);
                                bridgeCallback.callback(req.callback, tmpObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject tmpObject = new JsonObject();
                                tmpObject.addProperty("code", -60L);
                                tmpObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(req.callback, tmpObject.toString());
                            }
                        }
                    });

            // Delegates to the proxy's goto-authorization method and returns its boolean
            // unchanged.
            return getProxy()
                    .getWesingProxyManager()
                    .getSProxyWesingSystem().doActionGotoCalendarAuthorization(bridgeReq);
        } else {
            // Any other action goes to WebBridgePlugin's own handling, and its result is returned.
            return super.onEvent(action, params, bridgeCallback);
        }
    }

}
