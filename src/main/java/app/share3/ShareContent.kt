package app.share3

/**
 * A link to share: its title, text, cover image and URL.
 */
data class ShareContent(
    val title: String?,
    val content: String?,
    val cover: String?,
    val link: String?,
)
