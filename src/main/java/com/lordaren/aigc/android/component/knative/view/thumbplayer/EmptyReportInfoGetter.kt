/*
 * Gives the player's report hooks a new empty map for both initial and periodic extra fields, so
 * no extra report fields are added.
 */
package com.lordaren.aigc.android.component.knative.view.thumbplayer

import com.tencent.thumbplayer.api.reportv2.ITPReportInfoGetter

class EmptyReportInfoGetter : ITPReportInfoGetter {
    override fun getInitExtendReportInfo(): MutableMap<String, String> {
        return HashMap()
    }

    override fun getPeriodExtendReportInfo(): MutableMap<String, String> {
        return HashMap()
    }
}
