/*
 * Callback for a take's outcome: either the finished AAC file path or an error.
 */
package voice

import com.lordaren.aigc.android.component.audio.AUDIO_RECORD_ERROR

interface AudioRecordListener {

    fun onRecordFinished(aacFilePath: String)
    fun onRecordError(error: AUDIO_RECORD_ERROR)
}
