// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
package com.tencent.thumbplayer.api;

import com.tencent.thumbplayer.api.proxy.TPDownloadParamData;

public final class TPVideoInfo {
    private TPVideoInfo() {
    }

    public static final class Builder {
        public Builder fileId(String fileId) {
            return this;
        }

        public Builder downloadParam(TPDownloadParamData param) {
            return this;
        }

        public TPVideoInfo build() {
            return new TPVideoInfo();
        }
    }
}
