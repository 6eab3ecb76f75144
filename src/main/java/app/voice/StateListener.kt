/*
 * Callback receiving an integer state code together with a file path.
 */
package app.voice

interface StateListener {
  fun onStateChanged(state: Int, filePath: String)
}
