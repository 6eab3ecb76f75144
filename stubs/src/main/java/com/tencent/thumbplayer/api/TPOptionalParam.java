// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
package com.tencent.thumbplayer.api;

public class TPOptionalParam {
    public TPOptionalParam buildBoolean(int key, boolean value) {
        return this;
    }

    public TPOptionalParam buildLong(int key, long value) {
        return this;
    }
}
