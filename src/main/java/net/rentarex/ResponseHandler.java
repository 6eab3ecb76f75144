/*
 * Base for the component that sends a request. Subclasses implement doSend and report back through
 * notifyReply and notifyError, which do nothing while no listener is set.
 */
package net.rentarex;

import androidx.annotation.Nullable;

public abstract class ResponseHandler {

    @Nullable
    public ResponseListener listener;

    public final void notifyError(Request2 request, int code, String message) {
        if (listener != null) {
            listener.onError(request, code, message);
        }
    }

    public final void notifyReply(Request2 request, Response2 response) {
        if (listener != null) {
            listener.onReply(request, response);
        }
    }

    public boolean sendRequest(Request2 request) {
        // Sending without an explicit flag asks for compression.
        return doSend(request, true);
    }

    public abstract boolean doSend(Request2 request, boolean compressed);

    public final void setListener(@Nullable ResponseListener listener) {
        this.listener = listener;
    }

}
