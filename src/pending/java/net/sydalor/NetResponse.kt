package net.sydalor

import o6.m_2
import p6.c_2

class NetResponse {
    @c_2("code")
    private var code = 0

    @c_2("ts")
    private var ts: Long = 0

    @c_2("start_ts")
    private var startTs: Long = 0

    @c_2("req0")
    var req0: ResponseBody2? = null
        private set

    @c_2("traceid")
    private var traceId: String? = ""

    /**
     * With defaults this prints {code=0, ts=0, start_ts=0, traceid=, req0=null}; traceid comes
     * before req0.
     */
    override fun toString(): String {
        val s = "code=" + code
        val s1 = ", ts=" + ts
        val s2 = ", start_ts=" + startTs
        val s3 = ", traceid=" + traceId
        val s4 = ", req0=" + req0
        return "{$s$s1$s2$s3$s4}"
    }

    class ResponseBody2 {
        @c_2("code")
        var code = 0
            private set

        @c_2("data")
        var data: m_2? = null
            private set

        /**
         * Prints {code=0, data=null} until both fields are set.
         */
        override fun toString(): String {
            val s = "code=" + code
            val s1 = ", data=" + data
            return "{$s$s1}"
        }
    }
}
