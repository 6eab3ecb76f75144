// Stand-in for the Tencent IM SDK (the maker's): a custom message's element, the app's own bytes.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    byte[] data;

    public byte[] getData() { return data; }
}
