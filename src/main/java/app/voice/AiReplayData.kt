/*
 * Holds a nullable voice response, a success flag (default true) and an error type (default 0).
 */
package app.voice

import valvara.VoiceSendTextRsp

data class AiReplayData (
    val response: VoiceSendTextRsp?,
    val isSuccess:Boolean = true,
    val errorType: Int = 0
)
