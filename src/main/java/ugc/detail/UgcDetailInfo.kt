/*
 * Mutable data class holding a UGC work's ids, owner, song and album identifiers.
 */
package ugc.detail

data class UgcDetailInfo(
    var ugcId: String = "",
    var ugcUid: Long = 0,
    var uid: Long = 0,
    var songName: String = "",
    var nickName: String = "",
    // 歌曲mid
    var songMid: String = "",
    // 专辑mid
    var albumId: String = "",
)
