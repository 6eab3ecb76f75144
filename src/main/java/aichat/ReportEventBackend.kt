/*
 * Reports an enter-chat event: fills an EnterChatEvent, encodes it with JceCodec into the payload
 * of an Event, and sends that Event together with uid and robotId.
 */
package aichat

import app.media.util.JceCodec
import com.tencent.component.utils.LogUtil
import obmetra.EnterChatEvent
import obmetra.Event
import obmetra.ReportEventReq
import obmetra.ReportEventRsp

object ReportEventBackend {
    suspend fun reportEnterChatEvent(robotId: Long, uid: Long, uFirstEnter: Boolean, timeStamp: Long): ReportEventRsp? {
        val enterChatEvent = EnterChatEvent()
        enterChatEvent.uFirstEnter = if (uFirstEnter) 1 else 0
        // lastPromptCardTs is set only on a repeat entry, so on a first entry timeStamp is
        // ignored.
        if (!uFirstEnter) {
            enterChatEvent.lastPromptCardTs = timeStamp
        }


        val event = Event()
        event.eventType = 1

        // If encoding throws, the error is logged and vecData stays null, but the report is still
        // sent.
        var body = try {
            JceCodec.writeStruct(enterChatEvent)
        } catch (e: Throwable) {
            LogUtil.e("TAG", " $e")
            null
        }
        event.vecData = body

        return WnsCoroutineCaller.sendRequest(
            "*.event.webapp.report_event",
            ReportEventReq(
                uid,
                robotId,
                event
            )
        )
    }
}
