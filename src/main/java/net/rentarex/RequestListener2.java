/*
 * Per-request callback that SenderThread calls on its own thread with a reply or an error.
 */
package net.rentarex;

public interface RequestListener2 {
    boolean onReply(Request2 request, Response2 response);

    boolean onError(Request2 request, int code, String message);
}
