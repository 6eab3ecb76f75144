/*
 * Gson model of a network reply: the envelope fields code, ts, start_ts and traceid are only
 * visible through toString, while req0 exposes its own code and a raw JSON data object that
 * callers decode themselves.
 */
package net.sydalor

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class NetResponse {
    @SerializedName("code")
    private var code = 0

    @SerializedName("ts")
    private var ts: Long = 0

    @SerializedName("start_ts")
    private var startTs: Long = 0

    @SerializedName("req0")
    var req0: ResponseBody2? = null
        private set

    @SerializedName("traceid")
    private var traceId: String? = ""

    override fun toString(): String {
        return "{code=$code, ts=$ts, start_ts=$startTs, traceid=$traceId, req0=$req0}"
    }

    class ResponseBody2 {
        @SerializedName("code")
        var code = 0
            private set

        @SerializedName("data")
        var data: JsonObject? = null
            private set

        override fun toString(): String {
            return "{code=$code, data=$data}"
        }
    }
}
