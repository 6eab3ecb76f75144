package web.bridge;

import webbridge.WebBridge;

/**
 * Sends an event to the web view only when the page has registered it, and reports the outcome
 * either way.
 */
public class EventSenderImpl implements EventSender {
    public final BridgeHost webView;
    public final WebBridge provider;

    public EventSenderImpl(WebBridge provider, BridgeHost iWebView) {
        this.provider = provider;
        this.webView = iWebView;
    }

    @Override
    public void sendEvent(String eventName, String params) {
        if (webView != null) {
            // The registration check goes through provider.getBridge(), not through this web view.
            // An unregistered event is reported as "unregister" and is not sent.
            boolean isEventRegister = provider.getBridge().getEventRegister().getEventState(eventName);
            if (!isEventRegister) {
                BridgeReport.reportSendEvent(eventName, "unregister");
            } else {
                boolean success = webView.sendEvent(eventName, params);
                BridgeReport.reportSendEvent(eventName, success ? "success" : "failed");
            }
        } else {
            // With no web view the provider is never queried, and the event is reported as
            // "error".
            app.display.WebLog.info("BridgeSendEventImpl", "sendEvent:err, mIWebView is null, eventName=" + eventName);
            BridgeReport.reportSendEvent(eventName, "error");
        }
    }
}
