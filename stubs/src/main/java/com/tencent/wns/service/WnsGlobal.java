/* Stand-in for the WNS client SDK's (com.tencent.wns) global settings. */
package com.tencent.wns.service;

import com.tencent.wns.data.Client;

public final class WnsGlobal {
    private static volatile Client client;
    private static volatile boolean tvMode;

    public static void setClient(Client value) { client = value; }

    public static Client getClient() { return client; }

    public static void setTVMode(boolean value) { tvMode = value; }
}
