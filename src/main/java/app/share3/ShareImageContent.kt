package app.share3

/**
 * An image to share, given as base64 data.
 */
data class ShareImageContent(val base64: String?)
