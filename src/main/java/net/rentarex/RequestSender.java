/*
 * Entry point for sending requests. sendRequest hands each request to the ResponseHandler given at
 * construction. Callbacks, push data, push results and observer startup go to the WnsNetworkAgent
 * instance. setListener installs the listener on that handler, which is where replies and errors
 * come back.
 */
package net.rentarex;

import androidx.annotation.NonNull;

import app.stats.RequestStatistics;
import app.wns3.WnsNetworkAgent;
import com.tencent.wns.client.WnsObserver;

public class RequestSender {

    public final RequestStatistics statistics = new RequestStatistics();
    public final ResponseHandler dispatcher;
    /**
     * Obtained from WnsNetworkAgent.getInstance when this object is built; it is not the object
     * that sendRequest uses.
     */
    public WnsNetworkAgent sender = WnsNetworkAgent.getInstance();

    public RequestSender(@NonNull ResponseHandler handler) {
        this.dispatcher = handler;
    }

    public void registerCallback(DataCallback wnsDataCallback) {
        sender.addListener(wnsDataCallback);
    }

    public RequestStatistics getStatistics() {
        return statistics;
    }

    public void pushData(long command, byte[] data, boolean verifyResult) {
        sender.onPushReceived(command, data, verifyResult);
    }

    public void pushResult(long command, int result) {
        sender.enablePush(command, result);
    }

    public boolean sendRequest(Request2 request, boolean compressed) {
        return dispatcher.doSend(request, compressed);
    }

    public void setListener(ResponseListener listener) {
        dispatcher.setListener(listener);
    }

    public void registerObserver(@NonNull WnsObserver observer) {
        sender.startWnsSafely(observer);
    }

    public interface DataCallback {
        void onData(long startTime, byte[] data, boolean recvData);
    }

}
