// Stand-in for the maker's ThumbPlayer video SDK (a media engine, not rebuilt): called members only.
package com.tencent.thumbplayer.api.reportv2;

import java.util.Map;

public interface ITPReportInfoGetter {
    Map<String, String> getInitExtendReportInfo();

    Map<String, String> getPeriodExtendReportInfo();
}
