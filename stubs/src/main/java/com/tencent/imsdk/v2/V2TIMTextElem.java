// Stand-in for the Tencent IM SDK (the maker's): a text message's element.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    String text;

    public String getText() { return text; }
}
