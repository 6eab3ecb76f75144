/*
 * Pairs an optional voice call message with a required description.
 */
package app.userdb

import alravo.VoiceCallMessage

data class VoiceCallData(val voiceCallMessage: VoiceCallMessage?, val desc: CharSequence)
