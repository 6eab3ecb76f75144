package app.share3

/**
 * An image to share, given by its path or URL.
 */
data class ShareObject(val imageUrl: String?)
