// Stand-in for the maker's TAF/JCE library (not served): written from this app's callers only.
package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Helpers that structs use in equals and compareTo, and that WUP uses to take written bytes. */
public final class JceUtil {

    private JceUtil() {
    }

    /** Null equals only null; byte arrays are equal when their contents are. */
    public static boolean equals(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    public static int compareTo(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Null sorts before any value. */
    public static <T extends Comparable<T>> int compareTo(T a, T b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return a.compareTo(b);
    }

    /** The bytes written so far into the buffer (from 0 to its position). */
    public static byte[] getJceBufArray(ByteBuffer buffer) {
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, out, 0, out.length);
        return out;
    }
}
