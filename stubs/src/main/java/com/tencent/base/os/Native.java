/* Stand-in for the WNS SDK's base library (com.tencent.base): the error of its native code loader. */
package com.tencent.base.os;

public final class Native {
    /** Thrown when the SDK's native code can't run; this stand-in has none, so nothing throws it. */
    public static class NativeException extends RuntimeException {
        public NativeException(String message) {
            super(message);
        }
    }
}
