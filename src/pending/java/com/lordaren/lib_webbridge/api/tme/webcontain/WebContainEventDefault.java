package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends each native event to the page. The message is wrapped with code 0, serialized to JSON and
 * sent under the event's name. If wrapping, serializing or sending throws, an error wrapper is
 * sent under the same name instead. That wrapper carries the exception message, code -60 and null
 * data. The page therefore gets a reply on that event name in both cases.
 */
public class WebContainEventDefault implements WebContainEvent {
    /**
     * These strings go out as event names, so they must match what the page listens for. The
     * numbering does not follow method order: EVENT_4 is the title bar action and EVENT_5 the
     * slide back.
     */
    public static final String WEBCONTAIN_EVENT_1 = "receiveMessageToWeb";
    public static final String WEBCONTAIN_EVENT_2 = "onKegeResume";
    public static final String WEBCONTAIN_EVENT_3 = "onKegeHide";
    public static final String WEBCONTAIN_EVENT_4 = "execTitleBarAction";
    public static final String WEBCONTAIN_EVENT_5 = "iosSlideBack";
    public static final String WEBCONTAIN_EVENT_6 = "WebContainShowEvent";
    public static final String WEBCONTAIN_EVENT_7 = "WebContainHideEvent";
    private final static String TAG = "WebContainEventDefault";
    private final EventSender mBridgeSendEvent;

    public WebContainEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }


    //------- WebContain sendreceiveMessageToWeb begin --------//

    @Override
    public void sendreceiveMessageToWeb(ReceiveMessageToWebRspEventMsg msg) {
        // With no sender supplied, every event is dropped silently, without a log entry.
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<ReceiveMessageToWebRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_1, InstanceHolder.getInstance().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendreceiveMessageToWeb err", e);
                // The fallback send sits outside any try. If it fails as well, the exception
                // propagates to the caller of this method.
                BridgeBaseRspErrWrap<Object> rspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_1, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }
    }


    //------- WebContain sendonKegeResume begin --------//

    /**
     * 当页面回到前台时
     */
    @Override
    public void sendonKegeResume(OnPageShowRspEventMsg msg) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<OnPageShowRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_2, InstanceHolder.getInstance().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonKegeResume err", e);
                BridgeBaseRspErrWrap<Object> rspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_2, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }
    }


    //------- WebContain sendonKegeHide begin --------//

    /**
     * 当页面进入后台时
     */
    @Override
    public void sendonKegeHide(OnPageHideRspEventMsg msg) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<OnPageHideRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_3, InstanceHolder.getInstance().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonKegeHide err", e);
                BridgeBaseRspErrWrap<Object> rspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_3, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }
    }


    //------- WebContain sendiosSlideBack begin --------//

    @Override
    public void sendiosSlideBack(IosSlideBackRspEventMsg msg) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<IosSlideBackRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                // This uses EVENT_5, not EVENT_4, even though this method comes before the title
                // bar one. Keep the pairing when reordering.
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_5, InstanceHolder.getInstance().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendiosSlideBack err", e);
                BridgeBaseRspErrWrap<Object> rspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_5, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }
    }


    //------- WebContain sendexecTitleBarAction begin --------//

    @Override
    public void sendexecTitleBarAction(ExecTitleBarActionRspEventMsg msg) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<ExecTitleBarActionRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                // The title bar action uses EVENT_4.
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_4, InstanceHolder.getInstance().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendexecTitleBarAction err", e);
                BridgeBaseRspErrWrap<Object> rspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_4, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }
    }


    //------- WebContain sendWebContainShowEvent begin --------//

    /**
     * 用于监听webview的显隐状态
     */
    @Override
    public void sendWebContainShowEvent(WebContainShowEventRspEventMsg msg) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<WebContainShowEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                // This name must match EVENT_NAME in WebContainShowEventRspEventMsg.
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_6, InstanceHolder.getInstance().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendWebContainShowEvent err", e);
                BridgeBaseRspErrWrap<Object> rspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_6, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }
    }


    //------- WebContain sendWebContainHideEvent begin --------//

    /**
     * 用于监听webview的显隐状态
     */
    @Override
    public void sendWebContainHideEvent(WebContainHideEventRspEventMsg msg) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<WebContainHideEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, msg);
                // This must equal WebContainHideEventRspEventMsg.EVENT_NAME
                // ("WebContainHideEvent"); changing one alone splits the names.
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_7, InstanceHolder.getInstance().toJson(rspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendWebContainHideEvent err", e);
                BridgeBaseRspErrWrap<Object> rspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WEBCONTAIN_EVENT_7, InstanceHolder.getInstance().toJson(rspErrWrap));
            }
        }
    }

}
