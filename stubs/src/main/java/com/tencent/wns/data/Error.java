/* Stand-in for the WNS client SDK's (com.tencent.wns) error codes and their messages. */
package com.tencent.wns.data;

public final class Error {
    /** The server gave no answer within the request's timeout. */
    public static final int TIMEOUT = 519;

    public static String getErrorMessage(int code) {
        return getErrorMessage(code, null);
    }

    public static String getErrorMessage(int code, String serverMsg) {
        if (serverMsg != null && !serverMsg.isEmpty()) {
            return serverMsg;
        }
        if (code == TIMEOUT) {
            return "request timed out";
        }
        return "error " + code;
    }
}
