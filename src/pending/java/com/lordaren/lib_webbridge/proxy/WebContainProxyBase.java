package com.lordaren.lib_webbridge.proxy;

import android.content.Intent;

import app.display.WebLog;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;
import com.lordaren.lib_webbridge.api.tme.webcontain.IsWebViewFrontRsp;
import com.lordaren.lib_webbridge.api.tme.webcontain.PostMessageToWebReq;
import com.lordaren.lib_webbridge.api.tme.webcontain.UnRegisterEventAllRsp;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainProxyDefault;

import java.util.ArrayList;
import java.util.List;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Bridge proxy for the web container. It tracks whether the page is in front and relays page
 * messages to the other open web views.
 */
public class WebContainProxyBase extends WebContainProxyDefault {

    private static final String TAG = "WebContainProxyBase";
    /**
     * Changed only by onResume and onPause, so it reads false until the first onResume arrives.
     */
    private boolean isViewFront = false;

    @Override
    public boolean doActionIsWebViewFront(BridgeRequest<DefaultRequest, IsWebViewFrontRsp> bridgeRequest) {
        WebLog.info(TAG, "#gamepreload doActionIsWebViewFront: isViewFront=" + isViewFront);
        IsWebViewFrontRsp isWebViewFrontRsp = new IsWebViewFrontRsp();
        isWebViewFrontRsp.isFront = isViewFront;
        bridgeRequest.callback.callback(isWebViewFrontRsp);
        return true;
    }

    @Override
    public boolean doActionPostMessageToWeb(BridgeRequest<PostMessageToWebReq, DefaultResponse> bridgeRequest) {
        // The inherited handling runs first. This method still answers the callback itself once
        // the event has been sent.
        super.doActionPostMessageToWeb(bridgeRequest);
        PostMessage message = new PostMessage();
        message.message = bridgeRequest.data.message;
        // The text is wrapped in a PostMessage so the payload carries a "message" field. Other
        // webs receive it as the "receiveMessageToWeb" event.
        bridgeRequest.context.sendEventToOtherWebs("receiveMessageToWeb", message);
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnRegisterEventAll(BridgeRequest<DefaultRequest, UnRegisterEventAllRsp> bridgeRequest) {
        super.doActionUnRegisterEventAll(bridgeRequest);

        List<String> list = bridgeRequest.context.getEventRegister().getRegisteredEvents();
        UnRegisterEventAllRsp unRegisterEventAllRsp = new UnRegisterEventAllRsp();
        // The cast requires getRegisteredEvents to return an ArrayList. Any other List type throws
        // ClassCastException here.
        unRegisterEventAllRsp.unRegisterEvents = (ArrayList<String>) list;
        bridgeRequest.callback.callback(unRegisterEventAllRsp);
        return true;
    }

    @Override
    public void onPause(BridgeContext bridgeContext) {
        isViewFront = false;
        WebLog.info(TAG, "onPause: ");
        super.onPause(bridgeContext);
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {
        isViewFront = true;
        WebLog.info(TAG, "onResume: ");
        super.onResume(bridgeContext);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands results to the dispatcher without calling super.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public static class PostMessage {
        public String message;
    }
}
