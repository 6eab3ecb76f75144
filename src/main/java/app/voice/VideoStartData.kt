/*
 * Reports whether a video start succeeded, with error code and message.
 */
package app.voice

data class VideoStartData(
    val isSuccess: Boolean,
    val errorCode: Int,
    val errorMsg: String?)
