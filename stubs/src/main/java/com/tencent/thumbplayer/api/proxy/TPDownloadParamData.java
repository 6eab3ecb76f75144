// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
package com.tencent.thumbplayer.api.proxy;

public class TPDownloadParamData {
    public TPDownloadParamData(int dlType) {
    }
}
