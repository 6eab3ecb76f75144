/*
 * Collects timing marks for one voice call exchange and reports them. Callers set the send and
 * reply times, then finish stores the total and triggers report. The marks are global to the
 * object, so overlapping exchanges overwrite each other's values.
 */
package app.voice

import app.report3.ReportParams
import com.tencent.component.utils.LogUtil
import reporting.ReportManager

object VoiceTelephoneStatic {
    private var sendRequestTime = 0L;
    private var replayResponseTime = 0L;
    private var costTotalTime = 0L;

    /**
     * sendRequestTime is not cleared, so a later report with no new send mark reuses the old
     * value.
     */
    fun reset() {
        replayResponseTime = 0L
        costTotalTime = 0L
    }

    fun setSendRequestTime(sendReqTime: Long) {
        this.sendRequestTime = sendReqTime;
    }

    fun setReplayResponseTime(replayRspTime: Long) {
        this.replayResponseTime = replayRspTime;
    }

    fun finish(costTotalTime: Long, map: MutableMap<String, String>?) {
        this.costTotalTime = costTotalTime;
        report(map);
    }

    /**
     * Both values are differences from costTotalTime: with send 1000, reply 1800 and total 2500,
     * int8 is 1500 and int7 is 700.
     */
    fun report(map: MutableMap<String, String>?) {
        //网络耗时
        val netCostTime = costTotalTime - sendRequestTime
        //分析到播放耗时
        val analyseToPlayTime = costTotalTime - replayResponseTime
        // With a null map nothing is sent, but reset() still runs. A missing key is sent as the
        // text "null", because the string template renders null that way.
        if (map != null) {
            ReportManager.get().report("all_page#all_module#null#tech_voice_telephone_time#113", ReportParams().build().apply {
                put("int1", "${map["int1"]}")
                put("int2", "${map["int2"]}")
                put("int3", "${map["int3"]}")
                put("int4", "${map["int4"]}")
                put("int5", "${map["int5"]}")
                put("int6", "${map["int6"]}")
                put("str4", "${map["str4"]}")
                put("str1", "${map["str1"]}")
                put("int7", "${analyseToPlayTime}")
                put("int8", "${netCostTime}")
            })
            LogUtil.i("VoiceTelephoneStatic", "reportTime" +
                    "netCostTime:${netCostTime}" +
                    "analyseToPlayTime:${analyseToPlayTime}" +
                    "int1:${map["int1"]}" +
                    "int2:${map["int2"]}" +
                    "int3:${map["int3"]}" +
                    "int4:${map["int4"]}" +
                    "int6:${map["int6"]}" +
                    "str4:${map["str4"]}" +
                    "str1:${map["str1"]}")
        }
        //上报完成重置
        reset()
    }
}
