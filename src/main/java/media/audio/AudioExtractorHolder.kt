/*
 * Holds a MediaExtractor together with atomic started, released and stopped flags and a counter
 * starting at 1, all publicly reassignable.
 */
package media.audio

import android.content.Context
import android.media.MediaExtractor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class AudioExtractorHolder(val context: Context) {

    companion object

    var extractor = MediaExtractor()

    var started = AtomicBoolean(false)

    var released = AtomicBoolean(false)

    var stopped = AtomicBoolean(false)

    var counter = AtomicInteger(1)
}
