/* Stand-in for the WNS client SDK's (com.tencent.wns) constants. */
package com.tencent.wns.data;

public final class Const {
    public static final class BusinessType {
        public static final int SIMPLE = 0;
    }

    public static final class Debug {
        /** Folder names, under external storage, of the SDK's own files. */
        public static final String FileRoot = "wns";
        public static final String xFileRoot = "wns_x";
    }
}
