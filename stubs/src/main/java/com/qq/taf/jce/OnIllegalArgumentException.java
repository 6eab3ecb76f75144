// Stand-in for the maker's TAF/JCE library (not served): written from this app's callers only.
package com.qq.taf.jce;

import java.nio.ByteBuffer;

/** Told when a JceOutputStream can't grow its buffer (the new size is out of range). */
public interface OnIllegalArgumentException {
    void onException(IllegalArgumentException e, ByteBuffer bs, int oldLen, int newLen);
}
