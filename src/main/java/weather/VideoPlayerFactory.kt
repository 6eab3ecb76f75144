/*
 * Creates a VideoPlayer for a Context, wiring in the given PlayerController listener.
 */
package weather

import android.content.Context
import player.PlayerController

interface VideoPlayerFactory {
    fun createVideoPlayer(context: Context, listener: PlayerController.PlayerListener): VideoPlayer
}
