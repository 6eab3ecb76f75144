/*
 * Wraps a possibly null voice start response with success and error fields.
 */
package app.voice

import valvara.VoiceStartRsp

data class StartData(
  val response: VoiceStartRsp?,
  val isSuccess: Boolean,
  val errorCode: Int,
  val errorMsg: String?)
