/* Stand-in for the WNS client SDK's (com.tencent.wns) pushed message. */
package com.tencent.wns.data;

public class PushData {
    private final long time;
    private final byte[] data;
    private final boolean refTokenExpired;

    public PushData(long time, byte[] data, boolean refTokenExpired) {
        this.time = time;
        this.data = data;
        this.refTokenExpired = refTokenExpired;
    }

    public long getTime() { return time; }
    public byte[] getData() { return data; }
    public boolean getRefTokenExpired() { return refTokenExpired; }
}
