/*
 * Adds ITPPlayer extension functions that wrap seek, start, pause, stop and prepareAsync in
 * try-catch. Each logs IllegalStateException through KnLog instead of throwing it; prepareAsync
 * also logs IOException. Any other exception still propagates. The functions are members of this
 * object, so callers must bring the object into scope, for example with a with block, to call
 * them.
 */
package player

import app.log.KnLog
import com.tencent.thumbplayer.api.ITPPlayer
import java.io.IOException

object TPPlayerSafeOperator {
    private const val TAG: String = "TPPlayerSafelyOperate"

    public fun ITPPlayer.seekToSafely(positionMs: Int) {
        try {
            this.seekTo(positionMs)
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[seekTo]", e)
        }
    }

    /**
     * Logs under the same [seekTo] label as seekToSafely, so a log line does not show which
     * variant failed.
     */
    public fun ITPPlayer.seekToWithMode(positionMs: Int, mode: Int) {
        try {
            this.seekTo(positionMs, mode)
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[seekTo]", e)
        }
    }

    public fun ITPPlayer.startSafely() {
        try {
            this.start()
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[start]", e)
        }
    }

    public fun ITPPlayer.pauseSafely() {
        try {
            this.pause()
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[pause]", e)
        }
    }

    public fun ITPPlayer.stopSafely() {
        try {
            this.stop()
        } catch (e: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[stop]", e)
        }
    }

    /**
     * Both caught exception types are logged under one label and swallowed, so the caller returns
     * normally either way.
     */
    public fun ITPPlayer.prepareAsyncSafely() {
        try {
            this.prepareAsync()
        } catch (e1: IOException) {
            KnLog.errorWithThrowable(TAG, "[prepareAsync]", e1)
        } catch (e2: IllegalStateException) {
            KnLog.errorWithThrowable(TAG, "[prepareAsync]", e2)
        }
    }
}
