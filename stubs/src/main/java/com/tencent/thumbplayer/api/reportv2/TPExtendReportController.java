// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
// The stand-in player reports no events, so what the app hands in here is not called.
package com.tencent.thumbplayer.api.reportv2;

public class TPExtendReportController {
    public void setReportInfoGetter(ITPReportInfoGetter getter) {
    }

    public void addReportChannelListener(ITPReportChannelListener listener) {
    }
}
