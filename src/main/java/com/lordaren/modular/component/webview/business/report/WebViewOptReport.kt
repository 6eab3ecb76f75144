/*
 * Collects timestamps for each stage of opening a web page, from the click that launches it
 * through page finish, and turns consecutive pairs into stage durations. Callers set the public
 * time fields as each stage happens, and handleIntentBundle seeds the click time from the
 * launching Bundle. report() logs the full breakdown and sends the web view creation time, the
 * page load time and the load result to ReportManager once, guarded by hasReported.
 * getReportData() builds the same breakdown as a JSON string for one caller, guarded separately by
 * hasCalled.
 */
package com.lordaren.modular.component.webview.business.report

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.webview.common.pool.WebViewInstanceReport
import json.JsonObjectUtil
import com.lordaren.modular.component.webview.KaraWebViewHelper
import org.json.JSONObject
import h5bundle.H5BundleManager
import reporting.ReportManager

class WebViewOptReport {
    // 点击时间
    var onClickTime = 0L
    /**
     * Every time starts at 0L, and a stage never set stays 0, so a delta against it can be
     * negative: onPageStartTime 500 with onPageFinishTime 0 gives web_view_on_page_finish_time
     * -500.
     */
    var onIntentTime = 0L
    var onCreateTime = 0L
    var onViewCreateTime = 0L
    var webviewStartCreateTime = 0L
    var webviewEndCreateTime = 0L
    var startLoadUrlTime = 0L
    var onPageStartTime = 0L
    var onPageFinishTime = 0L
    var webViewInstanceReport: WebViewInstanceReport? = null
    /**
     * Kept as a string because it is sent unchanged as int3; it is "0" until setLoadSuccess is
     * called.
     */
    private var isLoadSuccess = "0"
    /**
     * Guards getReportData only, while report() checks hasReported, so each of the two outputs is
     * produced once on its own.
     */
    var hasCalled = false
    var hasReported = false
    var isH5Bundle = false

    /**
     * Read once when this object is constructed, so a later change to
     * KaraWebViewHelper.x5InitState is not seen here.
     */
    var x5initState: Boolean = KaraWebViewHelper.x5InitState

    fun handleIntentBundle(bundle: Bundle) {
        this.onClickTime = bundle.getLong(KEY_CLICK_TIME)
        // Intent time is set to the click time, so click_intent_time comes out 0; a Bundle without
        // the key gives 0 for both.
        this.onIntentTime = this.onClickTime
    }

    fun setLoadSuccess(success: String) {
        this.isLoadSuccess = success
    }

    fun report() {
        if (this.hasReported) return
        // Each delta is a later stage minus the one before it: webviewStartCreateTime 1200 and
        // webviewEndCreateTime 1350 give web_view_create_time 150.
        val map = hashMapOf(
            "total_web_load_time" to (this.onPageFinishTime - this.onClickTime).toString()
        ).also {
            it["click_intent_time"] = (this.onIntentTime - this.onClickTime).toString()
            it["fragment_create_time"] = (this.onCreateTime - this.onIntentTime).toString()
            it["fragment_view_create_time"] = (this.onViewCreateTime - this.onCreateTime).toString()
            it["web_view_start_create_time"] = (this.webviewStartCreateTime - this.onViewCreateTime).toString()
            it["web_view_create_time"] = (this.webviewEndCreateTime - this.webviewStartCreateTime).toString()
            it["web_view_start_load_url_time"] = (this.startLoadUrlTime - this.webviewEndCreateTime).toString()
            it["web_view_on_page_start_time"] = (this.onPageStartTime - this.startLoadUrlTime).toString()
            it["web_view_on_page_finish_time"] = (this.onPageFinishTime - this.onPageStartTime).toString()
            it["h5_bundle"] = this.isH5Bundle.toString()
        }
        // Instance type, source fields and x5 state are added only when an instance report is
        // attached.
        webViewInstanceReport?.let {
            map["web_view_type"] = it.mInstanceType
            map["web_view_from"] = it.webViewFrom.toString()
            map["web_view_should_from"] = it.webViewShouldFrom.toString()
            map["x5_init_state"] = this.x5initState.toString()
        }
        // This full map goes only to the log.
        map.keys.forEach { key ->
            LogUtil.i(TAG, "$key = ${map[key]}")
        }
        // The sent event carries three values: int1 is the web view creation time, int2 the page
        // start-to-finish time, int3 the load success string.
        val hashMapOf = hashMapOf(
            "int1" to (this.webviewEndCreateTime - this.webviewStartCreateTime).toString()
        )
        hashMapOf["int2"] = (this.onPageFinishTime - this.onPageStartTime).toString()
        hashMapOf["int3"] = isLoadSuccess
        LogUtil.i(
            TAG,
            "report params: int1:${(this.webviewEndCreateTime - this.webviewStartCreateTime)} int2:${(this.onPageFinishTime - this.onPageStartTime)}int3:$isLoadSuccess"
        )
        ReportManager.getInstance().report(
            "all_page#all_module#null#tech_webview_loading_time#113",
            hashMapOf
        )
        // Later calls return at the check at the top, so at most one event is sent.
        this.hasReported = true
    }

    /**
     * Independent of the timing fields and of hasReported; each call sends one X5 init event with
     * the given result code.
     */
    fun reportX5InitSuccess(isSuccess: Int) {
        val map = HashMap<String, String>()
        map["type"] = "X5_Init"
        map["result"] = isSuccess.toString()
        LogUtil.i(TAG, "report x5 init success: $isSuccess")
        ReportManager.getInstance().reportX5("x5_init_report", map)
    }

    // 只有第一次调用返回耗时数据，之后返回 code -100
    fun getReportData(): String {
        val result = JSONObject()
        if (this.hasCalled) {
            JsonObjectUtil.putInt(result, "code", -100)
            JsonObjectUtil.putString(result, "data", "")
            return result.toString()
        }
        JsonObjectUtil.putInt(result, "code", 0)
        val jsonObject = JSONObject()
        JsonObjectUtil.putString(jsonObject, "total_web_load_time", (this.onPageFinishTime - this.onClickTime).toString())
        JsonObjectUtil.putString(jsonObject, "click_intent_time", (this.onIntentTime - this.onClickTime).toString())
        JsonObjectUtil.putString(jsonObject, "fragment_create_time", (this.onCreateTime - this.onIntentTime).toString())
        JsonObjectUtil.putString(jsonObject, "fragment_view_create_time", (this.onViewCreateTime - this.onCreateTime).toString())
        JsonObjectUtil.putString(jsonObject, "web_view_start_create_time", (this.webviewStartCreateTime - this.onViewCreateTime).toString())
        JsonObjectUtil.putString(jsonObject, "web_view_create_time", (this.webviewEndCreateTime - this.webviewStartCreateTime).toString())
        JsonObjectUtil.putString(jsonObject, "web_view_start_load_url_time", (this.startLoadUrlTime - this.webviewEndCreateTime).toString())
        JsonObjectUtil.putString(jsonObject, "web_view_on_page_start_time", (this.onPageStartTime - this.startLoadUrlTime).toString())
        JsonObjectUtil.putString(jsonObject, "web_view_on_page_finish_time", (this.onPageFinishTime - this.onPageStartTime).toString())
        JsonObjectUtil.putString(jsonObject, "h5_bundle", this.isH5Bundle.toString())
        // The data key is written only inside this block, so without an instance report the result
        // holds code 0 and no data.
        webViewInstanceReport?.let {
            JsonObjectUtil.putString(jsonObject, "web_view_type", it.mInstanceType)
            JsonObjectUtil.putInt(jsonObject, "web_view_from", it.webViewFrom)
            JsonObjectUtil.putInt(jsonObject, "web_view_should_from", it.webViewShouldFrom)
            JsonObjectUtil.putString(jsonObject, "x5_init_state", x5initState.toString())
            JsonObjectUtil.putString(result, "data", jsonObject.toString())
        }
        // Set even when data was left out, so a caller gets the breakdown at most once.
        this.hasCalled = true
        return result.toString()
    }

    fun setH5Bundle(url: String) {
        // Recomputed from the URL on each call; the result shows up as h5_bundle in both outputs.
        this.isH5Bundle = H5BundleManager.getInstance().isBundleUrl(url)
    }

    companion object {
        /**
         * Bundle key that handleIntentBundle reads for the click timestamp.
         */
        const val KEY_CLICK_TIME = "web_view_opt_click_time"
        const val KE_INTNET_TIME = "web_view_opt_intent_time"
        const val TAG = "WebViewOptReport"
        const val WEB_VIEW_OPT_REPORT_TYPE = 30002
        const val WEB_VIEW_OPT_INSTANCE_REPORT_TYPE = 30002

        const val WEB_VIEW_SCRIPT_EXCEPTION = 30099
    }
}
