// Stand-in for the Tencent IM SDK (the maker's): a mention in a group conversation (1 me, 2 all).
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    int atType;

    public int getAtType() { return atType; }
}
