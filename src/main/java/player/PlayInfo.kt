/*
 * Wraps a PlayUrl for PlayerController.play; url reads through to the wrapped object on each
 * access.
 */
package player

import java.util.Objects

class PlayInfo(private val playUrl: PlayUrl) {

    val url: String
        get() = playUrl.url

    override fun toString(): String {
        return Objects.toString(playUrl)
    }

    companion object
}
