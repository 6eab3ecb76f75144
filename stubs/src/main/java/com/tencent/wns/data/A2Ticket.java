/* Stand-in for the WNS client SDK's (com.tencent.wns) A2 sign-in ticket. */
package com.tencent.wns.data;

public class A2Ticket {
    private final byte[] a2;

    public A2Ticket(byte[] a2) { this.a2 = a2; }

    public byte[] getA2() { return a2; }
}
