/*
 * Holds a video's width and height in pixels as ints, as passed to
 * PlayerListener.onVideoSizeChanged.
 */
package player

data class TPVideoSize(val width: Int, val height: Int)
