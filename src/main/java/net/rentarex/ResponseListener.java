/*
 * Receives replies and errors from a ResponseHandler; unlike RequestListener2, it returns no
 * handled flag.
 */
package net.rentarex;

public interface ResponseListener {
    void onReply(Request2 request, Response2 response);

    void onError(Request2 request, int code, String message);
}
