/*
 * Describes one media message: cover and video URLs, size, type, payment info, ids, scene and
 * duration, all mutable with defaults.
 */
package eden.chat

import alravo.PayInfo

data class MediaData(
    var coverUrl: String? = null,
    var videoUrl: String? = null,
    var name: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var msgType: Int = 0,
    var payInfo: PayInfo? = null,
    var msgId: Long? = 0,
    var scene: Int? = 0,
    var videoTime: Long? = 0,
    var uid: String? = null,
)
