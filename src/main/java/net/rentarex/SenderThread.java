/*
 * Serializes request traffic on one background HandlerThread. Sends, replies and errors are all
 * posted as messages to its handler, so sending and listener callbacks run on that thread in
 * posting order. The constructor installs a ListenerBridge on the RequestSender, which turns the
 * ResponseHandler's replies and errors into messages. It then starts the thread and builds the
 * handler on its looper. Each reply or error goes to the RequestListener2 attached to the request
 * in send.
 */
package net.rentarex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;

public class SenderThread extends HandlerThread {

    /**
     * Static, so a second SenderThread replaces the handler that every instance uses.
     */
    public static SenderHandler handler;
    public final RequestSender sender;

    public SenderThread(@NonNull RequestSender wnsSender) {
        super("SenderManager");
        sender = wnsSender;
        sender.setListener(new ListenerBridge());
        // start must come before getLooper, which waits until the thread's looper is ready.
        start();
        handler = new SenderHandler(getLooper());
    }

    public static RequestSender getSender(SenderThread senderThread) {
        return senderThread.sender;
    }

    public boolean enqueueError(Request2 request, int code, String errorMessage) {
        if (handler == null) {
            LogUtil.e("SenderManager", "onError mHandler == null");
        }

        RequestError error = new RequestError(request, code, errorMessage);
        // Message code 3 marks an error, 2 a reply and 1 a send; handleMessage switches on these
        // values.
        Message reqError = handler.obtainMessage(3, error);
        return handler.sendMessage(reqError);
    }

    public boolean enqueueReply(Request2 request, Response2 response) {
        if (handler == null) {
            LogUtil.e("SenderManager", "recvData mHandler == null");
        }

        RequestResponse requestResponse = new RequestResponse(request, response);
        Message curResponse = handler.obtainMessage(2, requestResponse);
        return handler.sendMessage(curResponse);
    }

    public boolean send(Request2 request, RequestListener2 listener) {
        if (handler == null) {
            LogUtil.e("SenderManager", "sendData mHandler == null");
            return false;
        }

        // The listener is stored on the request itself, so replies and errors find it through the
        // request rather than through this thread.
        request.setResponseListener(listener);
        final Message msg = handler.obtainMessage(1, request);
        return handler.sendMessage(msg);

    }

    public class ListenerBridge implements ResponseListener {
        public ListenerBridge() {
        }

        @Override
        public void onReply(Request2 request, Response2 reply) {
            enqueueReply(request, reply);
        }

        @Override
        public void onError(Request2 request, int code, String message) {
            enqueueError(request, code, message);
        }
    }

    public class SenderHandler extends Handler {

        public SenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1: // send data
                    Request2 request = (Request2) message.obj;
                    request.markSendTime();

                    if (request.getCmd().equals("proxy.cgi")) {
                        LogUtil.e("jdoe", "compressed = false");
                        // proxy.cgi requests are sent uncompressed and all others compressed. A
                        // false result is only logged; the request is not retried or failed here.
                        if (!getSender(SenderThread.this).sendRequest(request, false)) {
                            LogUtil.e("SenderManager", "handleMessage MSG_TYPE_SEND_DATA sendRequest = false");
                            return;
                        }
                        return;
                    }

                    if (!getSender(SenderThread.this).sendRequest(request, true)) {
                        LogUtil.e("SenderManager", "handleMessage MSG_TYPE_SEND_DATA sendRequest = false");
                    }
                    break;
                case 2: // reply received
                    RequestResponse responseToRequest = (RequestResponse) message.obj;
                    Request2 response = responseToRequest.getRequest();
                    // The reply time is marked when the handler thread processes the message, not
                    // when the reply arrived.
                    response.markReplyTime();
                    Response2 requestResponse = responseToRequest.getResponse();
                    RequestListener2 listener = response.getResponseListener();
                    // A request sent without a listener has its reply dropped silently.
                    if (listener != null) {
                        listener.onReply(response, requestResponse);
                    }
                    break;
                case 3: // request error
                    RequestError error = (RequestError) message.obj;
                    Request2 responseError = error.getRequest();
                    responseError.markReplyTime();
                    int code = error.getCode();
                    String errorMessage = error.getMessage();
                    RequestListener2 listenerReply = responseError.getResponseListener();
                    // Errors take the same path as replies and reach the request's onError with
                    // the original code and message.
                    if (listenerReply != null) {
                        listenerReply.onError(responseError, code, errorMessage);
                    }
                    break;
            }
        }
    }
}
