package image

/**
 * How one image load of a Evvivo page went: its source, how long it took, the error message and
 * code (0 when it showed) and the size its view asked for.
 */
class ImageReport(
    val url: String?,
    val cost: Long,
    val msg: String,
    val code: Int,
    val height: Int? = null,
    val width: Int? = null
)
